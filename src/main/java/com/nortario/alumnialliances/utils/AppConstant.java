/*
 * Holds process-wide mutable static state that screens set and read to pass selections, flags and
 * the signed-in user's details to one another, alongside fixed key and value strings and a few
 * stateless helpers. Every non-final field keeps its value for the life of the process and is
 * shared by all callers, with no synchronization. The helpers cover connectivity checks, hiding
 * the soft keyboard, word capitalization, dp-based margins and grid column counts. Three lookup
 * methods map an environment name to a base URL, client id or token path, and each falls back to
 * the testing value.
 */
package com.nortario.alumnialliances.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.alumni.ucsantabarbara.UrlConfig;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceFilter.MarketFilter;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.Messages;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.FeedTeamMember;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.Item1;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.WorkExperiencesItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AppConstant {

    /**
     * Not one of the names the Get* lookups recognize, so passing it to GetBASEURL matches no
     * branch and falls through to the default testing address.
     */
    public static final String Environment = "test";
    public static JSONObject deep_link_json;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;
    public static final String BASE_URL = UrlConfig.BaseURL;
    public static final String WebSiteBaseUrl = UrlConfig.WebSiteBaseURL;
    /**
     * Starts empty, and an empty name passed to GetBASEURL, GetCLIENTID or GetExternalUserLogin
     * takes their final else branch, giving the testing values.
     */
    public static String selected_environment = "";
    public static String GOOGLE_PLACES_BASE_URL = "https://maps.googleapis.com/maps/";
    public static String REFRESH_TOKEN = "refreshToken";
    public static String SIGNUP_DATA = "signup_data";
    public static String Current_ENVIRONMENT = "current_environment";
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static String AppleClientID = UrlConfig.AppleClientID;
    public static String GetAppleData = "";
    public static String USER_ID = "user_id";
    public static String OpponentId = "";
    public static String netLeasId = "https://file.campusnet.example/content/images/final-images/business-banner/nlc_banner.jpg";
    public static String trueNorthId = "https://file.campusnet.example/content/images/final-images/business-banner/ad_truenorth_mobile.jpg";
    public static String netLeasUrl = "http://www.leasepartner.example/";
    public static String sofiURL = "https://www.lendpartner.example/campus/";
    public static String trueNothrUrl = "https://realtypartner.example/";
    public static String user_first_name = "";
    public static String profile_picture_url = "";
    public static String profile_ref_code = "";
    /**
     * Boxed Boolean rather than boolean, so null can be assigned, and an unboxing read such as if
     * (isPostOwnerValue) would then throw NullPointerException.
     */
    public static Boolean isPostOwnerValue = false;
    public static Boolean isPostReportAbuse = false;
    /**
     * Starts true, unlike most flags here, so readers see true until something assigns false.
     */
    public static Boolean isAdminPost = true;
    public static Boolean isReallyAlly = true;
    public static final String EMAIL = "email";
    public static final String EDUCATION = "education";
    public static final String INTERESTS = "interets";
    public static boolean isback_post = false;
    public static boolean BackFromConversation = false;
    public static boolean isEventBack = false;
    public static boolean is_from_confirm = false;
    public static final String PROFILE = "profile";
    public static boolean is_from_change_email = false;
    public static String change_email;
    public static boolean isFromNotification = false;
    public static String messageName = "messageName";
    public static String messageProfile = "messagePic";
    public static String messageHeadline = "headline";
    public static String messageUserId = "";
    public static boolean isfrom_Deeplink = false;
    public static boolean isForgotPass_Deeplink = false;
    public static boolean isInviteDeeplink = false;
    public static boolean isConfirmEmailDepplink = false;
    public static String notifcation_type;
    public static String notifcation_msg_data = "notification_msg_data";
    public static final String POST_ID = "post_id";
    public static final String POST_DETAIL = "post_detail";
    public static final String IS_POST_OWNER = "is_post_owner";
    public static final String IS_SIGNUP_COMPLETEED = "is_sign_up_completed";
    public static final String CustomNotificationForeground = "customNotifcation";
    public static final String NETWORK_PUSH_NOTIFICATION = "networkpushNotification";
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String DRAFT_POSTS = "draft_posts";
    public static final String EDIT_POSTS = "edit_posts";
    public static final String Preview_MARKET_POSTDETAILS = "preview_market_post_details";
    public static final String MARKET_POSTDETAILS = "market_post_details";

    public static final String EVENTPOSTDETAILS = "event_post_details";
    /**
     * Has no initializer, so it stays null until a caller assigns a list; reads before that must
     * handle null.
     */
    public static ArrayList<String> NameMainCat;

    public static final String DRAFT_INTEREST_TYPE = "draft_interest_type";
    public static final String EDITDATA = "edit";
    public static boolean isEditor1Change = false;

    public static boolean isEditor2Change = false;
    public static boolean isEditor3Change = false;
    public static final String LIKED_USERS = "liked_users";
    public static final String COMMENTED_USERS = "commented_users";
    /**
     * Paired with searched_longitude; 0.0 in both is the starting value before any search assigns
     * coordinates.
     */
    public static double searched_latitude = 0.0;
    public static double searched_longitude = 0.0;

    public static int postId;
    public static int universityId;
    public static String profile_name;
    public static String mediaUrl;
    /**
     * Holds a reference to whatever list is assigned, so later changes to that list by its owner
     * show up here too.
     */
    public static ArrayList<MediasItem> mediasItems;
    public static FeedTeamMember feedTeamMember;
    public static int graduationyear;
    public static Item commentPostData;
    public static Item post_detail;
    public static com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ItemsItem commentPostData1;
    public static Item post_analytic_data;
    public static Item1 CommentPostDetails;
    public static Item1 post_analytics_data1;
    public static String post_type;
    public static ArrayList<WorkExperiencesItem> work_exp_list;
    public static com.nortario.alumnialliances.Retrofit.pojoClasses.JobOpeningsSearchPojo.ItemsItem CommentSeachJobOpen;
    public static com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo.ItemsItem CommentSearchFund;
    public static com.nortario.alumnialliances.Retrofit.pojoClasses.SearchInvestmentPojo.ItemsItem CommentSearchInvestment;
    public static com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessLeadPojo.ItemsItem CommentSearchBusiness;
    public static int selected_event_id;
    public static com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo.ItemsItem CommentSearchEstate;
    public static com.nortario.alumnialliances.Retrofit.pojoClasses.SearchJobSeekerPojo.ItemsItem CommentSearchJobSeeker;
    public static final String ADS_URL = "https://universalapi.campusnet.example";

    /**
     * Created eagerly, so it is never null unless reassigned; because it is static, anything added
     * stays across screens until cleared.
     */
    public static ArrayList<ArrayList<HashMap<String, String>>> childItems = new ArrayList<>();
    public static ArrayList<HashMap<String, String>> parentItems = new ArrayList<>();
    public static String market_filterId = "";
    /**
     * An int id, unlike market_filterId just above, which is kept as a String.
     */
    public static int Parent_market_filterId = 0;
    public static boolean isIntrested = false;
    public static String intrestedDefaultMessage = "";
    public static String profilePic = "";
    public static boolean isIntrestedClick = false;
    public static boolean isNetworking = false;
    public static String isUserId = "";
    public static Profile profile_data;

    /**
     * Inner non-static class that holds only compile-time constant keys, so they are read as
     * AppConstant.Parameter.CATEGORY_NAME without creating any instance.
     */
    public class Parameter {

        public static final String CATEGORY_NAME = "category_name";
        public static final String SUB_CATEGORY_NAME = "sub_category_name";
        public static final String IS_CHECKED = "is_checked";
        public static final String CATEGORY_ID = "category_id";
        public static final String SUB_ID = "sub_id";
    }

    public static final String NEW = "New";

    public static boolean isFromRaiseCapital2 = false;
    public static boolean raiseCapitalStep3Slug = false;
    public static String raiseCapitalStep3Slugurl = "";
    public static boolean raiseCapital = false;
    public static boolean workAniversy = false;
    public static boolean isFromBirthDay = false;
    public  static  boolean isFromGraduation = false;
    public static boolean isFromWork = false;
    public static boolean ifGradNew = false;

    /**
     * Wire values for post types; several differ from their constant names, e.g. FINDAJOB is "job"
     * and POSTAJOB is "recruitment", so compare against the values, not the names.
     */
    public static class posttype {

        public static final String NETWORKING = "networking";
        public static final String BUSINESS = "business";
        public static final String MENTORSHIP = "mentorship";
        public static final String MENTOR = "mentor";
        public static final String FINDAJOB = "job";

        public static final String POSTAJOB = "recruitment";
        public static final String ADVERTISMENT = "advertisment";
        public static final String CROWDFUND = "crowdfund";
        public static final String INVESTMENT = "investment";

    }

    public static String companyName = "";
    public static List<MarketFilter> MainListCategory;
    public static int adsCount = 0;
    /**
     * Built once at class load and shared, so fields set on it during one pass through the flow
     * remain on the same object unless it is replaced.
     */
    public static AAPostGenericPojo raiseCapitlaPojostep4 = new AAPostGenericPojo();
    public static boolean previousClickRaiseStep4 = false;
    public static boolean isFromNearbyNotification = false;

    public static boolean BackToWhoViewProfile = false;


    public static boolean IsBackFromAdsClick = false;

    public static boolean isSearchEventDeeplink = false;
    public static boolean isEventRsvmFromMailDeeplink = false;
    public static boolean isMarkFullfilledDeeplink = false;

    public static boolean IsAcceptButtonClickInviteDeepLInk = false;

    public static String search_term = "";

    public static String isfromDriectory = "";
    /**
     * Created eagerly and shared; IDs appended here accumulate until a caller clears or replaces
     * the list.
     */
    public static List<String> nearByUserIDList = new ArrayList<>();

    public static int adsId;

    public static int marketPlace_PostId_PostAnalytics;
    public static String marketPlace_PostName_PostAnalytics;
    public static String LastLocation_USER_ID = "last_user_id";
    public static String LastLocation_Lat = "last_lat";
    public static String LastLocation_Long = "last_long";

    public static String NotifcationUserid;
    /**
     * No initializer, so it is null until assigned; index reads before then throw
     * NullPointerException.
     */
    public static String[] NotificationUserIdArray;
    public static String NotficationSlugURL;


    public static String UpdateEventSlug = "";
    public static boolean IsTeamAlreadyAdded = false;
    public static boolean IsDefaultMessage = false;
    public static String NotificationDefaultMessage = "";
    public static Profile UserProfileDataFromDashboard;
    public static String isfrom;
    public static boolean isuserOnline;
    public static boolean shouldRefreshDashboard = false;

    public static boolean isFromProfileTimeline = false;
    public static boolean shouldRefreshAlumniRecommendation = false;
    public static boolean shouldRefreshBussinessPromotionRecommendation = false;
    public static boolean shouldRefreshJobOpeningRecommendation = false;
    public static boolean shouldRefreshJobSeekerRecommendation = false;
    public static boolean shouldRefreshInvestor = false;
    public static boolean shouldRefreshInvestmentOpportunity = false;
    public static boolean shouldRefreshBusinessLeadRecommendation = false;
    public static boolean shouldRefreshInfluencerRecommendation = false;
    public static boolean IsBusinessPromotionClick = false;
    public static boolean shouldRefreshAfterBusinessPromoDetails = false;
    public static boolean IsJobOpeningClick = false;
    public static boolean shouldRefreshAfterJobopeningDetails = false;
    public static boolean IsJobSeekerClick = false;
    public static boolean shouldRefreshAfterJobseekerDetails = false;
    public static boolean IsInvestmentOpportunityClick = false;
    public static boolean shouldRefreshAfterInvestOpprtunityDetails = false;
    public static boolean IsAlumniYouKnowClick = false;
    public static boolean changeInProfile = false;
    public static boolean IsInfluencerSuggestionClick = false;
    public static boolean IsSeekMentorClick = false;
    public static boolean IsMentorClick = false;
    public static String GooglePlaceKey = UrlConfig.GooglePlaceKey;

    public static boolean IsFromMarketPlace = false;
    public static String MarketInitalFilterType = "industry";
    public static boolean ComingFromMarket = false;
    public static ItemsItem Suggestion;
    public static String MarketPlacePaymentReceiptUrl;
    /**
     * Stored as a double, so sums of costs carry binary floating-point rounding rather than exact
     * cents.
     */
    public static double MarketplacePostCost = 0.00;
    public static boolean IsFromMarketDashBoardWidget = false;
    /**
     * Starts at -1, which is outside any valid list index.
     */
    public static int IndexOfSubIndustyParent = -1;

    public static ArrayList<String> final_user_interest_arraylist;

    public static boolean IfAnalyticsFromEmailDeeplink = false;
    public static com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessLeadPojo.ItemsItem SearchBusinessLead;
    /**
     * Like NameMainCat, null until some caller assigns it.
     */
    public static ArrayList<Integer> IDMainCat;
    public static final String ACCESS_TOKEN = "access_token";
    public static ItemsItem CommentAnalyticsData;
    public static boolean IsRealstateSelect = false;
    public static com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfileDraftPojo.ItemsItem postDetailsDraft;
    public static String video_url;
    public static final String ADMIN_PROFILE_IMAGE = "https://file.campusnet.example/content/images/final-images/admin-default.png";

    public static final String REAL_ALLY_PROFILE_IMAGE = "https://file.campusnet.example/content/images/final-images/newswire-profile-pic.png";

    public static final String DEFAULT_PROFILE_IMAGE = "https://file.campusnet.example/app/images/default_profile.jpg";
    public static final String INVITE_FACEBOOK__URL = "Attention Students and Alumni! Please register at ";

    public static final String EVENT_NOTIFICATION_ICON = "https://file.campusnet.example/content/images/final-images/topreside-attend-icon.png";
    public static Messages messageData;
    public static final String URL = "http://partner.test.campusnet.example?ref=";
    public static final String SLUG_URL = "slug_url";
    public static boolean isFromDraftEvent = false;

    public static boolean isFromHostedEvent = false;
    public static boolean isFromDraftPost = false;
    public static boolean isCommentClick = false;

    public static final String SENT = "Sent";
    public static final String PENDING = "Pending";
    public static final String ACCEPTED = "Accepted";
    public static final String BLOCKED = "Blocked";

    public static final String CHECK_BOX_CHECKED_TRUE = "YES";
    public static final String CHECK_BOX_CHECKED_FALSE = "NO";
    public static final int NOTIFICATION_ID = 100;

    public static final String LinkedAppleMiddleURl = "partnerapi.campusnet.example";
    public static final String RAISECAPITAL = "raisecapital";



    /**
     * Returns true as soon as any network reported by the ConnectivityManager is in the CONNECTED
     * state, and false when none is, when the service or its network array is null, or when any
     * exception occurs.
     */
    public static boolean isNetworkAvail(Context context) {

        boolean connected = false;

        try {

            // Inside the try, so a null context throws NullPointerException here, which the catch
            // turns into a false result.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager != null) {

                // Check all connectivity and get network info
                NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();

                if (networkInfos != null) {
                    for (NetworkInfo networkInfo : networkInfos) {

                        // Only CONNECTED counts; a CONNECTING network leaves connected false.
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                            connected = true;

                            // One connected network settles the answer, so the remaining entries
                            // are not examined.
                            break;
                        }
                    }
                }

            }
            return connected;
        } catch (Exception e) {
            // The error is only printed; the caller just sees false and cannot tell a failure from
            // no network.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses the window token of the activity's root content view, which belongs to the whole
     * window, so the keyboard is hidden whichever child currently has focus; if the content view
     * is null nothing happens.
     */
    public static void hideKeyboard(Activity activity) {

        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Splits the input into runs of letters, digits and apostrophes, upper-cases each run's first
     * character and lower-cases the rest, copying every other character unchanged. Example: "hello
     * WORLD o'neil-smith" becomes "Hello World O'neil-Smith", since the hyphen ends one run and
     * starts another. An empty string returns empty; null throws NullPointerException when the
     * matcher is built.
     */
    public static String capitalize(String str) {
        StringBuffer s = new StringBuffer();

        // Upper-case the first character of each word and lower-case the rest
        Matcher matcher = Pattern.compile("([a-zA-Z0-9'])([a-zA-Z0-9']*)", Pattern.CASE_INSENSITIVE).matcher(str);
        while (matcher.find()) {
            // appendReplacement treats $ and backslash specially in its replacement, but the
            // replacement here is built only from characters the pattern matched, so neither can
            // appear.
            matcher.appendReplacement(s, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        }

        // appendTail copies whatever follows the last match, such as trailing punctuation or
        // spaces, so no input characters are lost.
        return matcher.appendTail(s).toString();
    }

    /**
     * Takes the four margins in dp and converts each to pixels with the display density; views
     * whose layout params are not MarginLayoutParams are left untouched.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {

        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            float scale = view.getResources().getDisplayMetrics().density;

            // Adding 0.5f before the int cast rounds to the nearest pixel instead of truncating:
            // at density 2.75, 10dp is 27.5px and becomes 28, and 16dp is exactly 44px and stays
            // 44.
            p.setMargins((int) (left * scale + 0.5f), (int) (top * scale + 0.5f),
                    (int) (right * scale + 0.5f), (int) (bottom * scale + 0.5f));
            // Changing the params object in place does not by itself trigger a new layout pass, so
            // one is requested explicitly.
            view.requestLayout();
        }
    }


    /**
     * Compares the name case-insensitively, so "Production" and "PRODUCTION" both match; any other
     * name, including "test", "" or a misspelling, gets the testing address. A null name throws
     * NullPointerException at the first equalsIgnoreCase call.
     */
    public static String GetBASEURL(String url) {

        String baseUrl = "";
        if (url.equalsIgnoreCase("testing")) {
            baseUrl = "http://testapi.campusnet.example";
        } else if (url.equalsIgnoreCase("beta")) {
            baseUrl = "http://betaapi.campusnet.example";
        } else if (url.equalsIgnoreCase("staging")) {
            baseUrl = "http://stagingapi.campusnet.example";
        } else if (url.equalsIgnoreCase("production")) {
            baseUrl = "https://api.campusnet.example";
        } else {
            baseUrl = "http://testapi.campusnet.example";
        }
        return baseUrl;

    }

    /**
     * Same name matching and testing fallback as GetBASEURL; staging and production return the
     * same value.
     */
    public static String GetCLIENTID(String url) {

        String baseUrl = "";
        if (url.equalsIgnoreCase("testing")) {
            baseUrl = "YOUR_TESTING_CLIENT_ID";
        } else if (url.equalsIgnoreCase("beta")) {
            baseUrl = "YOUR_BETA_CLIENT_ID";
        } else if (url.equalsIgnoreCase("staging")) {
            baseUrl = "YOUR_CLIENT_ID";
        } else if (url.equalsIgnoreCase("production")) {
            baseUrl = "YOUR_CLIENT_ID";
        } else {
            baseUrl = "YOUR_TESTING_CLIENT_ID";
        }
        return baseUrl;

    }

    /**
     * Returns a path and query whose clientId equals what GetCLIENTID returns for the same name,
     * using the same matching and fallback rules.
     */
    public static String GetExternalUserLogin(String url) {

        String baseUrl = "";
        if (url.equalsIgnoreCase("testing")) {
            baseUrl = "/api/Account/token?clientId=YOUR_TESTING_CLIENT_ID";
        } else if (url.equalsIgnoreCase("beta")) {
            baseUrl = "/api/Account/token?clientId=YOUR_BETA_CLIENT_ID";
        } else if (url.equalsIgnoreCase("staging")) {
            baseUrl = "/api/Account/token?clientId=YOUR_CLIENT_ID";
        } else if (url.equalsIgnoreCase("production")) {
            baseUrl = "/api/Account/token?clientId=YOUR_CLIENT_ID";
        } else {
            baseUrl = "/api/Account/token?clientId=YOUR_TESTING_CLIENT_ID";
        }
        return baseUrl;

    }


    /**
     * Drops exactly one trailing character, e.g. "a,b," becomes "a,b". An empty string throws
     * StringIndexOutOfBoundsException because the end index becomes -1, and null throws
     * NullPointerException.
     */
    public static String removeLastChar(String s) {
        return s.substring(0, s.length() - 1);
    }

    /**
     * Converts the screen width from pixels to dp and divides by the column width, rounding to the
     * nearest whole column. Example: 1080px at density 2.625 is about 411.4dp; with 180dp columns
     * that is about 2.29, plus 0.5 gives 2.79, cast to 2. A column wider than twice the screen
     * width yields 0, and a width of 0 yields Integer.MAX_VALUE because positive infinity casts to
     * that value.
     */
    public static int calculateNoOfColumns(Context context, float columnWidthDp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        return (int) (screenWidthDp / columnWidthDp + 0.5); // +0.5 for correct rounding to int.
    }
}
