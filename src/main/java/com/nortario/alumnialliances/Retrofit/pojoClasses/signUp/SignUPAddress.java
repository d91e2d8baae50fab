/*
 * Describes a place as a formatted address, city, state, country name and code, plus coordinates,
 * each under a JSON key of the same name. SaveContactPojo uses it as its address. Strings left
 * null are dropped when Gson writes it, but the two coordinates are primitives and always written.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.signUp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignUPAddress implements Serializable {

    @SerializedName("formattedAddress")
    private String formattedAddress;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("stateName")
    private String stateName;

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("countryCode")
    private String countryCode;

    /**
     * Defaults to 0.0, so an address never given coordinates is sent as lat 0.0 and lng 0.0. The
     * receiver cannot tell that from a real point at those values.
     */
    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLat() {
        return lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLng() {
        return lng;
    }

    /**
     * Doubles print through string concatenation, so a latitude of 12.5 shows as lat = '12.5' and
     * an unset one as '0.0'.
     */
    @Override
    public String toString() {
        return
                "SignUPAddress{" +
                        "formattedAddress = '" + formattedAddress + '\'' +
                        ",cityName = '" + cityName + '\'' +
                        ",stateName = '" + stateName + '\'' +
                        ",countryName = '" + countryName + '\'' +
                        ",countryCode = '" + countryCode + '\'' +
                        ",lat = '" + lat + '\'' +
                        ",lng = '" + lng + '\'' +
                        "}";
    }
}
