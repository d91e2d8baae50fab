/*
 * Holds a company record that Gson reads from or writes to JSON, each field tied by
 * @SerializedName to the key it names, with plain getters and setters and no checks or derived
 * values. It implements Serializable, so Java serialization writes it whole, including its nested
 * logo and coverPhotos objects, whose types must be serializable too.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.Logo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.CoverPhotosItem;

import java.io.Serializable;

public class Company implements Serializable {

    @SerializedName("companyType")
    private String companyType;

    /**
     * companyType, companyTypeId and companyTypeName are separate keys; setting one never updates
     * the others, and a missing companyTypeId reads as 0.
     */
    @SerializedName("companyTypeId")
    private int companyTypeId;

    @SerializedName("companyTypeName")
    private String companyTypeName;

    public String getCompanyTypeName() {
        return companyTypeName;
    }

    public void setCompanyTypeName(String companyTypeName) {
        this.companyTypeName = companyTypeName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public int getCompanyTypeId() {
        return companyTypeId;
    }

    public void setCompanyTypeId(int companyTypeId) {
        this.companyTypeId = companyTypeId;
    }

    @SerializedName("logo")
    private Logo logo;

    /**
     * Bound to a single object despite the plural key, so Gson expects a JSON object here and
     * fails on an array.
     */
    @SerializedName("coverPhotos")
    private CoverPhotosItem coverPhotos;


    public Logo getLogo() {
        return logo;
    }

    public void setLogo(Logo logo) {
        this.logo = logo;
    }

    public CoverPhotosItem getCoverPhotos() {
        return coverPhotos;
    }

    public void setCoverPhotos(CoverPhotosItem coverPhotos) {
        this.coverPhotos = coverPhotos;
    }




    @SerializedName("tagLine")
    private String tagLine;

    public String getTagLine() {
        return tagLine;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }
    @SerializedName("country")
    private String country;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private String type;

    public void setCountry(String country){
        this.country = country;
    }

    public String getCountry(){
        return country;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setType(String type){
        this.type = type;
    }

    public String getType(){
        return type;
    }

    /**
     * Prints only country, name, id and type, each in single quotes, so a company with id 7 and no
     * name shows id = '7' and name = 'null'; the type fields, logo, coverPhotos and tagLine never
     * appear.
     */
    @Override
    public String toString(){
        return
                "Company{" +
                        "country = '" + country + '\'' +
                        ",name = '" + name + '\'' +
                        ",id = '" + id + '\'' +
                        ",type = '" + type + '\'' +
                        "}";
    }
}
