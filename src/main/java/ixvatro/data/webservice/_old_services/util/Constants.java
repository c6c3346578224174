/*
 * Shared string keys, tracker type codes and fixed display texts, plus a lookup table from
 * three-letter tracker codes to trackerType.
 */
package ixvatro.data.webservice._old_services.util;

import java.util.HashMap;

public class Constants
{
    public final static String KEY_AUTHTOKEN = "authToken";
    public final static String KEY_FLEETID = "fleetIds";
    public static String KEY_DRIVERIDs = "appDriverIds";
    public static String KEY_VEHICLEIDs = "vehicleDriverIds";

    public final static String KEY_ALERTMAP = "alertmap";



    public final static String BOX = "BOX";
    public final static String ATR = "ATR";
    public final static String MINI = "MIN";

    public final static String Lat = "Lat";


    public enum trackerType {
        VEHICLE, ASSET, MINI;
    }

    /**
     * Keys are exactly the BOX, ATR and MIN codes, so get returns null for any other code,
     * including the same letters in lower case.
     */
    public final static HashMap<String, trackerType> hm = new HashMap<String, trackerType>() {{
        put(BOX, trackerType.VEHICLE);
        put(ATR, trackerType.ASSET);
        put(MINI, trackerType.MINI);
    }};

    /**
     * The literal text "null", the same value as StringUtil.NULL_STRING.
     */
    public final static String NULL = "null";
    public final static String NOTACTIVE = "Not Active";
    public final static String SERVERUNREACHABLE = "Server is unreachable";
}
