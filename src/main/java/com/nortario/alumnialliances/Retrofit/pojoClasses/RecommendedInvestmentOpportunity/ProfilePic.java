/*
 * Holds the URLs and metadata of one stored image, a main url plus thumbnail, medium and large
 * variants, mapped from JSON by Gson through the @SerializedName keys. Gson fills the fields by
 * reflection, and the accessors only give other code access to the parsed values.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfilePic implements Serializable {

    /**
     * Defaults to false when the key is absent, the same as an explicit false.
     */
    @SerializedName("isExternal")
    private boolean isExternal;

    /**
     * Each URL string is stored as sent and stays null when its key is missing, so readers must
     * check each variant separately.
     */
    @SerializedName("largeSizeImageUrl")
    private String largeSizeImageUrl;

    /**
     * The id here is an int, defaulting to 0 when absent; a non-integer value in the JSON makes
     * parsing fail.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("mimeType")
    private String mimeType;

    @SerializedName("url")
    private String url;

    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;

    @SerializedName("mediumSizeImageUrl")
    private String mediumSizeImageUrl;

    public void setIsExternal(boolean isExternal) {
        this.isExternal = isExternal;
    }

    public boolean isIsExternal() {
        return isExternal;
    }

    public void setLargeSizeImageUrl(String largeSizeImageUrl) {
        this.largeSizeImageUrl = largeSizeImageUrl;
    }

    public String getLargeSizeImageUrl() {
        return largeSizeImageUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setMediumSizeImageUrl(String mediumSizeImageUrl) {
        this.mediumSizeImageUrl = mediumSizeImageUrl;
    }

    public String getMediumSizeImageUrl() {
        return mediumSizeImageUrl;
    }

    /**
     * Quotes each value, so an absent URL prints as 'null' and a missing id as '0'.
     */
    @Override
    public String toString() {
        return
                "ProfilePic{" +
                        "isExternal = '" + isExternal + '\'' +
                        ",largeSizeImageUrl = '" + largeSizeImageUrl + '\'' +
                        ",id = '" + id + '\'' +
                        ",mimeType = '" + mimeType + '\'' +
                        ",url = '" + url + '\'' +
                        ",thumbnailUrl = '" + thumbnailUrl + '\'' +
                        ",mediumSizeImageUrl = '" + mediumSizeImageUrl + '\'' +
                        "}";
    }
}
