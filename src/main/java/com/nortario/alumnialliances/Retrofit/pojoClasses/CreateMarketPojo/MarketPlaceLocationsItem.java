/*
 * Write-side location record. Callers fill the formatted address, two address lines, the city,
 * state and country ids with their names and codes, a zip and coordinates through setters, and
 * Gson writes each value under its annotated key. Only the formatted address can be read back.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarketPlaceLocationsItem implements Serializable {

    /**
     * Null unless set; under Gson's default settings, a null String field is left out of the
     * output.
     */
    @SerializedName("formattedAddress")
    private String formattedAddress;

    @SerializedName("addressLine1")
    private String addressLine1;

    @SerializedName("addressLine2")
    private String addressLine2;

    /**
     * The ids are primitive ints, so any id that is not set goes out as 0 rather than being
     * dropped.
     */
    @SerializedName("cityId")
    private int cityId;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("stateId")
    private int stateId;

    @SerializedName("stateName")
    private String stateName;

    @SerializedName("stateCode")
    private String stateCode;

    @SerializedName("countryId")
    private int countryId;

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("countryCode")
    private String countryCode;

    /**
     * Kept as a String, which preserves leading zeros and letters in postal codes that an int
     * would lose.
     */
    @SerializedName("zip")
    private String zip;

    /**
     * lat and lng are doubles that default to 0.0, so an unset pair is sent as the point 0.0, 0.0
     * with nothing marking it as missing.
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

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
