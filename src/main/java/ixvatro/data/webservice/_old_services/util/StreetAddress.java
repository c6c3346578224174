/*
 * Parcelable holder for a street, a second street line, a city, a state and a zip code. It is
 * filled from an Android Address, from a Parcel or through setters, and buildFullAddress joins it
 * into one line. The Parcel constructor and writeToParcel must use the same field order, or values
 * land in the wrong fields.
 */
package ixvatro.data.webservice._old_services.util;

import android.location.Address;
import android.os.Parcel;
import android.os.Parcelable;

public class StreetAddress implements Parcelable
{

    private String street;
    private String street2;
    private String city;
    private String state;
    private String zipCode;


    public StreetAddress()
    {
    }

    public StreetAddress(Address address)
    {
        // Without a thoroughfare the street stays null, even if a house number is present. With
        // both, the number comes first, so number N and road R give "N R".
        String thoroughfare = address.getThoroughfare();
        if(!StringUtil.isNullOrEmpty(thoroughfare)) {
            //Street
            String subThoroughfare = address.getSubThoroughfare();
            if (!StringUtil.isNullOrEmpty(subThoroughfare)) {
                street = subThoroughfare + " " + thoroughfare;
            } else {
                street = thoroughfare;
            }
        }

        //City

        city = address.getLocality();

        //State
        state = address.getAdminArea();
        // When UsaState.getState finds a match, the state becomes that constant's name; otherwise
        // the admin area text is kept as is.
        UsaState usaState = UsaState.getState(state);
        if (usaState != null) {
            state = usaState.name();
        }

        //Zip
        zipCode = address.getPostalCode();
    }

    public StreetAddress(Parcel in)
    {
        // Must read in the order writeToParcel writes: street, street2, city, state, zipCode.
        street = in.readString();
        street2 = in.readString();
        city = in.readString();
        state = in.readString();
        zipCode = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(street);
        dest.writeString(street2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipCode);

    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<StreetAddress> CREATOR = new Creator<StreetAddress>()
    {

        @Override
        public StreetAddress createFromParcel(Parcel source)
        {
            return new StreetAddress(source);
        }

        @Override
        public StreetAddress[] newArray(int size)
        {
            return new StreetAddress[size];
        }
    };


    public String getStreet()
    {
        return street;
    }

    public void setStreet(String street)
    {
        this.street = street;
    }

    public String getStreet2()
    {
        return street2;
    }

    public void setStreet2(String street2)
    {
        this.street2 = street2;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getState()
    {
        return state;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public String getZipCode()
    {
        return zipCode;
    }

    public void setZipCode(String zipCode)
    {
        this.zipCode = zipCode;
    }

    public String buildFullAddress()
    {
        // streetSeparator is empty here, so the field separator also follows the street.
        return buildFullAddress(", ","");
    }

    /**
     * street2 is never included. With street S, city C, state T and zip Z, the default form gives
     * "S, C, T Z". Without a state it gives "S, C Z", and a zip alone gives " Z" with a leading
     * space. A non-empty streetSeparator replaces fieldSeparator only right after the street.
     */
    public String buildFullAddress(String fieldSeparator, String streetSeparator)
    {
        StringBuilder builder = new StringBuilder();

        // isNullOrEmpty also treats blank text and the literal "null" as absent.
        boolean hasStreet = !StringUtil.isNullOrEmpty(street);
        boolean hasCity = !StringUtil.isNullOrEmpty(city);
        boolean hasState = !StringUtil.isNullOrEmpty(state);
        boolean hasZip = !StringUtil.isNullOrEmpty(zipCode);

        if(hasStreet)
        {
            builder.append(street);
            if(hasCity || hasState)
            {
                if(!StringUtil.isNullOrEmpty(streetSeparator))
                {
                    builder.append(streetSeparator);
                }
                else
                {
                    builder.append(fieldSeparator);
                }
            }
        }
        if(hasCity)
        {
            builder.append(city);
            if(hasState) builder.append(fieldSeparator);
        }
        if(hasState)
        {
            builder.append(state);
        }
        if(hasZip)
        {
            // The zip always follows a single space rather than fieldSeparator.
            builder.append(" ").append(zipCode);
        }
        return builder.toString();
    }



}
