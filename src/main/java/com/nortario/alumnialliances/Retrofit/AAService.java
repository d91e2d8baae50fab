/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each abstract method maps one path
 * under the base URL, and Retrofit builds the request from the method's annotations. @Query values
 * are appended to the query string in parameter order, @Body objects go through the converter,
 * @Field values are form-encoded and @Part values become multipart pieces. Every method returns a
 * Call that sends nothing until the caller runs execute() or enqueue(). A Call can run only once,
 * so a retry needs clone(). Methods without an Authorization parameter, such as the lookups,
 * sign-in and registration, send no header of their own; wherever that parameter appears, it is
 * the first argument.
 */
package com.nortario.alumnialliances.Retrofit;

import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.AlumniDirectoryPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.BusinessDirectoryPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.CompanyDirectoryPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.EventDirectoryPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniYouMayKnow;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsUser.AnalyticsUser;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AttendingEvents.AttendingEvents;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BillingListPojo.BillingListResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessPostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CheckUserCardResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.CityItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyNames;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ConfirmEmailPojo.ConfirmEmailPayload;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contacts.Contacts;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CountryItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo.CreateMarketPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Degrees;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftEventsPojo.DraftEvent;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.DraftPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventDraftPost.EventDraftPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.UploadCoverResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPostDetails.EventPostDetailsPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ExportJsonPojo.ExportJsonData;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ExternalUserLoginDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ExternalUserRegistrationStatusPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Followers.Followers;
import com.nortario.alumnialliances.Retrofit.pojoClasses.FriendSuggestionPojo.FriendSuggestion;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetFriendStatus.FriendStatus;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserCardDetail.GetUserCardDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.HostedEvents.HostedEvents;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Influencer.Influencer;
import com.nortario.alumnialliances.Retrofit.pojoClasses.InstitutionalType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.InvestmentPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo.FindAJobPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo.UploadResumePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LinkdinRegisterPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketAdsResponse.MarketAdsResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceFilter.MarketFilter;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceInterestedUser.MarketIntresteduser;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceLiveFeedResponse.MarketPlaceLiveFeedResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPojo.MarketPlaceNewPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPostDetail.MarketPlaceNewPostDetails;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePendingFeedPojo.MarketPlacePendingFeedResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostPojos.TypePostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit.MarketPostDetailForEdit;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit.ParentCategoryIdItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarkteFilterStatePojo.StateListMarkteFilter;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MenteesPostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MentorPostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.MessagingItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.AllFriends;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.FriendRequestResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.MutualFriends;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.VisitorResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NearByArrayPAyload.NearbyArray;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NearByLocationPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NearByLocationPojo.NearByLocation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost.NetworkPostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.NewPostSuggestion;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Newsfeed;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo.Notification;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PositionType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostCommentObject;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.PostDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.PostInterestAdmin;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.PostInterestRespo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.Logo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.PostaJobPojoApi;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ProfileCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PromoteABusniessPojo.AddReleventAttributePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PromoteABusniessPojo.PromoteBusinessPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.CompanyTypePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.RaiseCapitlaPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessLead.BusinessLeads;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessPromotions.BusinessPromotions;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents.RecommendedEvents;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInfluencer.RecommendedInfluencer;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity.InvestmentOpportunity;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvetors.RecommendedInvestors;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobOpening.JobOpening;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobSeeker.JobSeeker;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedMentors.RecommendedMentors;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SaveEducation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.SaveProfile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Schools;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchAlumni.SearchAlumni;
import com.nortario.alumnialliances.Retrofit.pojoClasses.JobOpeningsSearchPojo.JobOpeningsSearch;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo.BusinessEstateSearch;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessLeadPojo.Businesslead;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo.FundRaising;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchInvestmentPojo.Investment;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchJobSeekerPojo.JobSeekerSearch;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SeekingMentorship.Mentorship;
import com.nortario.alumnialliances.Retrofit.pojoClasses.OlderMessage.OlderMessage;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SendMessage.SendMessage;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SerachEvent.SearchEvent;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.StateItems.StateItemsPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.StopMarketplacePost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SubIndutryPojo.SubIndustryResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.TypePositionPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UpdateCardPayload.UpdateCardPayload;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UpdateLocationPayload;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UploadPhotoResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfileDraftPojo.UserProfileDraft;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfilePojo.UserProfilePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllMentorShip.ViewAllMentorShip;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllMentors.ViewAllMentor;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAttendingEvent.ViewAttendingEvent;
import com.nortario.alumnialliances.Retrofit.pojoClasses.VimeoData.VimeoPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.signUp.FieldOfStudy;
import com.nortario.alumnialliances.Retrofit.pojoClasses.signUp.SaveContactPojo;
import com.nortario.alumnialliances.utils.ItemsContainer;

import okhttp3.MultipartBody;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ResetPasswordPojo.ResetPassResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ResetPasswordPojo.ResetPasswordPayload;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignUpPojo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's REST API, served at AppConstant.BASE_URL (see RetrofitInitialization.getAAService()).
 * Callers pass the stored access token ("bearer " + JWT) first; it goes out as the Authorization
 * header. getPostDetails and getEventDetails take the user id first instead. String, Boolean,
 * Integer and Float replies are plain text bodies (scalars converter); the others are JSON.
 */
public interface AAService {

    /**
     * Posts the external login detail as a JSON body, with clientId in the query string and no
     * Authorization header; for example, clientId "abc" gives POST api/Account/token?clientId=abc,
     * and the reply body is read as a String.
     */
    @POST("api/Account/token")
    Call<String> getExternalUserLoginDetail(@Body ExternalUserLoginDetail externalUserLoginDetail, @Query("clientId") String clientId);

    /**
     * Takes no token, only the JSON payload, so it can run before any sign-in; the reply is a
     * single Boolean.
     */
    @POST("api/Account/externalRegistrationStatus")
    Call<Boolean> getExternalUserRegistrationStatus(@Body ExternalUserRegistrationStatusPojo externalUserRegistrationStatusPojo);

    /**
     * Has the same request shape as getExternalUserLoginDetail (JSON body plus a clientId query
     * parameter, no Authorization header) but a different path and body type; the reply is again
     * read as a String.
     */
    @POST("api/Account/registerExternal")
    Call<String> registerExternalUser(@Body LinkdinRegisterPojo linkdinRegisterPojo, @Query("clientId") String clientId);

    /**
     * Sends the confirmation payload as JSON with no token; the String reply is returned to the
     * caller as it arrives.
     */
    @POST("api/Account/confirmEmail")
    Call<String> ConfirmEmail(@Body ConfirmEmailPayload confirmEmailPayload);

    /**
     * The email goes in the query string rather than a body, so Retrofit URL-encodes it into the
     * address; a null email drops the parameter completely.
     */
    @POST("api/Account/resendConfirmEmail")
    Call<String> resend(@Query("email") String email);

    @FormUrlEncoded
    @POST("api/Account/changePassword")
    Call<Boolean> changePassword(@Header("Authorization") String token, @Field("password") String password);

    /**
     * Call<Void> makes Retrofit discard any reply body, so the caller can judge success only from
     * the HTTP status; Retrofit sends an empty body with this POST.
     */
    @POST("api/Account/logout")
    Call<Void> getLogout(@Header("Authorization") String token);

    /**
     * Sends only the Authorization header on an empty POST body; the server reads the user from
     * the token alone.
     */
    @POST("api/Account/loginTime")
    Call<Boolean> setLoginTimeMobile(@Header("Authorization") String token);

    /**
     * Same shape as setLoginTimeMobile, with a different path; the Boolean reply comes from the
     * plain body.
     */
    @POST("api/Account/logoutTime")
    Call<Boolean> setLogoutTimeMobile(@Header("Authorization") String token);

    /**
     * Posts an UpdateOnlineUser body as JSON along with the token; UpdateOfflineUser sends the
     * same body type, and only the path differs between the two.
     */
    @POST("api/Account/online")
    Call<Boolean> UpdateOnlineUser(@Header("Authorization") String token, @Body UpdateOnlineUser model);

    /**
     * Mirror of UpdateOnlineUser on the offline path; callers build the same UpdateOnlineUser
     * object for both.
     */
    @POST("api/Account/offline")
    Call<Boolean> UpdateOfflineUser(@Header("Authorization") String token, @Body UpdateOnlineUser model);

    /**
     * A JSON array in the reply is parsed element by element into the returned ArrayList of
     * UserInterest.
     */
    @GET("api/Account/interests")
    Call<ArrayList<UserInterest>> getUserInterest(@Header("Authorization") String token);

    /**
     * The ids list is serialized as a JSON array, so ids 3 and 7 go out as [3,7] and an empty list
     * as []; the reply is one Boolean.
     */
    @POST("api/Account/interests")
    Call<Boolean> saveInterests(@Header("Authorization") String token, @Body ArrayList<Integer> userInterests);

    /**
     * Sends the contact form as a SaveContactPojo JSON body together with the token.
     */
    @POST("api/Account/contact")
    Call<Boolean> saveProfileContact(@Header("Authorization") String token, @Body SaveContactPojo contactPojo);

    /**
     * Sends a SaveEducation JSON body together with the token; the reply is a Boolean.
     */
    @POST("api/Account/education")
    Call<Boolean> saveProfileEducation(@Header("Authorization") String token, @Body SaveEducation saveEducation);

    /**
     * Token-only POST with an empty body; nothing but the header tells the server which account to
     * mark.
     */
    @POST("api/Account/signUpComplete")
    Call<Boolean> signUpComplete(@Header("Authorization") String token);

    /**
     * Lookup with no token and no parameters; the JSON array reply fills an ArrayList of Degrees.
     */
    @GET("api/Lookup/degrees")
    Call<ArrayList<Degrees>> getDegrees();

    /**
     * Same shape as getDegrees: an unauthenticated GET that returns a full list of Schools.
     */
    @GET("api/Lookup/schools")
    Call<ArrayList<Schools>> getSchools();

    /**
     * Unauthenticated list lookup of countries as CountryItem entries.
     */
    @GET("api/Lookup/countries")
    Call<ArrayList<CountryItem>> getCountry();

    /**
     * Unauthenticated list lookup of industries.
     */
    @GET("api/Lookup/industries")
    Call<ArrayList<IndustryType>> getIndustries();

    /**
     * Unauthenticated list lookup of institutional types.
     */
    @GET("api/Lookup/institutionalTypes")
    Call<ArrayList<InstitutionalType>> getInstitutionaltype();

    /**
     * Unauthenticated list lookup; its items are CompanyTypePojo, the type the raise-capital post
     * uses.
     */
    @GET("api/Lookup/companyTypes")
    Call<ArrayList<CompanyTypePojo>> getComapnyType();

    /**
     * Unauthenticated list lookup of position types as TypePositionPojo items.
     */
    @GET("api/Lookup/positionTypes")
    Call<ArrayList<TypePositionPojo>> getTypePosition();

    /**
     * Paging values are Strings here, not ints, and go straight into the URL; for example ("ab",
     * "1", "20", "asc") gives
     * api/Lookup/companies?searchText=ab&pageNumber=1&pageSize=20&order=asc, and any null argument
     * is left out.
     */
    @GET("api/Lookup/companies")
    Call<CompanyNames> getCompany(@Query("searchText") String searchText, @Query("pageNumber") String pageNumber, @Query("pageSize") String pageSize, @Query("order") String order);

    /**
     * Uses the same four query parameters, in the same order, as getCompany; the reply is a single
     * AddReleventAttributePojo object rather than a list.
     */
    @GET("api/Lookup/attributes")
    Call<AddReleventAttributePojo> getAttribute(@Query("searchText") String searchText, @Query("pageNumber") String pageNumber, @Query("pageSize") String pageSize, @Query("order") String order);

    /**
     * exact is a primitive boolean, so it is always sent as true or false; searchText or operator
     * is dropped from the URL when null.
     */
    @GET("api/Lookup/cities")
    Call<CityItem> getCities(@Query("searchText") String searchText, @Query("operator") String operator, @Query("exact") boolean exact);

    /**
     * Same parameters as getCities, on the states path, with a StateItemsPojo reply.
     */
    @GET("api/Lookup/states")
    Call<StateItemsPojo> getState(@Query("searchText") String searchText, @Query("operator") String operator, @Query("exact") boolean exact);

    /**
     * Like getCities but without operator; only searchText and exact are sent.
     */
    @GET("api/Lookup/fieldsOfStudy")
    Call<FieldOfStudy> getFieldsOfStudy(@Query("searchText") String searchText, @Query("exact") boolean exact);

    /**
     * Same two parameters as getFieldsOfStudy, on the positions path.
     */
    @GET("api/Lookup/positions")
    Call<PositionType> getPositionType(@Query("searchText") String searchText, @Query("exact") boolean exact);

    /**
     * userId names the profile to fetch, while the token names the caller; a null userId is left
     * out of the URL.
     */
    @GET("api/Profile/profile")
    Call<Profile> getProfile(@Header("Authorization") String token, @Query("userId") String userId);

    /**
     * Same parameters as getProfile on a different path, parsed into UserProfilePojo instead of
     * Profile.
     */
    @GET("api/Profile/userProfile")
    Call<UserProfilePojo> getUserProfile(@Header("Authorization") String token, @Query("userId") String userId);

    /**
     * Sends the whole SaveProfile object as JSON with the token; the reply is one Boolean.
     */
    @POST("api/Profile/save")
    Call<Boolean> saveProfile(@Header("Authorization") String token, @Body SaveProfile saveProfile);

    @Multipart
    @POST("api/Media/profileImage")
    Call<ArrayList<UploadPhotoResponse>> profileImage(@Part MultipartBody.Part file, @Part MultipartBody.Part mediaType, @Part MultipartBody.Part croppedImage);

    /**
     * type is a primitive int and is always sent; userId chooses whose counts are returned.
     */
    @GET("api/Profile/counts")
    Call<ProfileCount> getConnectionCount(@Header("Authorization") String token, @Query("userId") String userId, @Query("type") int type);

    /**
     * interests is one String passed through unchanged, so any list has to be joined by the caller
     * before the call; pageNumber is always present.
     */
    @GET("api/Profile/timeline")
    Call<Newsfeed> getProfileFeed(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("interests") String interests, @Query("userId") String userId);

    /**
     * Same four parameters as getProfileFeed on the interestedPosts path, with a Newsfeed reply.
     */
    @GET("api/Profile/interestedPosts")
    Call<Newsfeed> getInterestedFeed(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("interests") String interests, @Query("userId") String userId);

    /**
     * Same four parameters as getProfileFeed on the savedPosts path, with a Newsfeed reply.
     */
    @GET("api/Profile/savedPosts")
    Call<Newsfeed> getSavedFeed(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("interests") String interests, @Query("userId") String userId);

    /**
     * The query name here is "interest", singular, unlike the feed calls, which use "interests";
     * userId comes before pageNumber in the URL.
     */
    @GET("api/Profile/drafts")
    Call<UserProfileDraft> getDraftUserProfile(@Header("Authorization") String token, @Query("userId") String userId, @Query("pageNumber") int pageNumber, @Query("interest") String interest);

    /**
     * searchText narrows the list and is dropped when null; pageNumber is always sent.
     */
    @GET("api/Profile/followers")
    Call<Followers> getFollowers(@Header("Authorization") String token, @Query("searchText") String searchText, @Query("pageNumber") int pageNumber, @Query("userId") String userId);

    /**
     * Same parameters as getFollowers, parsed into Influencer.
     */
    @GET("api/Profile/influencers")
    Call<Influencer> getInfluencers(@Header("Authorization") String token, @Query("searchText") String searchText, @Query("pageNumber") int pageNumber, @Query("userId") String userId);

    /**
     * Adds onlyAccepted, a primitive boolean that is always sent, to the getFollowers parameters.
     */
    @GET("api/Profile/contacts")
    Call<Contacts> getContacts(@Header("Authorization") String token, @Query("searchText") String searchText, @Query("pageNumber") int pageNumber, @Query("userId") String userId, @Query("onlyAccepted") boolean onlyAccepted);

    /**
     * Paged list for userId; pageNumber comes before userId in the query string.
     */
    @GET("api/Profile/hostedEvents")
    Call<HostedEvents> getHostedEvents(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("userId") String userId);

    /**
     * Same shape as getHostedEvents on the attendingEvents path.
     */
    @GET("api/Profile/attendingEvents")
    Call<AttendingEvents> getAttendingEvents(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("userId") String userId);

    /**
     * Here userId precedes pageNumber, the reverse of the two calls above; the order affects only
     * the URL text.
     */
    @GET("api/Profile/draftEvents")
    Call<DraftEvent> getDraftEvent(@Header("Authorization") String token, @Query("userId") String userId, @Query("pageNumber") int pageNumber);

    /**
     * Token-only GET; the reply is a JSON array of GetUserBusinessResponsePojo items.
     */
    @GET("api/Profile/business")
    Call<ArrayList<GetUserBusinessResponsePojo>> getUserBusiness(@Header("Authorization") String token);

    /** The home feed (DashboardHomeFragment): posts of every user, newest first, filtered by interest type ids. */
    @GET("api/Post/feed")
    Call<Newsfeed> getNewsfeed(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("interests") String interests);

    /**
     * Both paging values are primitive ints and always present; date is a caller-formatted String
     * that is dropped when null.
     */
    @GET("api/Notification/list")
    Call<Notification> getNotification(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("date") String date);

    /**
     * The count comes back as a String, not an Integer, so a caller has to parse it to use it as a
     * number.
     */
    @GET("api/Notification/count")
    Call<String> getNotificationCount(@Header("Authorization") String token, @Query("date") String date);

    /**
     * Calls api/Notification/markRead; its neighbour NotifcationMarkRead, whose name differs by
     * one letter, calls markBadgeRead, so choose by path and not by name.
     */
    @POST("api/Notification/markRead")
    Call<Boolean> NotificationMarkRead(@Header("Authorization") String token);

    /**
     * Posts to markBadgeRead with only the token and an empty body.
     */
    @POST("api/Notification/markBadgeRead")
    Call<Boolean> NotifcationMarkRead(@Header("Authorization") String token);

    /**
     * Creates a business post from a BusinessPostPojo JSON body; like the other post-creation
     * calls, it returns an ItemsContainer of AAPostGenericPojo.
     */
    @POST("api/Post/business")
    Call<ItemsContainer<AAPostGenericPojo>> businesspojo(@Header("Authorization") String token, @Body BusinessPostPojo businessPostPojo);

    /**
     * Creates a find-a-job post from a FindAJobPojo body, with the shared ItemsContainer reply.
     */
    @POST("api/Post/findJob")
    Call<ItemsContainer<AAPostGenericPojo>> findajob(@Header("Authorization") String token, @Body FindAJobPojo findAJobPojo);

    /**
     * Creates an investment post from an InvestmentPojo body.
     */
    @POST("api/Post/investment")
    Call<ItemsContainer<AAPostGenericPojo>> investmetpojo(@Header("Authorization") String token, @Body InvestmentPojo investmentPojo);

    /**
     * Creates a mentor post from a MentorPostPojo body.
     */
    @POST("api/Post/mentor")
    Call<ItemsContainer<AAPostGenericPojo>> mentorpost(@Header("Authorization") String token, @Body MentorPostPojo mentorPostPojo);

    /**
     * Creates a mentee post; the method is named plainly post, but its path and body type are
     * mentee-specific.
     */
    @POST("api/Post/mentee")
    Call<ItemsContainer<AAPostGenericPojo>> post(@Header("Authorization") String token, @Body MenteesPostPojo menteesPostPojo);

    /**
     * Creates a network post from a NetworkPostPojo body.
     */
    @POST("api/Post/network")
    Call<ItemsContainer<AAPostGenericPojo>> networkpost(@Header("Authorization") String token, @Body NetworkPostPojo networkPostPojo);

    /**
     * Creates a job post from a PostaJobPojoApi body.
     */
    @POST("api/Post/job")
    Call<ItemsContainer<AAPostGenericPojo>> postajob(@Header("Authorization") String token, @Body PostaJobPojoApi postaJobPojoApi);

    /**
     * Creates a business promotion post from a PromoteBusinessPojo body.
     */
    @POST("api/Post/promoteBusiness")
    Call<ItemsContainer<AAPostGenericPojo>> promotbusiness(@Header("Authorization") String token, @Body PromoteBusinessPojo promoteBusinessPojo);

    /**
     * Creates a raise-capital post from a RaiseCapitlaPojo body.
     */
    @POST("api/Post/raiseCapital")
    Call<ItemsContainer<AAPostGenericPojo>> rasiecapitalpost(@Header("Authorization") String token, @Body RaiseCapitlaPojo raiseCapitlaPojo);

    /**
     * Fetches a post's data by its slug and returns the same ItemsContainer type the creation
     * calls return.
     */
    @GET("api/Post/data")
    Call<ItemsContainer<AAPostGenericPojo>> getPostData(@Header("Authorization") String token, @Query("slug") String slug);

    /**
     * Returns a List rather than an ArrayList; interestTypeCode is dropped from the URL when null.
     */
    @GET("api/Post/drafts")
    Call<List<DraftPost>> getDraftPost(@Header("Authorization") String token, @Query("interestTypeCode") String interestTypeCode);

    /**
     * No Authorization header: the caller is identified only by the userId query value next to the
     * post slug.
     */
    @GET("api/Post/details")
    Call<PostDetail> getPostDetails(@Query("userId") String userId, @Query("slug") String slug);

    /**
     * postId travels in the query string on an otherwise empty POST; for example, 12 gives
     * api/Post/delete?postId=12.
     */
    @POST("api/Post/delete")
    Call<Boolean> deletePost(@Header("Authorization") String token, @Query("postId") int postId);

    /**
     * One path serves like and unlike: postId 12 with isLike false gives
     * api/Post/like?postId=12&isLike=false.
     */
    @POST("api/Post/like")
    Call<Boolean> likePost(@Header("Authorization") String token, @Query("postId") int postId, @Query("isLike") boolean isLike);

    /**
     * Same toggle pattern as likePost, with isSave choosing between saving and unsaving.
     */
    @POST("api/Post/save")
    Call<Boolean> savePost(@Header("Authorization") String token, @Query("postId") int postId, @Query("isSave") boolean isSave);

    /**
     * Same toggle pattern, with isInterested as the flag.
     */
    @POST("api/Post/interest")
    Call<Boolean> interestPost(@Header("Authorization") String token, @Query("postId") int postId, @Query("isInterested") boolean isInterested);

    /**
     * postId-only POST; the reply is one Boolean.
     */
    @POST("api/Post/share")
    Call<Boolean> sharePost(@Header("Authorization") String token, @Query("postId") int postId);

    /**
     * postId-only POST on the fulfill path.
     */
    @POST("api/Post/fulfill")
    Call<Boolean> markAsFulFill(@Header("Authorization") String token, @Query("postId") int postId);

    /**
     * postId-only POST on the view path.
     */
    @POST("api/Post/view")
    Call<Boolean> viewPostDetails(@Header("Authorization") String token, @Query("postId") int postId);

    /**
     * Takes the ReportPost class from the Newsfeed package, fully qualified because
     * ViewAllreportPost uses a different class with the same simple name.
     */
    @POST("api/Post/report")
    Call<Boolean> reportPost(@Header("Authorization") String token, @Body com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.ReportPost reportPost);

    /**
     * Takes the ViewAllRecommendation package's ReportPost, not the Newsfeed one, and posts it to
     * reportFromList.
     */
    @POST("api/Post/reportFromList")
    Call<Boolean> ViewAllreportPost(@Header("Authorization") String token, @Body com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ReportPost reportPost);

    /**
     * Combines a postId query parameter with a PostInterestAdmin JSON body, and parses the reply
     * into PostInterestRespo.
     */
    @POST("api/Post/interestAdmin")
    Call<PostInterestRespo> InterestAdminPost(@Header("Authorization") String token, @Query("postId") int postId, @Body PostInterestAdmin postInterestAdmin);

    /**
     * Paged list of users who liked postId, parsed into the MutualFriends type that several user
     * lists share.
     */
    @GET("api/Post/likedUsers")
    Call<MutualFriends> getLikedUsers(@Header("Authorization") String token, @Query("postId") int postId, @Query("pageNumber") int pageNumber);

    /**
     * Same shape as getLikedUsers on the commentedUsers path.
     */
    @GET("api/Post/commentedUsers")
    Call<MutualFriends> getCommentedUsers(@Header("Authorization") String token, @Query("postId") int postId, @Query("pageNumber") int pageNumber);

    /**
     * The comment is identified by actionId in the query string, on an empty POST.
     */
    @POST("api/Comment/delete")
    Call<Boolean> deleteComment(@Header("Authorization") String token, @Query("actionId") int actionId);

    /**
     * Sends the whole PostCommentObject as JSON rather than just an id.
     */
    @POST("api/Comment/report")
    Call<Boolean> reportAbuseComment(@Header("Authorization") String token, @Body PostCommentObject postCommentObject);

    /**
     * Retrofit puts videoId into the {videoId} template and encodes it as a path segment; because
     * the path is relative, "123" gives api/v2/video/123.json under the base URL.
     */
    @GET("api/v2/video/{videoId}.json")
    Call<List<VimeoPojo>> getVimeoDetails(@Path("videoId") String videoId);

    /**
     * Sends the token header plus two caller-built parts; the reply uses the NetworkPost package's
     * MediaFilesItem, not the DraftPost one that syncDocumenttoServer returns.
     */
    @Multipart
    @POST("api/Media/upload")
    Call<ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost.MediaFilesItem>> uploadImage(@Header("Authorization") String token, @Part MultipartBody.Part file, @Part MultipartBody.Part mediaType);

    /**
     * Same two-part shape as uploadImage, on the logo path, parsed into Logo items.
     */
    @Multipart
    @POST("api/Media/logo")
    Call<ArrayList<Logo>> syncLogoToServer(@Header("Authorization") String token, @Part MultipartBody.Part file, @Part MultipartBody.Part mediaType);

    /**
     * Adds a third croppedImage part, like profileImage, but sends the token header as well.
     */
    @Multipart
    @POST("api/Media/cover")
    Call<ArrayList<UploadCoverResponse>> syncCoverToServer(@Header("Authorization") String token, @Part MultipartBody.Part file, @Part MultipartBody.Part mediaType, @Part MultipartBody.Part croppedImage);

    /**
     * Two parts and no Authorization header; the reply uses the DraftPost package's
     * MediaFilesItem.
     */
    @Multipart
    @POST("api/Media/document")
    Call<ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem>> syncDocumenttoServer(@Part MultipartBody.Part file, @Part MultipartBody.Part mediaType);

    /**
     * Sends a single file part with no media-type part and no token.
     */
    @Multipart
    @POST("api/Media/resume")
    Call<ArrayList<UploadResumePojo>> syncResumeToServer(@Part MultipartBody.Part file);

    /**
     * postId is a boxed Integer, so a null postId leaves it out of the URL, while pageNumber is
     * always sent.
     */
    @GET("api/Analytics/liked")
    Call<AnalyticsUser> getAnalyticsLikedUsers(@Header("Authorization") String token, @Query("postId") Integer postId, @Query("pageNumber") int pageNumber);

    /**
     * Same parameters as getAnalyticsLikedUsers on the commented path.
     */
    @GET("api/Analytics/commented")
    Call<AnalyticsUser> getAnalyticsCommentedUsers(@Header("Authorization") String token, @Query("postId") Integer postId, @Query("pageNumber") int pageNumber);

    /**
     * Same parameters on the saved path.
     */
    @GET("api/Analytics/saved")
    Call<AnalyticsUser> getAnalyticsSavedUsers(@Header("Authorization") String token, @Query("postId") Integer postId, @Query("pageNumber") int pageNumber);

    /**
     * Same parameters on the shared path.
     */
    @GET("api/Analytics/shared")
    Call<AnalyticsUser> getAnalyticsSharedUsers(@Header("Authorization") String token, @Query("postId") Integer postId, @Query("pageNumber") int pageNumber);

    /**
     * Same parameters on the viewed path.
     */
    @GET("api/Analytics/viewed")
    Call<AnalyticsUser> getAnalyticsViewedUsers(@Header("Authorization") String token, @Query("postId") Integer postId, @Query("pageNumber") int pageNumber);

    /**
     * Same parameters on the interested path.
     */
    @GET("api/Analytics/interested")
    Call<AnalyticsUser> getAnalyticsInterestedUsers(@Header("Authorization") String token, @Query("postId") Integer postId, @Query("pageNumber") int pageNumber);

    /**
     * Adds a type String between postId and pageNumber; a null postId or type is dropped.
     */
    @GET("api/Analytics/suggestions")
    Call<NewPostSuggestion> getSugggestionPost(@Header("Authorization") String token, @Query("postId") Integer postId, @Query("type") String type, @Query("pageNumber") int pageNumber);

    /**
     * Like getPostDetails, it sends no Authorization header, only userId and slug as query values.
     */
    @GET("api/Event/details")
    Call<EventPostDetailsPojo> getEventDetails(@Query("userId") String userId, @Query("slug") String slug);

    /**
     * Token-only GET returning a single EventDraftPost.
     */
    @GET("api/Event/draftPost")
    Call<EventDraftPost> getEventDraftPost(@Header("Authorization") String token);

    /**
     * eventId goes in the query string on an empty POST.
     */
    @POST("api/Event/rsvp")
    Call<Boolean> rsvpEvent(@Header("Authorization") String token, @Query("eventId") int eventId);

    /**
     * Same shape as rsvpEvent on the cancelRsvp path.
     */
    @POST("api/Event/cancelRsvp")
    Call<Boolean> cancelRSVPAttendingEvent(@Header("Authorization") String token, @Query("eventId") int eventId);

    /**
     * Same eventId-only shape on the delete path.
     */
    @POST("api/Event/delete")
    Call<Boolean> deleteHostedEvent(@Header("Authorization") String token, @Query("eventId") int eventId);

    /**
     * Paged attendee list for eventId, parsed into ViewAttendingEvent.
     */
    @GET("api/Event/attendees")
    Call<ViewAttendingEvent> getAttendingEventsCount(@Header("Authorization") String token, @Query("eventId") int eventId, @Query("pageNumber") int pageNumber);

    /**
     * Token-only POST; the reply is read as a String, not a Boolean.
     */
    @POST("api/Network/connectAll")
    Call<String> connectAllAlumni(@Header("Authorization") String token);

    /**
     * userId in the query string, with a String reply like connectAllAlumni.
     */
    @POST("api/Network/connect")
    Call<String> connectAlumni(@Header("Authorization") String token, @Query("userId") String userId);

    /**
     * Unlike connectAlumni, userId and message go as form fields in the body, so the message text
     * stays out of the URL.
     */
    @FormUrlEncoded
    @POST("api/Network/connectWithMessage")
    Call<String> connectAlumniWitMessage(@Header("Authorization") String token, @Field("userId") String userId, @Field("message") String message);

    /**
     * status is a free String copied into the query string.
     */
    @POST("api/Network/friendship")
    Call<Boolean> updateFriendShip(@Header("Authorization") String token, @Query("userId") String userId, @Query("status") String status);

    /**
     * userId-only POST with a Boolean reply.
     */
    @POST("api/Network/follow")
    Call<Boolean> followInfluencer(@Header("Authorization") String token, @Query("userId") String userId);

    /**
     * Same shape as followInfluencer on the unfollow path.
     */
    @POST("api/Network/unfollow")
    Call<Boolean> unfollowInfluencer(@Header("Authorization") String token, @Query("userId") String userId);

    /**
     * GET for one userId, parsed into FriendStatus.
     */
    @GET("api/Network/friendStatus")
    Call<FriendStatus> getFriendStatus(@Header("Authorization") String token, @Query("userId") String userId);

    /**
     * Parameters appear in the URL in the order written: userId, onlyAccepted, searchText,
     * pageNumber; only userId and searchText can be dropped, when null.
     */
    @GET("api/Network/friends")
    Call<AllFriends> getAllFriends(@Header("Authorization") String token, @Query("userId") String userId, @Query("onlyAccepted") boolean onlyAccepted, @Query("searchText") String searchText, @Query("pageNumber") int pageNumber);

    /**
     * Takes no userId, so the token alone decides whose received requests come back; onlyPending
     * and both paging ints are always sent.
     */
    @GET("api/Network/receivedRequests")
    Call<FriendRequestResponse> getFriendsRequests(@Header("Authorization") String token, @Query("onlyPending") boolean onlyPending, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * Unlike getFriendsRequests, it takes a userId as well as the paging values.
     */
    @GET("api/Network/sentRequests")
    Call<FriendRequestResponse> getSendFriendsRequests(@Header("Authorization") String token, @Query("userId") String userId, @Query("onlyPending") boolean onlyPending, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * Page-only GET parsed into AlumniYouMayKnow.
     */
    @GET("api/Network/suggestions")
    Call<AlumniYouMayKnow> getFriendSuggestions(@Header("Authorization") String token, @Query("pageNumber") int pageNumber);

    /**
     * Suggestions drawn from userId's network, with a FriendSuggestion reply.
     */
    @GET("api/Network/suggestionsFromUser")
    Call<FriendSuggestion> getSuggestionUserFriend(@Header("Authorization") String token, @Query("userId") String userId, @Query("pageNumber") int pageNumber);

    /**
     * Paged mutual-friend list for userId.
     */
    @GET("api/Network/mutualFriends")
    Call<MutualFriends> getMutualFriends(@Header("Authorization") String token, @Query("userId") String userId, @Query("pageNumber") int pageNumber);

    /**
     * Page-only GET parsed into VisitorResponse.
     */
    @GET("api/Network/profileVisitors")
    Call<VisitorResponse> getProfileVisitor(@Header("Authorization") String token, @Query("pageNumber") int pageNumber);

    /**
     * Token-only POST on the Network markRead path.
     */
    @POST("api/Network/markRead")
    Call<Boolean> NetworkMarkRead(@Header("Authorization") String token);

    /**
     * Page-only GET parsed into NearByLocation.
     */
    @GET("api/Network/nearby")
    Call<NearByLocation> getNearByAlumni(@Header("Authorization") String token, @Query("pageNumber") int pageNumber);

    /**
     * The user ids travel in a NearbyArray JSON body, and the reply is a bare array of ItemsItem
     * rather than a paged wrapper.
     */
    @POST("api/Network/nearbyByUsers")
    Call<ArrayList<ItemsItem>> getNearByLocationByUserIDArray(@Header("Authorization") String token, @Body NearbyArray nearbyArray);

    /**
     * Sends an UpdateLocationPayload JSON body along with the token.
     */
    @POST("api/Network/location")
    Call<Boolean> updateUserLocation(@Header("Authorization") String token, @Body UpdateLocationPayload updateLocationPayload);

    /**
     * Token-only POST with an empty body.
     */
    @POST("api/Network/locationActive")
    Call<Boolean> setlocationActive(@Header("Authorization") String token);

    /**
     * Paged conversation list parsed into MessagingItem.
     */
    @GET("api/Message/conversations")
    Call<MessagingItem> getMessagingDisplay(@Header("Authorization") String token, @Query("pageNumber") int pageNumber);

    /**
     * searchText and type are dropped when null; the reply type is the same MessagingItem as
     * getMessagingDisplay.
     */
    @GET("api/Message/search")
    Call<MessagingItem> getMessageSearch(@Header("Authorization") String token, @Query("searchText") String searchText, @Query("type") String type);

    /**
     * One conversation by userId, with no page number.
     */
    @GET("api/Message/conversation")
    Call<SpecificConversation> getSpecificConversation(@Header("Authorization") String token, @Query("userId") String userId);

    /** Older pages of the conversation with userId (page 1 holds the latest messages); used by MessangingDataActivity. */
    @GET("api/Message/older")
    Call<OlderMessage> getOlderMessages(@Header("Authorization") String token, @Query("userId") String userId, @Query("pageNumber") int pageNumber);

    /**
     * Both userId and message are form fields, as in connectAlumniWitMessage; the reply is a
     * SendMessage object rather than a Boolean.
     */
    @FormUrlEncoded
    @POST("api/Message/send")
    Call<SendMessage> SendMessage(@Header("Authorization") String token, @Field("userId") String userId, @Field("message") String message);

    /**
     * pageNumber, pageSize, flag1 and flag2 are primitive ints, always sent in that order; the
     * other Recommendation list calls share these parameters.
     */
    @GET("api/Recommendation/mentors")
    Call<RecommendedMentors> getRecommendedMentors(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("flag1") int flag1, @Query("flag2") int flag2);

    /**
     * Same four int parameters on the seekingMentorship path.
     */
    @GET("api/Recommendation/seekingMentorship")
    Call<Mentorship> getSeekingMentorship(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("flag1") int flag1, @Query("flag2") int flag2);

    /**
     * Same four int parameters on the jobOpenings path.
     */
    @GET("api/Recommendation/jobOpenings")
    Call<JobOpening> getRecommendedJobOpening(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("flag1") int flag1, @Query("flag2") int flag2);

    /**
     * Same four int parameters on the jobSeekers path.
     */
    @GET("api/Recommendation/jobSeekers")
    Call<JobSeeker> getRecommendedJobSeeker(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("flag1") int flag1, @Query("flag2") int flag2);

    /**
     * Same four int parameters on the investors path.
     */
    @GET("api/Recommendation/investors")
    Call<RecommendedInvestors> getRecommendedInvestor(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("flag1") int flag1, @Query("flag2") int flag2);

    /**
     * Same four int parameters on the investmentOpportunities path.
     */
    @GET("api/Recommendation/investmentOpportunities")
    Call<InvestmentOpportunity> getRecommendedInvestmentOpportunity(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("flag1") int flag1, @Query("flag2") int flag2);

    /**
     * Same four int parameters on the businessLeads path.
     */
    @GET("api/Recommendation/businessLeads")
    Call<BusinessLeads> getRecommendedBusinessLeads(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("flag1") int flag1, @Query("flag2") int flag2);

    /**
     * Same four int parameters on the businessPromotions path.
     */
    @GET("api/Recommendation/businessPromotions")
    Call<BusinessPromotions> getBusinessPromotion(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("flag1") int flag1, @Query("flag2") int flag2);

    /**
     * Takes only pageNumber, unlike the flag-based recommendation calls above.
     */
    @GET("api/Recommendation/events")
    Call<RecommendedEvents> getRecommendedEvents(@Header("Authorization") String token, @Query("pageNumber") int pageNumber);

    /**
     * Takes only pageNumber, like getRecommendedEvents.
     */
    @GET("api/Recommendation/influencers")
    Call<RecommendedInfluencer> getRecommendedInfluencers(@Header("Authorization") String token, @Query("pageNumber") int pageNumber);

    /**
     * The viewAll variants use the same four int parameters; the first six share the
     * ViewAllRecommendation reply type.
     */
    @GET("api/Recommendation/viewAll/jobOpenings")
    Call<ViewAllRecommendation> ViewAllJobOpening(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("flag1") int flag1, @Query("flag2") int flag2);

    /**
     * Same parameters on viewAll/jobSeekers.
     */
    @GET("api/Recommendation/viewAll/jobSeekers")
    Call<ViewAllRecommendation> ViewAllJobSeeker(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("flag1") int flag1, @Query("flag2") int flag2);

    /**
     * Same parameters on viewAll/investors.
     */
    @GET("api/Recommendation/viewAll/investors")
    Call<ViewAllRecommendation> ViewAllInvestor(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("flag1") int flag1, @Query("flag2") int flag2);

    /**
     * Same parameters on viewAll/investmentOpportunities.
     */
    @GET("api/Recommendation/viewAll/investmentOpportunities")
    Call<ViewAllRecommendation> ViewAllInvestmentOpportunity(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("flag1") int flag1, @Query("flag2") int flag2);

    /**
     * Same parameters on viewAll/businessLeads.
     */
    @GET("api/Recommendation/viewAll/businessLeads")
    Call<ViewAllRecommendation> ViewAllBusinessLead(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("flag1") int flag1, @Query("flag2") int flag2);

    /**
     * Same parameters on viewAll/businessPromotions.
     */
    @GET("api/Recommendation/viewAll/businessPromotions")
    Call<ViewAllRecommendation> ViewAllBusinessPromotion(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("flag1") int flag1, @Query("flag2") int flag2);

    /**
     * Same parameters, but parsed into ViewAllMentor instead of ViewAllRecommendation.
     */
    @GET("api/Recommendation/viewAll/mentors")
    Call<ViewAllMentor> ViewAllMentor(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("flag1") int flag1, @Query("flag2") int flag2);

    /**
     * Same parameters, parsed into ViewAllMentorShip.
     */
    @GET("api/Recommendation/viewAll/seekingMentorship")
    Call<ViewAllMentorShip> ViewAllSeekingMentorship(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("flag1") int flag1, @Query("flag2") int flag2);

    /**
     * Unfiltered paged alumni search; getAlumniFilter returns the same SearchAlumni type.
     */
    @GET("api/Search/alumni")
    Call<SearchAlumni> getSearchedAlumni(@Header("Authorization") String token, @Query("pageNumber") int pageNumber);

    /**
     * The graduation years are boxed Integers, so null drops them, while onlyRockstar and
     * lookingToMentor are primitives that always go out; for example, leaving everything null
     * except pageNumber 1 still sends onlyRockstar=false&lookingToMentor=false&pageNumber=1.
     */
    @GET("api/Search/alumniFilter")
    Call<SearchAlumni> getAlumniFilter(@Header("Authorization") String token, @Query("searchTerm") String searchTerm, @Query("firstName") String firstName, @Query("lastName") String lastName, @Query("graduationFromYear") Integer graduationFromYear, @Query("graduationToYear") Integer graduationToYear, @Query("onlyRockstar") boolean onlyRockstar, @Query("lookingToMentor") boolean lookingToMentor, @Query("currentPosition") String currentPosition, @Query("companyNames") String companyNames, @Query("schoolIds") String schoolIds, @Query("countryIds") String countryIds, @Query("interestIds") String interestIds, @Query("stateIds") String stateIds, @Query("cityIds") String cityIds, @Query("industryIds") String industryIds, @Query("pageNumber") int pageNumber);

    /**
     * Unfiltered paged event search, sharing the SearchEvent reply with getEventsFilter.
     */
    @GET("api/Search/events")
    Call<SearchEvent> getSearchEventList(@Header("Authorization") String token, @Query("pageNumber") int pageNumber);

    /**
     * virtualEvent is a primitive boolean and always sent; the two registration dates are
     * caller-formatted Strings, dropped when null.
     */
    @GET("api/Search/eventsFilter")
    Call<SearchEvent> getEventsFilter(@Header("Authorization") String token, @Query("searchTerm") String searchTerm, @Query("title") String title, @Query("countryIds") String countryIds, @Query("stateIds") String stateIds, @Query("cityIds") String cityIds, @Query("industryIds") String industryIds, @Query("schoolIds") String schoolIds, @Query("virtualEvent") boolean virtualEvent, @Query("dateOfRegistrationFrom") String dateOfRegistrationFrom, @Query("dateOfRegistrationTo") String dateOfRegistrationTo, @Query("pageNumber") int pageNumber);

    /**
     * The query name here is postType, while the matching filter call uses postTypeCode.
     */
    @GET("api/Search/businessPosts")
    Call<Businesslead> getBusinessPost(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("postType") String postType);

    /**
     * Uses postTypeCode, as the last query parameter, rather than postType.
     */
    @GET("api/Search/businessPostsFilter")
    Call<Businesslead> getBusinessPostFilter(@Header("Authorization") String token, @Query("keywords") String keywords, @Query("companyName") String companyName, @Query("countryIds") String countryIds, @Query("stateIds") String stateIds, @Query("cityIds") String cityIds, @Query("industryIds") String industryIds, @Query("pageNumber") int pageNumber, @Query("postTypeCode") String postTypeCode);

    /**
     * Same shape as getBusinessPost on the fundRaisingPosts path.
     */
    @GET("api/Search/fundRaisingPosts")
    Call<FundRaising> getFundRaisingPost(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("postType") String postType);

    /**
     * Adds searchTerm to the business filter parameters and keeps postTypeCode last.
     */
    @GET("api/Search/fundRaisingPostsFilter")
    Call<FundRaising> getFundRaiseFilter(@Header("Authorization") String token, @Query("searchTerm") String searchTerm, @Query("keywords") String keywords, @Query("companyName") String companyName, @Query("countryIds") String countryIds, @Query("stateIds") String stateIds, @Query("cityIds") String cityIds, @Query("industryIds") String industryIds, @Query("pageNumber") int pageNumber, @Query("postTypeCode") String postTypeCode);

    /**
     * Same shape as getBusinessPost on the investmentPosts path.
     */
    @GET("api/Search/investmentPosts")
    Call<Investment> getInvestmentPost(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("postType") String postType);

    /**
     * investorType is a primitive int and always sent, so there is no way to omit it through this
     * method.
     */
    @GET("api/Search/investmentPostsFilter")
    Call<Investment> getInvestmentPostFilter(@Header("Authorization") String token, @Query("searchTerm") String searchTerm, @Query("firstName") String firstName, @Query("lastName") String lastName, @Query("investorType") int investorType, @Query("keywords") String keywords, @Query("countryIds") String countryIds, @Query("industryIds") String industryIds, @Query("pageNumber") int pageNumber, @Query("postTypeCode") String postTypeCode);

    /**
     * Same shape as getBusinessPost on the jobSeekerPosts path.
     */
    @GET("api/Search/jobSeekerPosts")
    Call<JobSeekerSearch> getJobSeekerPost(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("postType") String postType);

    /**
     * gpaFrom and gpaTo are primitive floats that always appear in the URL, for example
     * gpaFrom=0.0&gpaTo=4.0; the String filters are dropped when null.
     */
    @GET("api/Search/jobSeekerPostsFilter")
    Call<JobSeekerSearch> getJobSeekingFilter(@Header("Authorization") String token, @Query("searchTerm") String searchTerm, @Query("positionTypes") String positionTypes, @Query("yearsExperience") String yearsExperience, @Query("remoteWork") String remoteWork, @Query("jobEngagements") String jobEngagements, @Query("keywords") String keywords, @Query("companyNames") String companyNames, @Query("countryIds") String countryIds, @Query("stateIds") String stateIds, @Query("cityIds") String cityIds, @Query("industryIds") String industryIds, @Query("gpaFrom") float gpaFrom, @Query("gpaTo") float gpaTo, @Query("pageNumber") int pageNumber, @Query("postTypeCode") String postTypeCode);

    /**
     * Same String filters as getJobSeekingFilter but without the GPA range, with a
     * JobOpeningsSearch reply.
     */
    @GET("api/Search/jobOpeningPostsFilter")
    Call<JobOpeningsSearch> getJobOpeningFilter(@Header("Authorization") String token, @Query("searchTerm") String searchTerm, @Query("positionTypes") String positionTypes, @Query("yearsExperience") String yearsExperience, @Query("remoteWork") String remoteWork, @Query("jobEngagements") String jobEngagements, @Query("keywords") String keywords, @Query("companyNames") String companyNames, @Query("countryIds") String countryIds, @Query("stateIds") String stateIds, @Query("cityIds") String cityIds, @Query("industryIds") String industryIds, @Query("pageNumber") int pageNumber, @Query("postTypeCode") String postTypeCode);

    /**
     * Same parameters as getFundRaiseFilter, parsed into BusinessEstateSearch.
     */
    @GET("api/Search/businessPromotionPostsFilter")
    Call<BusinessEstateSearch> getBusinessPromotionFilter(@Header("Authorization") String token, @Query("searchTerm") String searchTerm, @Query("keywords") String keywords, @Query("companyName") String companyName, @Query("countryIds") String countryIds, @Query("stateIds") String stateIds, @Query("cityIds") String cityIds, @Query("industryIds") String industryIds, @Query("pageNumber") int pageNumber, @Query("postTypeCode") String postTypeCode);

    /**
     * type and searchText select the directory entries; each directory path has its own reply
     * type.
     */
    @GET("api/Search/directory/alumni")
    Call<AlumniDirectoryPojo> SearchAlumniDirectory(@Header("Authorization") String token, @Query("type") String type, @Query("searchText") String searchText);

    /**
     * Same parameters on directory/business.
     */
    @GET("api/Search/directory/business")
    Call<BusinessDirectoryPojo> SearchBusinessDirectory(@Header("Authorization") String token, @Query("type") String type, @Query("searchText") String searchText);

    /**
     * Same parameters on directory/companies.
     */
    @GET("api/Search/directory/companies")
    Call<CompanyDirectoryPojo> SearchCompanyDirectory(@Header("Authorization") String token, @Query("type") String type, @Query("searchText") String searchText);

    /**
     * Same parameters on directory/events.
     */
    @GET("api/Search/directory/events")
    Call<EventDirectoryPojo> SearchEventDirectory(@Header("Authorization") String token, @Query("type") String type, @Query("searchText") String searchText);

    /**
     * postId is a String here, unlike the int postIds elsewhere, so a null value drops it from the
     * URL; location names go as text, not ids.
     */
    @GET("api/Marketplace/posts")
    Call<MarketPlaceNewPojo> getMarketPlace(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("postId") String postId, @Query("cityName") String cityName, @Query("stateName") String stateName, @Query("countryName") String countryName, @Query("searchTerm") String searchTerm, @Query("typePostName") String typePostName);

    // One marketplace post by its slug, for MarketPlacePostDetailsPage ({item1: post, item2} like
    // the other post-detail replies).
    @GET("api/Marketplace/details")
    Call<MarketPlaceNewPostDetails> getMarketPlacePostDetails(@Header("Authorization") String token, @Query("slug") String slug);

    /**
     * Creates a marketplace post and returns the same ItemsContainer type as the Post creation
     * calls.
     */
    @POST("api/Marketplace/post")
    Call<ItemsContainer<AAPostGenericPojo>> marketPlacepost(@Header("Authorization") String token, @Body CreateMarketPojo createMarketPojo);

    /**
     * Loads one post by its int id for editing, with a MarketPostDetailForEdit reply.
     */
    @GET("api/Marketplace/postForEdit")
    Call<MarketPostDetailForEdit> getMarketPostDetailForEdit(@Header("Authorization") String token, @Query("postId") int postId);

    /**
     * MarketIntresteduser serves as both the JSON body and the reply type, alongside postId in the
     * query string.
     */
    @POST("api/Marketplace/interested")
    Call<MarketIntresteduser> MarketPlaceInterestedUser(@Header("Authorization") String token, @Query("postId") int postId, @Body MarketIntresteduser marketIntresteduser);

    /**
     * Token-only POST with an empty body.
     */
    @POST("api/Marketplace/visited")
    Call<Boolean> MarketPlaceVisited(@Header("Authorization") String token);

    /**
     * The stop request goes as a StopMarketplacePost JSON body, not as a query value.
     */
    @POST("api/Marketplace/stop")
    Call<Boolean> stopPost(@Header("Authorization") String token, @Body StopMarketplacePost stopMarketplacePost);

    /**
     * Page-only GET parsed into MarketPlaceLiveFeedResponse.
     */
    @GET("api/Marketplace/live")
    Call<MarketPlaceLiveFeedResponse> getMarketplaceLiveFeeds(@Header("Authorization") String token, @Query("pageNumber") int pageNumber);

    /**
     * Page-only GET parsed into MarketPlacePendingFeedResponse.
     */
    @GET("api/Marketplace/pending")
    Call<MarketPlacePendingFeedResponse> getMarketplacePendingFeeds(@Header("Authorization") String token, @Query("pageNumber") int pageNumber);

    /**
     * categoryId is a primitive int and always sent; the reply is a bare array.
     */
    @GET("api/Marketplace/ads")
    Call<ArrayList<MarketAdsResponse>> getMarketplaceAds(@Header("Authorization") String token, @Query("categoryId") int categoryId);

    /**
     * No token is sent; this returns the category list as MarketFilter items.
     */
    @GET("api/Marketplace/categories")
    Call<ArrayList<MarketFilter>> getCategories();

    /**
     * No token is sent; it returns the post types as TypePostPojo items.
     */
    @GET("api/Marketplace/postTypes")
    Call<ArrayList<TypePostPojo>> getTypePost();

    /**
     * Token-only list of ParentCategoryIdItem entries; their ids feed getMarketplaceSubIndustries.
     */
    @GET("api/Marketplace/industries")
    Call<ArrayList<ParentCategoryIdItem>> getMarketplaceIndustries(@Header("Authorization") String token);

    /**
     * parentId picks the industry whose sub-industries are listed, and is always sent.
     */
    @GET("api/Marketplace/subIndustries")
    Call<ArrayList<SubIndustryResponse>> getMarketplaceSubIndustries(@Header("Authorization") String token, @Query("parentId") int parentId);

    /**
     * Token-only full country list; all six location calls below share the StateListMarkteFilter
     * item type.
     */
    @GET("api/Marketplace/countries")
    Call<ArrayList<StateListMarkteFilter>> getAllCountryListMarketplace(@Header("Authorization") String token);

    /**
     * Token-only full state list.
     */
    @GET("api/Marketplace/states")
    Call<ArrayList<StateListMarkteFilter>> getAllStateListMarketplace(@Header("Authorization") String token);

    /**
     * Token-only full city list.
     */
    @GET("api/Marketplace/cities")
    Call<ArrayList<StateListMarkteFilter>> getAllCityListMarketplace(@Header("Authorization") String token);

    /**
     * Searching variant of the country list; a null searchText drops the parameter.
     */
    @GET("api/Marketplace/searchCountries")
    Call<ArrayList<StateListMarkteFilter>> getCountryMarketplace(@Header("Authorization") String token, @Query("searchText") String searchText);

    /**
     * Searching variant of the state list.
     */
    @GET("api/Marketplace/searchStates")
    Call<ArrayList<StateListMarkteFilter>> getStateMarketplace(@Header("Authorization") String token, @Query("searchText") String searchText);

    /**
     * Searching variant of the city list.
     */
    @GET("api/Marketplace/searchCities")
    Call<ArrayList<StateListMarkteFilter>> getCityMarketplace(@Header("Authorization") String token, @Query("searchText") String searchText);

    /**
     * Boxed Integer postId, dropped when null; parsed into ExportJsonData.
     */
    @GET("api/Marketplace/exportInterested")
    Call<ExportJsonData> getExportInterestedData(@Header("Authorization") String token, @Query("postId") Integer postId);

    /**
     * Same shape as getExportInterestedData on the exportViews path.
     */
    @GET("api/Marketplace/exportViews")
    Call<ExportJsonData> getExportViewData(@Header("Authorization") String token, @Query("postId") Integer postId);

    /**
     * Token-only GET parsed into CheckUserCardResponse.
     */
    @GET("api/Billing/checkCard")
    Call<CheckUserCardResponse> checkUserCard(@Header("Authorization") String token);

    /**
     * Token-only GET parsed into GetUserCardDetail.
     */
    @GET("api/Billing/card")
    Call<GetUserCardDetail> getUserCard(@Header("Authorization") String token);

    /**
     * Sends an UpdateCardPayload JSON body; the reply is a Boolean.
     */
    @POST("api/Billing/updateCard")
    Call<Boolean> updateUserCard(@Header("Authorization") String token, @Body UpdateCardPayload updateCardPayload);

    /**
     * Takes the same UpdateCardPayload as updateUserCard, but the reply is an Integer rather than
     * a Boolean.
     */
    @POST("api/Billing/addCard")
    Call<Integer> AddStandAloneUserCard(@Header("Authorization") String token, @Body UpdateCardPayload updateCardPayload);

    /**
     * fromDate and toDate are caller-formatted Strings, dropped when null; pageNumber is always
     * sent.
     */
    @GET("api/Billing/list")
    Call<BillingListResponse> getBillinglist(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    /**
     * transactionCode selects the receipt, which comes back as one String.
     */
    @GET("api/Billing/receipt")
    Call<String> getMarketPlacePaymentReceipt(@Header("Authorization") String token, @Query("transactionCode") String transactionCode);

    /**
     * Token-only GET; the cost comes back as a Float.
     */
    @GET("api/Billing/postCost")
    Call<Float> getMarketPlacePostCost(@Header("Authorization") String token);

    // Password sign-in, sign-up and password reset, used by the login part's SignInFragment,
    // RegisterFragment, ForgotPasswordFragment and ResetPasswordFragment.
    @FormUrlEncoded
    @POST("api/Account/login")
    Call<String> signIn(@Field("email") String email, @Field("password") String password, @Field("deviceId") String deviceId, @Field("deviceName") String deviceName, @Query("clientId") String clientId);

    /**
     * No token; the SignUpPojo goes as a JSON body and the String reply is returned as it arrives.
     */
    @POST("api/Account/register")
    Call<String> register(@Body SignUpPojo signUpPojo);

    /**
     * No token; the email goes in the query string of an empty POST.
     */
    @POST("api/Account/forgotPassword")
    Call<Boolean> forgotPassword(@Query("email") String email);

    /**
     * No token; the payload goes as JSON and the reply is parsed into ResetPassResponse.
     */
    @POST("api/Account/resetPassword")
    Call<ResetPassResponse> resetPassword(@Body ResetPasswordPayload resetPasswordPayload);

    // Comments and events, used by the posts part's CommentActivity and EventPostFargment (the
    // screens that list and add comments and create or edit an event).
    @GET("api/Comment/list")
    Call<List<com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Comment>> getComments(@Header("Authorization") String token, @Query("postId") int postId);

    /**
     * The comment text goes in the query string, not in a body, so Retrofit URL-encodes it into
     * the address.
     */
    @POST("api/Comment/add")
    Call<com.nortario.alumnialliances.Retrofit.pojoClasses.CommentRespo.CommentRespo> addComment(@Header("Authorization") String token, @Query("postId") int postId, @Query("comment") String comment);

    /**
     * Posts an EventPostPojo JSON body and gets back an ItemsContainer of AAEventGenericPostpojo,
     * the event counterpart of the post creation calls.
     */
    @POST("api/Event/post")
    Call<ItemsContainer<com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.AAEventGenericPostpojo>> eventPost(@Header("Authorization") String token, @Body com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.EventPostPojo eventPostPojo);

    /**
     * Fetches an event by slug with the same ItemsContainer type that eventPost returns.
     */
    @GET("api/Event/data")
    Call<ItemsContainer<com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.AAEventGenericPostpojo>> getEventData(@Header("Authorization") String token, @Query("slug") String slug);

    /**
     * No token; the reply is a JSON array of EventTypePojo items.
     */
    @GET("api/Lookup/eventTypes")
    Call<ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.EventTypePojo>> getEventTypes();

    /**
     * No token; the reply is a JSON array of TimeZonePojo items.
     */
    @GET("api/Lookup/timeZones")
    Call<ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.TimeZonePojo>> getTimeZones();
}
