/*
 * Holds one feed post as Gson maps it from JSON: counters, yes/no flags, links, text, and nested
 * owner, company, job, media and location objects. Gson fills the fields through their
 * @SerializedName keys, and the accessors only store and return values, with no checks across
 * fields. Item is Serializable, so Java serialization also writes each non-null nested object and
 * list element, which must then be Serializable as well.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion.TaggedUsersItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.Company;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.Contact;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.Owner;

import java.io.Serializable;
import java.util.List;

/**
 * One post of a profile feed (timeline, saved or interested posts).
 */
public class Item implements Serializable {

    @SerializedName("commentCount")
    private int commentCount;

    /**
     * This is the Company type of the PostDetail package, not the NewPostSuggestion Company
     * declared elsewhere.
     */
    @SerializedName("company")
    private Company company;

    /**
     * Contact also comes from the PostDetail package.
     */
    @SerializedName("contact")
    private Contact contact;

    /**
     * Kept as the raw string from JSON; no date parsing happens here.
     */
    @SerializedName("createPostDate")
    private String createPostDate;

    /**
     * A nested object that is null whenever the JSON lacks this key.
     */
    @SerializedName("crowdfundAmountDetails")
    private CrowdfundAmountDetails crowdfundAmountDetails;

    /**
     * deepLinkUrl, postImage, postUrl and slugUrl are separate strings as sent; none is derived
     * from another or from postId.
     */
    @SerializedName("deepLinkUrl")
    private String deepLinkUrl;

    /**
     * Open-ended name and value pairs. The list is null when the JSON has no feedAttributes key;
     * otherwise it holds one FeedAttributes per array element, in order.
     */
    @SerializedName("feedAttributes")
    private List<FeedAttributes> feedAttributes;

    /**
     * A float, so a JSON number with more digits than a float holds is rounded when read, and a
     * missing key leaves 0.0.
     */
    @SerializedName("gpa")
    private float gpa;

    /**
     * One Industry per JSON array element; Industry holds only a name.
     */
    @SerializedName("industries")
    private List<Industry> industries;

    /**
     * Each of the is-flags from here to isSave reads false when its key is absent, so an absent
     * flag and an explicit false look the same.
     */
    @SerializedName("isAdminPost")
    private boolean isAdminPost;

    @SerializedName("isFlaggedByMe")
    private boolean isFlaggedByMe;

    @SerializedName("isFulfillment")
    private boolean isFulfillment;

    @SerializedName("isInterested")
    private boolean isInterested;

    @SerializedName("isKeyAlike")
    private boolean isKeyAlike;

    /**
     * Changing this with setIsLike does not touch likeCount, so a caller that toggles the like
     * must adjust any count it shows itself.
     */
    @SerializedName("isLike")
    private boolean isLike;

    @SerializedName("isSave")
    private boolean isSave;

    /**
     * JobDetails holds an Integer experience, so reading it needs a null check even when
     * jobDetails itself is present.
     */
    @SerializedName("jobDetails")
    private JobDetails jobDetails;

    @SerializedName("likeCount")
    private int likeCount;

    /**
     * Location and Media here resolve to this Newsfeed package because they are not imported, so
     * this Media differs from the NewPostSuggestion Media type.
     */
    @SerializedName("locations")
    private List<Location> locations;

    @SerializedName("media")
    private List<Media> media;

    /**
     * Owner is the PostDetail type; it is null when the key is missing.
     */
    @SerializedName("owner")
    private Owner owner;

    /**
     * A missing postId key leaves 0, which looks like a real id.
     */
    @SerializedName("postId")
    private int postId;

    @SerializedName("postImage")
    private String postImage;

    @SerializedName("postUrl")
    private String postUrl;

    @SerializedName("slugUrl")
    private String slugUrl;

    /**
     * Plain text as sent; no trimming or length limit applies here.
     */
    @SerializedName("summary")
    private String summary;

    /**
     * TaggedUsersItem comes from the AnalyticsPostSuggestion package, unlike the PostDetail types
     * used for owner, company and contact.
     */
    @SerializedName("taggedUsers")
    private List<TaggedUsersItem> taggedUsers;

    @SerializedName("title")
    private String title;

    /**
     * A raw string; nothing here restricts it to known post kinds.
     */
    @SerializedName("type")
    private String type;

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCommentCount() {
        return commentCount;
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

    public void setCreatePostDate(String createPostDate) {
        this.createPostDate = createPostDate;
    }

    public String getCreatePostDate() {
        return createPostDate;
    }

    public void setCrowdfundAmountDetails(CrowdfundAmountDetails crowdfundAmountDetails) {
        this.crowdfundAmountDetails = crowdfundAmountDetails;
    }

    public CrowdfundAmountDetails getCrowdfundAmountDetails() {
        return crowdfundAmountDetails;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public void setFeedAttributes(List<FeedAttributes> feedAttributes) {
        this.feedAttributes = feedAttributes;
    }

    /**
     * Returns the same list object the field holds, so edits made through it change this post.
     */
    public List<FeedAttributes> getFeedAttributes() {
        return feedAttributes;
    }

    public void setGpa(float gpa) {
        this.gpa = gpa;
    }

    public float getGpa() {
        return gpa;
    }

    public void setIndustries(List<Industry> industries) {
        this.industries = industries;
    }

    public List<Industry> getIndustries() {
        return industries;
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

    public void setIsFulfillment(boolean isFulfillment) {
        this.isFulfillment = isFulfillment;
    }

    public boolean getIsFulfillment() {
        return isFulfillment;
    }

    public void setIsInterested(boolean isInterested) {
        this.isInterested = isInterested;
    }

    public boolean getIsInterested() {
        return isInterested;
    }

    public void setIsKeyAlike(boolean isKeyAlike) {
        this.isKeyAlike = isKeyAlike;
    }

    public boolean getIsKeyAlike() {
        return isKeyAlike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public boolean getIsLike() {
        return isLike;
    }

    public void setIsSave(boolean isSave) {
        this.isSave = isSave;
    }

    public boolean getIsSave() {
        return isSave;
    }

    public void setJobDetails(JobDetails jobDetails) {
        this.jobDetails = jobDetails;
    }

    public JobDetails getJobDetails() {
        return jobDetails;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }

    /**
     * Stores the caller's list reference directly, so later edits to that list change this post.
     */
    public void setMedia(List<Media> media) {
        this.media = media;
    }

    public List<Media> getMedia() {
        return media;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public Owner getOwner() {
        return owner;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostImage(String postImage) {
        this.postImage = postImage;
    }

    public String getPostImage() {
        return postImage;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public void setSlugUrl(String slugUrl) {
        this.slugUrl = slugUrl;
    }

    public String getSlugUrl() {
        return slugUrl;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setTaggedUsers(List<TaggedUsersItem> taggedUsers) {
        this.taggedUsers = taggedUsers;
    }

    public List<TaggedUsersItem> getTaggedUsers() {
        return taggedUsers;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        // Builds one line from all 29 fields in declaration order, quoting every value. Nested
        // objects and list elements contribute their own toString output, and any null prints as
        // 'null'.
        return
                "Item{" +
                        "commentCount = '" + commentCount + '\'' +
                        ",company = '" + company + '\'' +
                        ",contact = '" + contact + '\'' +
                        ",createPostDate = '" + createPostDate + '\'' +
                        ",crowdfundAmountDetails = '" + crowdfundAmountDetails + '\'' +
                        ",deepLinkUrl = '" + deepLinkUrl + '\'' +
                        ",feedAttributes = '" + feedAttributes + '\'' +
                        ",gpa = '" + gpa + '\'' +
                        ",industries = '" + industries + '\'' +
                        ",isAdminPost = '" + isAdminPost + '\'' +
                        ",isFlaggedByMe = '" + isFlaggedByMe + '\'' +
                        ",isFulfillment = '" + isFulfillment + '\'' +
                        ",isInterested = '" + isInterested + '\'' +
                        ",isKeyAlike = '" + isKeyAlike + '\'' +
                        ",isLike = '" + isLike + '\'' +
                        ",isSave = '" + isSave + '\'' +
                        ",jobDetails = '" + jobDetails + '\'' +
                        ",likeCount = '" + likeCount + '\'' +
                        ",locations = '" + locations + '\'' +
                        ",media = '" + media + '\'' +
                        ",owner = '" + owner + '\'' +
                        ",postId = '" + postId + '\'' +
                        ",postImage = '" + postImage + '\'' +
                        ",postUrl = '" + postUrl + '\'' +
                        ",slugUrl = '" + slugUrl + '\'' +
                        ",summary = '" + summary + '\'' +
                        ",taggedUsers = '" + taggedUsers + '\'' +
                        ",title = '" + title + '\'' +
                        ",type = '" + type + '\'' +
                        "}";
    }
}
