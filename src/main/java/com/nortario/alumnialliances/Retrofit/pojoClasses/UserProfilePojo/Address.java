/*
 * Gson model of a full address: formatted text, two address lines, city, state and country names,
 * country code and id, and coordinates. The accessors copy values in and out with no validation,
 * and nothing keeps formattedAddress consistent with the separate parts.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfilePojo;

import com.google.gson.annotations.SerializedName;

public class Address {

    @SerializedName("formattedAddress")
    private String formattedAddress;

    @SerializedName("addressLine1")
    private String addressLine1;

    @SerializedName("addressLine2")
    private String addressLine2;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("stateName")
    private String stateName;

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("countryCode")
    private String countryCode;

    /**
     * Primitive int, so a missing "countryId" reads as 0 and cannot be told apart from a real id
     * of 0.
     */
    @SerializedName("countryId")
    private int countryId;

    /**
     * lat and lng are primitive doubles that default to 0.0 when absent. Since 0.0 is also a valid
     * coordinate, a pair of 0.0 values may mean no location was sent.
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

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine2() {
        return addressLine2;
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

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getCountryId() {
        return countryId;
    }

    /**
     * No range check: a latitude of 200 is stored as is.
     */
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

    @Override
    public String toString() {
        // Doubles print via Double.toString, so 43.7 gives lat = '43.7'. countryId prints as '0'
        // even when the key was missing.
        return
                "Address{" +
                        "formattedAddress = '" + formattedAddress + '\'' +
                        ",addressLine1 = '" + addressLine1 + '\'' +
                        ",addressLine2 = '" + addressLine2 + '\'' +
                        ",cityName = '" + cityName + '\'' +
                        ",stateName = '" + stateName + '\'' +
                        ",countryName = '" + countryName + '\'' +
                        ",countryCode = '" + countryCode + '\'' +
                        ",countryId = '" + countryId + '\'' +
                        ",lat = '" + lat + '\'' +
                        ",lng = '" + lng + '\'' +
                        "}";
    }
}
