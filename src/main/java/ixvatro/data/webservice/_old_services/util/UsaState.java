/*
 * Maps US states to their postal abbreviations and full names. The constant's name is the
 * abbreviation, so getAbrv and the abbreviation lookups rely on name(), and fullName holds the
 * other form. All three lookups scan values() linearly in declaration order; only getState trims
 * its input and accepts either form.
 */
package ixvatro.data.webservice._old_services.util;

/**
 * US states (and DC) by postal abbreviation, each with its full name as a geocoder reports it.
 */
public enum UsaState {
    /**
     * Renaming a constant changes the abbreviation every lookup matches against.
     */
    AL("Alabama"),
    AK("Alaska"),
    AZ("Arizona"),
    AR("Arkansas"),
    CA("California"),
    CO("Colorado"),
    CT("Connecticut"),
    DE("Delaware"),
    DC("District of Columbia"),
    FL("Florida"),
    GA("Georgia"),
    HI("Hawaii"),
    ID("Idaho"),
    IL("Illinois"),
    IN("Indiana"),
    IA("Iowa"),
    KS("Kansas"),
    KY("Kentucky"),
    LA("Louisiana"),
    ME("Maine"),
    MD("Maryland"),
    MA("Massachusetts"),
    MI("Michigan"),
    MN("Minnesota"),
    MS("Mississippi"),
    MO("Missouri"),
    MT("Montana"),
    NE("Nebraska"),
    NV("Nevada"),
    NH("New Hampshire"),
    NJ("New Jersey"),
    NM("New Mexico"),
    NY("New York"),
    NC("North Carolina"),
    ND("North Dakota"),
    OH("Ohio"),
    OK("Oklahoma"),
    OR("Oregon"),
    PA("Pennsylvania"),
    RI("Rhode Island"),
    SC("South Carolina"),
    SD("South Dakota"),
    TN("Tennessee"),
    TX("Texas"),
    UT("Utah"),
    VT("Vermont"),
    VA("Virginia"),
    WA("Washington"),
    WV("West Virginia"),
    WI("Wisconsin"),
    WY("Wyoming");

    private final String fullName;

    UsaState(String fullName) {
        this.fullName = fullName;
    }

    /**
     * The state whose full name or abbreviation matches the text, ignoring case; null when none
     * does, or for null text.
     */
    public static UsaState getState(String text) {
        if (text == null) {
            return null;
        }
        // Trimming lets "  texas " match TX; the other two lookups compare the raw text, so there
        // the same input finds nothing.
        String trimmed = text.trim();
        for (UsaState state : values()) {
            // Each state's full name and abbreviation are both tried before the next state, so
            // "ca", "CA" and "California" all return CA.
            if (state.fullName.equalsIgnoreCase(trimmed) || state.name().equalsIgnoreCase(trimmed)) {
                return state;
            }
        }
        return null;
    }

    /**
     * The postal abbreviation, e.g. "CA".
     */
    public String getAbrv() {
        return name();
    }

    /**
     * The full name, e.g. "California".
     */
    public String getState() {
        return fullName;
    }

    /**
     * The state with this full name, ignoring case; null when none has it.
     */
    public static UsaState getStateByName(String name) {
        for (UsaState state : values()) {
            // equalsIgnoreCase(null) is false, so a null name scans every state and returns null.
            if (state.fullName.equalsIgnoreCase(name)) {
                return state;
            }
        }
        return null;
    }

    /**
     * The state with this postal abbreviation, ignoring case; null when none has it.
     */
    public static UsaState getStateByAbrv(String abrv) {
        for (UsaState state : values()) {
            // A null abbreviation likewise never matches and gives null.
            if (state.name().equalsIgnoreCase(abrv)) {
                return state;
            }
        }
        return null;
    }
}
