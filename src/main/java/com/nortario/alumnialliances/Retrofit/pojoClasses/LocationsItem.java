/*
 * Full address record exchanged as JSON: free-text location and formatted address, two address
 * lines, city, state and country ids with names and codes, zip, and coordinates. Gson fills every
 * field when parsing, but setters exist only for some of them, so location, cityId, stateId and
 * stateCode can be set only from JSON. MarketPostDetailForEdit.JobLocationsItem holds one of these
 * as its address.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationsItem implements Serializable {

    @SerializedName("location")
    private String location;

    @SerializedName("formattedAddress")
    private String formattedAddress;

    @SerializedName("addressLine1")
    private String addressLine1;

    @SerializedName("addressLine2")
    private String addressLine2;

    /**
     * Int ids default to 0 when the key is missing, so an absent id cannot be told apart from a
     * real id of 0; the same holds for stateId and countryId.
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

    @SerializedName("zip")
    private String zip;

    /**
     * Coordinates are doubles that default to 0.0 when absent, which reads as latitude 0,
     * longitude 0 rather than as no position; setLat and setLng overwrite them independently.
     */
    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    public String getLocation() {
        return location;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    /**
     * Setters replace a single field in place and do not rebuild formattedAddress from the parts,
     * so changing cityName leaves the formatted text as it was.
     */
    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateCode() {
        return stateCode;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
