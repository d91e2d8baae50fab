/*
 * Carries the fields of an investment-style post between the app and a JSON API, with Gson mapping
 * each annotated field to the key named in its @SerializedName. Callers fill it through the
 * setters before it is serialized, or read it through the getters after Gson fills it. No method
 * checks a value or links one field to another. Two fields, id and postId, have no annotation, so
 * under Gson's default naming their JSON keys are their own names. The toString output is for logs
 * and leaves out id and postId.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvestmentPojo {
    /**
     * Typed as Object, so under Gson's default settings each JSON object here is read as a map,
     * each array as a list and each number as a Double. Callers must cast each entry, and the same
     * holds for tagAlumni and mediaFiles.
     */
    @SerializedName("attributeValueList")
    private List<Object> attributeValueList;

    @SerializedName("summary")
    private String summary;

    @SerializedName("tagAlumni")
    private List<Object> tagAlumni;

    @SerializedName("postTypeCode")
    private String postTypeCode;

    /**
     * Uses the same CountryIdPojo type as each entry of locations, so the single location and the
     * list share one shape.
     */
    @SerializedName("institutionLocation")
    private CountryIdPojo institutionLocation;

    @SerializedName("locations")
    private List<CountryIdPojo> locations;

    @SerializedName("industries")
    private List<Integer> industries;

    @SerializedName("institutionName")
    private String institutionName;

    /**
     * A primitive, so when the key is missing from the JSON it stays false. Its getter is named
     * isIsDraft.
     */
    @SerializedName("isDraft")
    private boolean isDraft;

    @SerializedName("institutionTypeId")
    private String institutionTypeId;

    @SerializedName("title")
    private String title;

    /**
     * The JSON key is plural while the field and its accessors are singular, so renaming the field
     * leaves the wire key unchanged.
     */
    @SerializedName("keywords")
    private String keyword;

    @SerializedName("mediaFiles")
    private List<Object> mediaFiles;

    /**
     * Unannotated, so Gson uses the field names, and a missing key leaves both ints at 0.
     */
    private int id;
    private int postId;

    public void setAttributeValueList(List<Object> attributeValueList) {
        this.attributeValueList = attributeValueList;
    }

    public List<Object> getAttributeValueList() {
        return attributeValueList;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setTagAlumni(List<Object> tagAlumni) {
        this.tagAlumni = tagAlumni;
    }

    public List<Object> getTagAlumni() {
        return tagAlumni;
    }

    public void setPostTypeCode(String postTypeCode) {
        this.postTypeCode = postTypeCode;
    }

    public String getPostTypeCode() {
        return postTypeCode;
    }

    public void setInstitutionLocation(CountryIdPojo institutionLocation) {
        this.institutionLocation = institutionLocation;
    }

    public CountryIdPojo getInstitutionLocation() {
        return institutionLocation;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstitutionTypeId(String institutionTypeId) {
        this.institutionTypeId = institutionTypeId;
    }

    public int getId() {
        return id;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public int getPostId() {
        return postId;
    }

    public String getInstitutionTypeId() {
        return institutionTypeId;
    }

    public void setIndustries(List<Integer> industries) {
        this.industries = industries;
    }

    public List<Integer> getIndustries() {
        return industries;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setIsDraft(boolean isDraft) {
        this.isDraft = isDraft;
    }

    public boolean isIsDraft() {
        return isDraft;
    }

    public void setMediaFiles(List<Object> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }

    public List<Object> getMediaFiles() {
        return mediaFiles;
    }

    /**
     * Stores the given list itself, not a copy, so later changes by the caller show in this object
     * and in what Gson writes.
     */
    public void setLocations(List<CountryIdPojo> locations) {
        this.locations = locations;
    }

    public List<CountryIdPojo> getLocations() {
        return locations;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public String toString() {
        return
                "InvestmentPojo{" +
                        "attributeValueList = '" + attributeValueList + '\'' +
                        ",summary = '" + summary + '\'' +
                        ",tagAlumni = '" + tagAlumni + '\'' +
                        ",postTypeCode = '" + postTypeCode + '\'' +
                        ",institutionLocation = '" + institutionLocation + '\'' +
                        ",institutionTypeId = '" + institutionTypeId + '\'' +
                        ",industries = '" + industries + '\'' +
                        ",institutionName = '" + institutionName + '\'' +
                        ",isDraft = '" + isDraft + '\'' +
                        ",mediaFiles = '" + mediaFiles + '\'' +
                        ",locations = '" + locations + '\'' +
                        ",title = '" + title + '\'' +
                        ",keyword='" + keyword + '\'' +
                        "}";
    }
}
