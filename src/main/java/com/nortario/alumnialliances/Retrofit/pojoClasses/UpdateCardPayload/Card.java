/*
 * Gson model of payment card details. Snake_case JSON names such as "cvc_check", "exp_month" and
 * "exp_year" are mapped to camelCase fields by @SerializedName. The accessors store and return
 * values unchanged, with no range or format check.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.UpdateCardPayload;

import com.google.gson.annotations.SerializedName;

/**
 * The card part of a Stripe token, sent with UpdateCardPayload.
 */
public class Card {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("brand")
    private String brand;

    @SerializedName("country")
    private String country;

    /**
     * Only the JSON name is snake_case. Renaming the Java field keeps parsing intact, but changing
     * the annotation string breaks the mapping.
     */
    @SerializedName("cvc_check")
    private String cvcCheck;

    /**
     * Boxed Integer, so a missing "exp_month" stays null instead of becoming 0. Unboxing it into
     * an int without a null check throws NullPointerException.
     */
    @SerializedName("exp_month")
    private Integer expMonth;

    /**
     * Same as expMonth: null when "exp_year" is absent.
     */
    @SerializedName("exp_year")
    private Integer expYear;

    /**
     * Stored as whatever text arrives; this class checks it against no fixed set of values.
     */
    @SerializedName("funding")
    private String funding;

    /**
     * Kept as a String, so leading zeros such as "0042" survive; an int would drop them.
     */
    @SerializedName("last4")
    private String last4;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setCvcCheck(String cvcCheck) {
        this.cvcCheck = cvcCheck;
    }

    public String getCvcCheck() {
        return cvcCheck;
    }

    public void setExpMonth(Integer expMonth) {
        this.expMonth = expMonth;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public void setExpYear(Integer expYear) {
        this.expYear = expYear;
    }

    public Integer getExpYear() {
        return expYear;
    }

    public void setFunding(String funding) {
        this.funding = funding;
    }

    public String getFunding() {
        return funding;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public String getLast4() {
        return last4;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; a null expMonth appears as expMonth = 'null'.
        return
                "Card{" +
                        "id = '" + id + '\'' +
                        ",name = '" + name + '\'' +
                        ",brand = '" + brand + '\'' +
                        ",country = '" + country + '\'' +
                        ",cvcCheck = '" + cvcCheck + '\'' +
                        ",expMonth = '" + expMonth + '\'' +
                        ",expYear = '" + expYear + '\'' +
                        ",funding = '" + funding + '\'' +
                        ",last4 = '" + last4 + '\'' +
                        "}";
    }
}
