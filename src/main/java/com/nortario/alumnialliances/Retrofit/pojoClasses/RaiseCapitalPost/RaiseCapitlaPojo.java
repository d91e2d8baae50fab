/*
 * Carries a capital-raising post: title, summary, goal, offering bounds, amount raised, team
 * members, detail entries, media, locations, industries, contact, company and images. Gson maps
 * JSON keys to fields through @SerializedName, or by the field name where no annotation is given.
 * The getters and setters only move references, with no checks or conversion. Java serialization
 * of the whole post works only if every non-null field value is serializable at that time.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contact;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.UploadCoverResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.Logo;

import java.io.Serializable;
import java.util.List;

public class RaiseCapitlaPojo implements Serializable {

    /**
     * The logo list uses the PostaJobPojos Logo type, not the Logo of this package that Company
     * uses, and toString does not print it.
     */
    @SerializedName("logo")
    private List<Logo> logo;
    private String companyType;
    /**
     * The JSON key is the singular "coverPhoto", and it holds one UploadCoverResponse, not a list.
     * Renaming the field leaves the key unchanged, but editing the annotation changes what is read
     * and written.
     */
    @SerializedName("coverPhoto")
    private UploadCoverResponse coverPhotos;
    /**
     * attributeValueList and tagAlumni have no element type, so Gson fills them with generic maps,
     * strings or numbers that readers must cast.
     */
    @SerializedName("attributeValueList")
    private List<Object> attributeValueList;

    @SerializedName("summary")
    private String summary;

    @SerializedName("postTypeCode")
    private String postTypeCode;

    /**
     * goal, amountRaised, minOffering and maxOffering are kept as strings, so this class neither
     * parses nor compares them. For example, "500" and "100" are stored exactly as given.
     */
    @SerializedName("goal")
    private String goal;

    @SerializedName("keywords")
    private String keywords;

    /**
     * As a primitive, isDraft is false unless set, and Gson always writes it.
     */
    @SerializedName("isDraft")
    private boolean isDraft;

    @SerializedName("amountRaised")
    private String amountRaised;

    /**
     * Team members and detail entries use the item types of this package, both of which implement
     * Serializable.
     */
    @SerializedName("postTeamMember")
    private List<PostTeamMemberItem> postTeamMember;

    /**
     * MediaFilesItem here is the DraftPost type, unlike the NetworkPost type used in
     * PromoteBusinessPojo.
     */
    @SerializedName("mediaFiles")
    private List<MediaFilesItem> mediaFiles;

    @SerializedName("minOffering")
    private String minOffering;

    @SerializedName("postDetailEntry")
    private List<PostDetailEntryItem> postDetailEntry;

    @SerializedName("title")
    private String title;

    @SerializedName("tagAlumni")
    private List<Object> tagAlumni;

    @SerializedName("industries")
    private List<Integer> industries;

    /**
     * The imported pojoClasses Contact shadows the same-package Contact class, so Gson builds the
     * imported type for this key.
     */
    @SerializedName("contact")
    private Contact contact;

    @SerializedName("maxOffering")
    private String maxOffering;

    @SerializedName("locations")
    private List<LocationsItem> locations;

    /**
     * CompanyItems comes from pojoClasses, not from the Company class of this package.
     */
    @SerializedName("company")
    private CompanyItems company;

    /**
     * id reads 0 when its key is absent, and as a primitive it is always written.
     */
    @SerializedName("id")
    private int id;

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public List<Logo> getLogo() {
        return logo;
    }

    public void setLogo(List<Logo> logo) {
        this.logo = logo;
    }

    public UploadCoverResponse getCoverPhotos() {
        return coverPhotos;
    }

    public void setCoverPhotos(UploadCoverResponse coverPhotos) {
        this.coverPhotos = coverPhotos;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setPostTypeCode(String postTypeCode) {
        this.postTypeCode = postTypeCode;
    }

    public String getPostTypeCode() {
        return postTypeCode;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getGoal() {
        return goal;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setIsDraft(boolean isDraft) {
        this.isDraft = isDraft;
    }

    public boolean isIsDraft() {
        return isDraft;
    }

    public void setAmountRaised(String amountRaised) {
        this.amountRaised = amountRaised;
    }

    public String getAmountRaised() {
        return amountRaised;
    }

    public void setPostTeamMember(List<PostTeamMemberItem> postTeamMember) {
        this.postTeamMember = postTeamMember;
    }

    public List<PostTeamMemberItem> getPostTeamMember() {
        return postTeamMember;
    }

    public void setMediaFiles(List<MediaFilesItem> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }

    public List<MediaFilesItem> getMediaFiles() {
        return mediaFiles;
    }

    public void setMinOffering(String minOffering) {
        this.minOffering = minOffering;
    }

    public String getMinOffering() {
        return minOffering;
    }

    public void setPostDetailEntry(List<PostDetailEntryItem> postDetailEntry) {
        this.postDetailEntry = postDetailEntry;
    }

    public List<PostDetailEntryItem> getPostDetailEntry() {
        return postDetailEntry;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setAttributeValueList(List<Object> attributeValueList) {
        this.attributeValueList = attributeValueList;
    }

    public List<Object> getAttributeValueList() {
        return attributeValueList;
    }

    public void setTagAlumni(List<Object> tagAlumni) {
        this.tagAlumni = tagAlumni;
    }

    public List<Object> getTagAlumni() {
        return tagAlumni;
    }

    public void setIndustries(List<Integer> industries) {
        this.industries = industries;
    }

    public List<Integer> getIndustries() {
        return industries;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public Contact getContact() {
        return contact;
    }

    public void setMaxOffering(String maxOffering) {
        this.maxOffering = maxOffering;
    }

    public String getMaxOffering() {
        return maxOffering;
    }

    public void setLocations(List<LocationsItem> locations) {
        this.locations = locations;
    }

    public List<LocationsItem> getLocations() {
        return locations;
    }

    public void setCompany(CompanyItems company) {
        this.company = company;
    }

    public CompanyItems getCompany() {
        return company;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Every value is quoted, and nested lists and objects print through their own toString.
     */
    @Override
    public String toString() {
        return
                "RaiseCapitlaPojo{" +
                        "summary = '" + summary + '\'' +
                        ",postTypeCode = '" + postTypeCode + '\'' +
                        ",goal = '" + goal + '\'' +
                        ",keywords = '" + keywords + '\'' +
                        ",isDraft = '" + isDraft + '\'' +
                        ",amountRaised = '" + amountRaised + '\'' +
                        ",postTeamMember = '" + postTeamMember + '\'' +
                        ",mediaFiles = '" + mediaFiles + '\'' +
                        ",minOffering = '" + minOffering + '\'' +
                        ",postDetailEntry = '" + postDetailEntry + '\'' +
                        ",title = '" + title + '\'' +
                        ",attributeValueList = '" + attributeValueList + '\'' +
                        ",tagAlumni = '" + tagAlumni + '\'' +
                        ",industries = '" + industries + '\'' +
                        ",contact = '" + contact + '\'' +
                        ",maxOffering = '" + maxOffering + '\'' +
                        ",locations = '" + locations + '\'' +
                        ",company = '" + company + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }
}
