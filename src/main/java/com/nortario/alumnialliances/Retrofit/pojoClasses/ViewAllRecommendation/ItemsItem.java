/*
 * Gson model for one recommended post. It holds ids, text and link fields, nested owner, company
 * and contact objects, job and crowdfund detail objects, lists of industries, locations, media and
 * keywords, counters and per-user flags. Owner, Company and Contact come from the
 * NewPostSuggestion package by import, while JobDetails, CrowdfundAmountDetails, Location and
 * Media resolve from this package. Each setter stores its argument and each getter returns it, so
 * nested objects and lists are shared by reference, not copied.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.Company;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.Contact;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.Owner;

import java.util.List;

/**
 * One recommended post in the view-all recommendation lists.
 */
public class ItemsItem {

    /**
     * Primitive int, so a post without "postId" reads as 0.
     */
    @SerializedName("postId")
    private int postId;

    /**
     * Free text; this class checks it against no fixed set, and jobDetails and
     * crowdfundAmountDetails are not tied to its value.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("summary")
    private String summary;

    /**
     * slugUrl and postUrl come from separate JSON keys; neither is derived from the other or from
     * title.
     */
    @SerializedName("slugUrl")
    private String slugUrl;

    @SerializedName("postUrl")
    private String postUrl;

    @SerializedName("postImage")
    private String postImage;

    @SerializedName("owner")
    private Owner owner;

    /**
     * Because of the import above, this Company is the NewPostSuggestion type, not the empty
     * Company classes in the other pojo packages.
     */
    @SerializedName("company")
    private Company company;

    @SerializedName("contact")
    private Contact contact;

    /**
     * Null when the JSON omits "jobDetails"; the same holds for crowdfundAmountDetails.
     */
    @SerializedName("jobDetails")
    private JobDetails jobDetails;

    @SerializedName("crowdfundAmountDetails")
    private CrowdfundAmountDetails crowdfundAmountDetails;

    /**
     * Each list is null if its key is missing and empty if the JSON sends an empty array, so
     * callers must handle both cases.
     */
    @SerializedName("industries")
    private List<Industry> industries;

    @SerializedName("locations")
    private List<Location> locations;

    @SerializedName("media")
    private List<Media> media;

    /**
     * Plain strings with no trimming or de-duplication, so the same keyword sent twice appears
     * twice.
     */
    @SerializedName("keywords")
    private List<String> keywords;

    /**
     * Counts come from the server and default to 0 when absent.
     */
    @SerializedName("likeCount")
    private int likeCount;

    @SerializedName("commentCount")
    private int commentCount;

    /**
     * The JSON keys and field names both carry the "is" prefix, and the getters follow as
     * getIsAdminPost and so on, not isAdminPost.
     */
    @SerializedName("isAdminPost")
    private boolean isAdminPost;

    @SerializedName("isFlaggedByMe")
    private boolean isFlaggedByMe;

    @SerializedName("isInterested")
    private boolean isInterested;

    /**
     * Defaults to false when absent, like the other flags.
     */
    @SerializedName("isLike")
    private boolean isLike;

    @SerializedName("isSave")
    private boolean isSave;

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public int getPostId() {
        return postId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setSlugUrl(String slugUrl) {
        this.slugUrl = slugUrl;
    }

    public String getSlugUrl() {
        return slugUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostImage(String postImage) {
        this.postImage = postImage;
    }

    public String getPostImage() {
        return postImage;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public Owner getOwner() {
        return owner;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Company getCompany() {
        return company;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public Contact getContact() {
        return contact;
    }

    public void setJobDetails(JobDetails jobDetails) {
        this.jobDetails = jobDetails;
    }

    public JobDetails getJobDetails() {
        return jobDetails;
    }

    public void setCrowdfundAmountDetails(CrowdfundAmountDetails crowdfundAmountDetails) {
        this.crowdfundAmountDetails = crowdfundAmountDetails;
    }

    public CrowdfundAmountDetails getCrowdfundAmountDetails() {
        return crowdfundAmountDetails;
    }

    public void setIndustries(List<Industry> industries) {
        this.industries = industries;
    }

    public List<Industry> getIndustries() {
        return industries;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public void setMedia(List<Media> media) {
        this.media = media;
    }

    public List<Media> getMedia() {
        return media;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    /**
     * Sets only the number; no other field changes with it.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setIsAdminPost(boolean isAdminPost) {
        this.isAdminPost = isAdminPost;
    }

    public boolean getIsAdminPost() {
        return isAdminPost;
    }

    public void setIsFlaggedByMe(boolean isFlaggedByMe) {
        this.isFlaggedByMe = isFlaggedByMe;
    }

    public boolean getIsFlaggedByMe() {
        return isFlaggedByMe;
    }

    public void setIsInterested(boolean isInterested) {
        this.isInterested = isInterested;
    }

    public boolean getIsInterested() {
        return isInterested;
    }

    /**
     * Changes only the flag. With isLike false and likeCount 4, setIsLike(true) leaves likeCount
     * at 4 until setLikeCount is also called.
     */
    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public boolean getIsLike() {
        return isLike;
    }

    /**
     * Like setIsLike, this changes nothing but its own field.
     */
    public void setIsSave(boolean isSave) {
        this.isSave = isSave;
    }

    public boolean getIsSave() {
        return isSave;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString and lists through List.toString. For
        // example, an ArrayList of keywords "java" and "android" appears as keywords = '[java,
        // android]'.
        return
                "ItemsItem{" +
                        "postId = '" + postId + '\'' +
                        ",type = '" + type + '\'' +
                        ",title = '" + title + '\'' +
                        ",summary = '" + summary + '\'' +
                        ",slugUrl = '" + slugUrl + '\'' +
                        ",postUrl = '" + postUrl + '\'' +
                        ",postImage = '" + postImage + '\'' +
                        ",owner = '" + owner + '\'' +
                        ",company = '" + company + '\'' +
                        ",contact = '" + contact + '\'' +
                        ",jobDetails = '" + jobDetails + '\'' +
                        ",crowdfundAmountDetails = '" + crowdfundAmountDetails + '\'' +
                        ",industries = '" + industries + '\'' +
                        ",locations = '" + locations + '\'' +
                        ",media = '" + media + '\'' +
                        ",keywords = '" + keywords + '\'' +
                        ",likeCount = '" + likeCount + '\'' +
                        ",commentCount = '" + commentCount + '\'' +
                        ",isAdminPost = '" + isAdminPost + '\'' +
                        ",isFlaggedByMe = '" + isFlaggedByMe + '\'' +
                        ",isInterested = '" + isInterested + '\'' +
                        ",isLike = '" + isLike + '\'' +
                        ",isSave = '" + isSave + '\'' +
                        "}";
    }
}
