/*
 * Holds one postal address with latitude and longitude as plain data that Gson fills from JSON,
 * binding each field to the key in its @SerializedName. Gson writes the fields by reflection, not
 * through the setters, so the accessors serve app code after parsing. Profile keeps one in its
 * address field. Serializable lets it travel inside a serialized Profile, and with no
 * serialVersionUID declared the default one is derived from the class shape, so it changes when
 * fields change.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Address implements Serializable {

    @SerializedName("zip")
    private String zip;

    /**
     * Gson leaves this double at 0.0 when the key is missing or null, so an absent longitude reads
     * the same as a real 0.0; lat behaves the same way.
     */
    @SerializedName("lng")
    private double lng;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("formattedAddress")
    private String formattedAddress;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("addressLine1")
    private String addressLine1;

    @SerializedName("addressLine2")
    private String addressLine2;

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("lat")
    private double lat;

    @SerializedName("stateName")
    private String stateName;

    /**
     * This key starts with a capital S, unlike stateName's key, and Gson matches keys by exact
     * case, so a "stateCode" key would leave this field null.
     */
    @SerializedName("StateCode")
    private String StateCode;

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateCode() {
        return StateCode;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment already targets
     * the field.
     */
    public void setStateCode(String stateCode) {
        StateCode = stateCode;
    }

    public void setZip(String zip){
        this.zip = zip;
    }

    public String getZip(){
        return zip;
    }

    public void setLng(double lng){
        this.lng = lng;
    }

    public double getLng(){
        return lng;
    }

    public void setCityName(String cityName){
        this.cityName = cityName;
    }

    public String getCityName(){
        return cityName;
    }

    public void setFormattedAddress(String formattedAddress){
        this.formattedAddress = formattedAddress;
    }

    public String getFormattedAddress(){
        return formattedAddress;
    }

    public void setCountryCode(String countryCode){
        this.countryCode = countryCode;
    }

    public String getCountryCode(){
        return countryCode;
    }

    public void setAddressLine1(String addressLine1){
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine1(){
        return addressLine1;
    }

    public void setAddressLine2(String addressLine2){
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine2(){
        return addressLine2;
    }

    public void setCountryName(String countryName){
        this.countryName = countryName;
    }

    public String getCountryName(){
        return countryName;
    }

    public void setLat(double lat){
        this.lat = lat;
    }

    public double getLat(){
        return lat;
    }

    /**
     * Joins the fields in a fixed order and quotes every value, numbers included, while a null
     * String prints as null. With only zip "12345" set, the result starts Address{zip =
     * '12345',lng = '0.0',cityName = 'null'.
     */
    @Override
    public String toString(){
        return
                "Address{" + 
                        "zip = '" + zip + '\'' + 
                        ",lng = '" + lng + '\'' +
                        ",cityName = '" + cityName + '\'' +
                        ",formattedAddress = '" + formattedAddress + '\'' + 
                        ",countryCode = '" + countryCode + '\'' + 
                        ",addressLine1 = '" + addressLine1 + '\'' + 
                        ",addressLine2 = '" + addressLine2 + '\'' + 
                        ",countryName = '" + countryName + '\'' + 
                        ",lat = '" + lat + '\'' + 
                        "}";
    }
}
