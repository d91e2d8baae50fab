/*
 * Shows another user's public profile, identified by the "user_id" intent extra, by fetching it
 * through the Retrofit service and filling each section of the screen from the result. onCreate
 * sets up the window, reads the id and calls init, which binds the views, starts the request and
 * registers click handlers. The handlers read the shared profile field when tapped. A successful
 * response stores the body in profile and hands it to setupDataOnUI, which shows or hides each
 * section and builds the list adapters. The profile is passed to the dashboard and web-view
 * screens through the static AppConstant.profile_data and AppConstant.isfrom fields, not through
 * intent extras. The static helpers expand, collapse and makeTextViewResizable do the animated
 * "show more" panel and the "see more"/"see less" truncation of the summary text.
 */
package com.nortario.alumnialliances.views.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.EducationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.EndDate;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.InterestsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.StartDate;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.WorkExperiencesItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.MySpannable;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapters.AdapterAlumniInterest;
import com.nortario.alumnialliances.views.adapters.AdapterTopWorkExp;
import com.nortario.alumnialliances.views.adapters.AdapterWorkExperience;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View fields are bound once in init. The data fields (profile, the interest and work lists and
 * their adapters) are replaced on every successful response, and the click handlers read them when
 * tapped rather than when registered.
 */
public class PublicProfileActivity extends BaseActivity {
    AATextView user_name,about_user_header,graduation,graduated_year,degree_name,
            current_job,address,mobile,message;
    AATextView mail,connect,cancel_request;
    LinearLayout basic_info_more;
    TextView show_more,show_less,about_user_data;
    TextView show_more_interest,show_less_interest,show_more_work_exp,
            show_less_work_exp;
    /**
     * Id of the profile to show, taken from the launching intent and sent unchanged with every
     * request. It is null if the extra was not supplied.
     */
    String user_id;
    CircleImageView profilephoto;
    RecyclerView work_exp_to_recycler,alumni_interest_recycler_view,work_experience_recycler;
    ProgressBar loading;
    /**
     * Shared between setupDataOnUI, which fills it, and the interest show-more/show-less handlers,
     * which pass it back to the adapter.
     */
    ArrayList<InterestsItem> interest_arraylist;
    /**
     * Stays null until the first HTTP 200 response and is then replaced by each later one. The
     * dashboard and social-panel handlers publish whatever value it holds at tap time.
     */
    Profile profile;
    AdapterTopWorkExp adapterTopWorkExp;
    AdapterAlumniInterest adapter;
    RelativeLayout view_dashboard_navigate;
    RelativeLayout fb_panel,lined_in_panel,twitter_panel;
    ImageView influencer_iv,student_iv;
    AATextView student_tv,influencer_tv;
    AATextView industry_name;
    LinearLayout industry_layout,degree_layout,class_layout,university_layout,
            designation_layout,location_layout,mobile_layout,mail_layout;
    AdapterWorkExperience adapterWorkExperience;
    /**
     * Holds the work-experience items with at least one real field, in server order; the
     * show-more/show-less handlers pass it back to adapterWorkExperience.
     */
    ArrayList<WorkExperiencesItem> workExperiencesItemArrayList;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme is applied before super.onCreate and setContentView so the inflated layout
        // uses AppTheme's attributes.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_profile);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar is installed. After setSupportActionBar the
        // action bar is the toolbar, which gets an up arrow here.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Window.setStatusBarColor only exists from API 21. The flag lets the window paint the
        // status bar background itself so the colour takes effect.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }
        // Read before init because init immediately uses it for the first request.
        user_id = getIntent().getStringExtra("user_id");
        // Must run after setContentView, since every findViewById in init depends on the inflated
        // layout.
        init();

    }

    public  void init(){
        user_name = findViewById(R.id.user_name);
        basic_info_more = findViewById(R.id.basic_info_more);
        show_more = findViewById(R.id.show_more);
        show_less = findViewById(R.id.show_less);
        about_user_data = findViewById(R.id.about_user_data);
        profilephoto = findViewById(R.id.profilePhoto);
        work_exp_to_recycler = findViewById(R.id.work_exp_basic_list);
        about_user_header = findViewById(R.id.about_user_header);
        loading = findViewById(R.id.loading);
        alumni_interest_recycler_view = findViewById(R.id.alumni_interest_list);
        work_experience_recycler = findViewById(R.id.work_experience_list);
        show_more_interest = findViewById(R.id.show_more_interest);
        show_less_interest = findViewById(R.id.show_less_interest);
        show_more_work_exp = findViewById(R.id.show_more_work_exp);
        show_less_work_exp = findViewById(R.id.show_less_work_exp);
        view_dashboard_navigate = findViewById(R.id.view_dashboard_navigate);
        influencer_iv = findViewById(R.id.influencer_iv);
        student_iv = findViewById(R.id.student_iv);
        influencer_tv = findViewById(R.id.influencer_tv);
        student_tv = findViewById(R.id.student_tv);
        industry_layout = findViewById(R.id.industry);
        degree_layout = findViewById(R.id.degree_layout);
        class_layout = findViewById(R.id.class_layout);
        university_layout = findViewById(R.id.university_layout);
        designation_layout = findViewById(R.id.designation_layout);
        location_layout = findViewById(R.id.location_layout);
        mobile_layout = findViewById(R.id.mobile_layout);
        mail_layout = findViewById(R.id.mail_layout);
        lined_in_panel = findViewById(R.id.linked_in_panel);
        fb_panel = findViewById(R.id.fb_panel);
        twitter_panel = findViewById(R.id.twitter_panel);
        industry_name = findViewById(R.id.designation);
        graduation = findViewById(R.id.graduation);
        graduated_year = findViewById(R.id.graduated_year);
        degree_name = findViewById(R.id.degree);
        current_job = findViewById(R.id.job);
        address = findViewById(R.id.address);
        mobile = findViewById(R.id.mobile);
        mail = findViewById(R.id.mail);
        connect = findViewById(R.id.add_to_contact);
        message = findViewById(R.id.message);
        cancel_request = findViewById(R.id.cancel_request);

        // Called after all views are bound because the spinner and the callback's setupDataOnUI
        // use them. The call is asynchronous, so everything below runs before any response and
        // sees profile as it was before this request.
        getPublicProfile(user_id);


        // Opens the hidden basic-info panel with the height animation; show_less closes it again.
        // Neither handler toggles which of the two links is visible.
        show_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expand(basic_info_more);
            }
        });

        show_less.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapse(basic_info_more);
            }
        });

        // the profile is loaded asynchronously and may not be available yet
        if(profile != null && profile.getId().equalsIgnoreCase("Pending")){
            cancel_request.setVisibility(View.VISIBLE);
            connect.setVisibility(View.GONE);
        }
        else{
            // On the first pass through init profile is still null, so this branch runs and the
            // connect button is the one shown.
            connect.setVisibility(View.VISIBLE);
            cancel_request.setVisibility(View.GONE);

        }
        // Hands the current profile to ProfileDashboard through the static
        // AppConstant.profile_data. If tapped before a response has arrived, null is what gets
        // stored.
        view_dashboard_navigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppConstant.profile_data = profile;

                Intent intent = new Intent(getBaseContext(),ProfileDashboard.class);
                startActivity(intent);
            }
        });


        // Each of the three social panels stores the profile plus a tag string in
        // AppConstant.isfrom before opening WebViewActivity. The panels differ only in that tag,
        // and setupDataOnUI hides any panel whose URL is missing or empty.
        fb_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.profile_data = profile;
                AppConstant.isfrom ="fb";

                Intent intent = new Intent(getApplicationContext(),WebViewActivity.class);
                startActivity(intent);
            }
        });

        lined_in_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.profile_data = profile;
                AppConstant.isfrom = "linkedin";
                Intent intent = new Intent(getApplicationContext(),WebViewActivity.class);
                startActivity(intent);
            }
        });


        twitter_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.profile_data = profile;
                AppConstant.isfrom = "twitter";
                Intent intent = new Intent(getApplicationContext(),WebViewActivity.class);
                startActivity(intent);
            }
        });


    }

    /**
     * Measures the view to get its full height as the target, shrinks the layout height to 1 px
     * and makes the view visible, then animates the height upward. Duration is the target height
     * converted from pixels to dp, read as milliseconds: a 300 px panel at density 2.0 gives 300 /
     * 2.0 = 150 ms.
     */
    public static void expand(final View view) {
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // interpolatedTime runs from 0 to 1, so with a 400 px target a frame at 0.25 sets
                // 100 px. The last frame switches to WRAP_CONTENT so the panel can still resize if
                // its content changes after the animation.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                // Needed on every frame because only changing LayoutParams.height does not trigger
                // a new layout pass.
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true tells the animation framework that the view's bounds change each
                // frame, not just its drawing.
                return true;
            }
        };
        // Expansion speed of 1dp/ms
        a.setDuration((int)(targetHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }

    /**
     * Starts from the view's last measured height and shrinks it linearly. With 400 px, a frame at
     * 0.75 sets 400 - 300 = 100 px. Duration follows the same px-to-dp rule as expand.
     */
    public static void collapse(final View view) {
        final int initialHeight = view.getMeasuredHeight();
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the view is hidden instead of being set to 0 height.
                // LayoutParams keep the last frame's small height, which expand overwrites with 1
                // before it starts again.
                if(interpolatedTime == 1){
                    view.setVisibility(View.GONE);
                }else{
                    view.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Collapse speed of 1dp/ms
        a.setDuration((int)(initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }

    @Override
    public void onBackPressed() {
        // finish() is called after the default back handling.
        super.onBackPressed();
        finish();
    }

    /**
     * Truncates a TextView's text after the given line and appends a clickable label; the label's
     * click handler calls back here with the opposite mode. The untruncated text is stored in the
     * view's tag only on the first call, so later calls always restore from the original. maxLine
     * 0 cuts after the first line, a positive maxLine cuts after that line when the text reaches
     * it, and -1 (used for "see less") keeps the full text.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {

        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        // Line positions are only known once the TextView has been laid out, so the work waits for
        // the next global layout pass.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                ViewTreeObserver obs = tv.getViewTreeObserver();
                // The listener removes itself first so that the setText calls below, which trigger
                // another layout, do not run this truncation again.
                obs.removeGlobalOnLayoutListener(this);
                String text;
                int lineEndIndex;
                if (maxLine == 0) {
                    lineEndIndex = tv.getLayout().getLineEnd(0);
                    // Keeps the text up to the end of the first line, minus the label's length
                    // plus one, so the label fits on roughly the same line.
                    text = tv.getText().subSequence(0, lineEndIndex- expandText.length()+1) + " " +expandText;
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    // Example with maxLine 5 and label "see more" (8 chars): if line index 4 ends
                    // at character 300, the first 300 - 8 + 1 = 293 characters are kept, then "
                    // see more" is appended.
                    lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                } else {
                    // Used for "see less" (maxLine -1) or when the text has fewer lines than
                    // maxLine. The whole text is kept up to the end of the last line and the label
                    // is appended.
                    lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                }
                tv.setText(text);
                // LinkMovementMethod is what lets taps on a ClickableSpan inside the TextView
                // reach its onClick.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                // The plain text is run through Html.fromHtml to get a Spanned, then wrapped with
                // the clickable label span and set as a SPANNABLE buffer so the span is kept.
                tv.setText( addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText, viewMore), TextView.BufferType.SPANNABLE);

            }
        });

    }

    /**
     * Marks the first occurrence of the label text as clickable. If the label is not found, the
     * text comes back without a span. The lineEndIndex parameter here receives a character index from
     * the caller and is not read.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv,
                                                                            final int lineEndIndex,final String spanableText, final boolean viewMore) {

        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        // If the label cannot be found, nothing is clickable and the view stays in its truncated
        // state.
        if (str.contains(spanableText)) {


            ssb.setSpan(new MySpannable(false){
                @Override
                public void onClick(View widget) {
                    // viewMore true means the label was "see more": the full text from the tag is
                    // restored and re-run with maxLine -1 and "see less". The else path truncates
                    // back to five lines with "see more", so the two modes alternate on each tap.
                    if (viewMore) {
                        // Re-setting the same LayoutParams requests a new layout, which fires the
                        // global layout listener that makeTextViewResizable registers next.
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, -1, "see less", false);

                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, 5, "see more", true);

                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }

        return ssb;

    }

    /**
     * The request result is handled only for HTTP 200; any other status hides the spinner and the
     * screen keeps whatever was shown before.
     */
    public void getPublicProfile(String userid){
        // The spinner is shown for every request, including the repeat requests from onResume, and
        // is hidden in both callbacks.
        loading.setVisibility(View.VISIBLE);

        // The stored access token is passed with the user id to the service's getProfile call. The
        // callback below is where the result is handled.
        RetrofitInitialization.getAAService().getProfile(PreferenceManger.getStringValue("access_token"),
                userid).enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                if(response.code() == 200){
                    // Logs the whole body at error level on each successful load.
                    Log.e("profile data ", response.body().toString());
                    profile = new Profile();
                    // The response body replaces the shared field, so handlers registered in init
                    // now publish this profile.
                    profile = response.body();
                    // The screen is filled before the spinner is hidden on the next line.
                    setupDataOnUI(profile);
                }
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                // Network or conversion failure: only the spinner is hidden and the message is
                // logged. Any previously loaded profile stays on screen.
                loading.setVisibility(View.GONE);
                Log.d("Error",String.valueOf(t.getLocalizedMessage()));

            }
        });

    }

    /**
     * Fills every section from one profile, setting each section VISIBLE when its data is present
     * and GONE otherwise. On each call the interest and work lists, their adapters and their
     * show-more/show-less listeners are rebuilt, so a reload replaces rather than appends. It runs
     * on every successful response, so all visibility decisions are redone each time.
     */
    public void setupDataOnUI(Profile profile){
        //set photo
        if (profile.getPhotoUrl()!=null) {
            Glide.with(getApplicationContext()).load(profile.getPhotoUrl())
                    .into(profilephoto);
        }
        if (profile.getFullName()!=null)
            user_name.setText(AppConstant.capitalize(profile.getFullName()));
        about_user_header.setText("About "+profile.getFirstName());
        if (profile.getSummary()!=null&&profile.getSummary().length()>0){
            about_user_data.setText((profile.getSummary()));
            about_user_data.setVisibility(View.VISIBLE);
            // Posted to the view's queue so getLineCount is read after the new text is laid out.
            // Before layout, TextView reports 0 lines.
            about_user_data.post(new Runnable() {
                @Override
                public void run() {
                    // Only summaries longer than five lines get the "see more" label; exactly five
                    // lines show in full with no label.
                    if (about_user_data.getLineCount()>5){
                        makeTextViewResizable(about_user_data,5,"see more",true);
                    }
                }
            });
        }
        else{
            about_user_data.setVisibility(View.GONE);
        }
        // A panel is shown only when its URL is non-null and non-empty. The panel's click handler
        // passes the profile on to WebViewActivity.
        if(profile.getFacebookPublicProfileUrl() != null && profile.getFacebookPublicProfileUrl().length()>0){
            fb_panel.setVisibility(View.VISIBLE);
        }
        else{
            fb_panel.setVisibility(View.GONE);
        }

        if(profile.getLinkedInPublicProfileUrl() != null && profile.getLinkedInPublicProfileUrl().length()>0){
            lined_in_panel.setVisibility(View.VISIBLE);
        }
        else{
            lined_in_panel.setVisibility(View.GONE);
        }

        if(profile.getTwitterPublicProfileUrl() != null && profile.getTwitterPublicProfileUrl().length()>0){
            twitter_panel.setVisibility(View.VISIBLE);
        }
        else{
            twitter_panel.setVisibility(View.GONE);
        }

        // The influencer badge depends on the rockstar flag. The role badge is handled identically
        // in both branches and shows only the first role, hidden when the list is null or empty.
        if (profile.isIsRockstarProfile()){
            influencer_iv.setVisibility(View.VISIBLE);
            influencer_tv.setVisibility(View.VISIBLE);

                 influencer_tv.setText("Influencer");
            if(profile.getRoles() != null && !profile.getRoles().isEmpty()){
                student_iv.setVisibility(View.VISIBLE);
                student_tv.setVisibility(View.VISIBLE);
                student_tv.setText(profile.getRoles().get(0));
            }
            else{
                student_iv.setVisibility(View.GONE);
                student_tv.setVisibility(View.GONE);
            }
        }
        else{
            influencer_iv.setVisibility(View.GONE);
            influencer_tv.setVisibility(View.GONE);
            if(profile.getRoles() != null && !profile.getRoles().isEmpty()){

                student_iv.setVisibility(View.VISIBLE);
                student_tv.setVisibility(View.VISIBLE);
                student_tv.setText(profile.getRoles().get(0));
            }
            else{
                student_iv.setVisibility(View.GONE);
                student_tv.setVisibility(View.GONE);
            }
        }
        // An industry object with a null name still shows the row, with empty text.
        if (profile.getIndustry()!=null){
            industry_layout.setVisibility(View.VISIBLE);
            industry_name.setText(profile.getIndustry().getName());
        }else{
            industry_layout.setVisibility(View.GONE);
        }

        // All three education rows share one condition, so they are shown or hidden together.
        if(profile.getEducations() != null && !profile.getEducations().isEmpty()){
            degree_layout.setVisibility(View.VISIBLE);
            class_layout.setVisibility(View.VISIBLE);
            university_layout.setVisibility(View.VISIBLE);

            ArrayList<EducationsItem> sortedEducations = new ArrayList<>();
            sortedEducations.clear();
            sortedEducations.addAll(profile.getEducations());
            // Sorts a copy by year, newest first, so the profile's own list is not reordered.
            // Years 2015, 2019, 2012 give 2019 first. Collections.sort is stable, so entries with
            // the same year keep their server order.
            Collections.sort(sortedEducations, new Comparator<EducationsItem>() {
                public int compare(final EducationsItem object1, final EducationsItem object2) {
                    return Integer.valueOf(object2.getYear()).compareTo(object1.getYear());
                }
            });

                // Index 0 is read after the check above ensured the educations list holds at
                // least one entry.
                graduation.setText(sortedEducations.get(0).getSchoolName());
                // Only the newest education is shown. For example, year 2019 gives "Class of
                // 2019".
                graduated_year.setText("Class of " + sortedEducations.get(0).getYear());
                // Produces "<degree> in <field>" from the newest education entry.
                degree_name.setText(sortedEducations.get(0).getDegreeName() + " in " + sortedEducations.get(0).getFieldOfStudy());

        }else{

            degree_layout.setVisibility(View.GONE);
            class_layout.setVisibility(View.GONE);
            university_layout.setVisibility(View.GONE);
        }


        // set top work exps

        ArrayList<String> work_arrayList = new ArrayList<>();
        work_arrayList.clear();
        // Builds the one-line summaries for the top list. An item whose company and title are both
        // "NA" (case-insensitive) matches none of the three branches and is skipped. The section
        // is hidden only when the list itself is null; an empty list shows the section with no
        // rows.
        if(profile.getWorkExperiences() != null) {
            designation_layout.setVisibility(View.VISIBLE);

            for (int i = 0; i < profile.getWorkExperiences().size(); i++) {
                // Both company and title are real, so the line starts "Title, Company". A date
                // range is appended only when the start month and year are both non-null and
                // non-zero.
                if (!(profile.getWorkExperiences().get(i).getCompanyName().equalsIgnoreCase("NA") ) && !(profile.getWorkExperiences().get(i).getTitle().equalsIgnoreCase("NA")) ){

                    StartDate startDate = profile.getWorkExperiences().get(i).getStartDate();
                    EndDate endDate = profile.getWorkExperiences().get(i).getEndDate();


                    // With a valid start, the end date decides between a closed range and " -
                    // Present". A missing or zero end month or year counts as ongoing.
                    if (startDate.getYear()!=null&&startDate.getMonth()!=null&&startDate.getMonth()!=0&&
                            startDate.getYear()!=0){

                        if (endDate.getYear()!=null&&endDate.getMonth()!=null&&endDate.getMonth()!=0&&
                                endDate.getYear()!=0) {
                            // The numeric month and year are joined as "month-year" text, parsed
                            // with "MM-yyyy" and reformatted as "MMM yyyy". For example, 3 and
                            // 2018 become "3-2018" and then "Mar 2018" in an English default
                            // locale.
                            String s = startDate.getMonth() + "-" + startDate.getYear();
                            SimpleDateFormat sourceDateFormat = new SimpleDateFormat("MM-yyyy");
                            Date date1 = null;
                            try {
                                date1 = sourceDateFormat.parse(s);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            SimpleDateFormat newDateFormat = new SimpleDateFormat("MMM yyyy");
                            String startsmonth = newDateFormat.format(date1);


                            String s1 = endDate.getMonth() + "-" + endDate.getYear();
                            SimpleDateFormat sourceDateFormat1 = new SimpleDateFormat("MM-yyyy");
                            Date date2 = null;
                            try {
                                date2 = sourceDateFormat1.parse(s1);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            SimpleDateFormat newDateFormat1 = new SimpleDateFormat("MMM yyyy");
                            String endsmonth = newDateFormat1.format(date2);


                            // Example result: "Engineer, Company (Mar 2018 - Nov 2020)".
                            work_arrayList.add( profile.getWorkExperiences().get(i).getTitle()+", "+profile.getWorkExperiences().get(i).getCompanyName()+" ("+startsmonth + " - " + endsmonth+")");

                        }
                        else{
                            // Same start-date formatting as above; the end is shown as "Present".
                            String s = startDate.getMonth() + "-" + startDate.getYear();
                            SimpleDateFormat sourceDateFormat = new SimpleDateFormat("MM-yyyy");
                            Date date1 = null;
                            try {
                                date1 = sourceDateFormat.parse(s);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            SimpleDateFormat newDateFormat = new SimpleDateFormat("MMM yyyy");
                            String startsmonth = newDateFormat.format(date1);



                            work_arrayList.add(profile.getWorkExperiences().get(i).getTitle()+", "+profile.getWorkExperiences().get(i).getCompanyName()+" ("+startsmonth+  " - Present)");

                        }
                    }else{
                        // Without a usable start date, no date part is added at all, even if an
                        // end date exists.
                        work_arrayList.add(profile.getWorkExperiences().get(i).getTitle()+", "+profile.getWorkExperiences().get(i).getCompanyName());

                    }




                }else if (!(profile.getWorkExperiences().get(i).getCompanyName().equalsIgnoreCase("NA") ) && (profile.getWorkExperiences().get(i).getTitle().equalsIgnoreCase("NA")) ){


                    // The title is "NA", so only the company name is used, with the same three
                    // date cases as the first branch.
                    StartDate startDate = profile.getWorkExperiences().get(i).getStartDate();
                    EndDate endDate = profile.getWorkExperiences().get(i).getEndDate();


                    if (startDate.getYear()!=null&&startDate.getMonth()!=null&&startDate.getMonth()!=0&&
                            startDate.getYear()!=0){

                        if (endDate.getYear()!=null&&endDate.getMonth()!=null&&endDate.getMonth()!=0&&
                                endDate.getYear()!=0) {
                            String s = startDate.getMonth() + "-" + startDate.getYear();
                            SimpleDateFormat sourceDateFormat = new SimpleDateFormat("MM-yyyy");
                            Date date1 = null;
                            try {
                                date1 = sourceDateFormat.parse(s);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            SimpleDateFormat newDateFormat = new SimpleDateFormat("MMM yyyy");
                            String startsmonth = newDateFormat.format(date1);


                            String s1 = endDate.getMonth() + "-" + endDate.getYear();
                            SimpleDateFormat sourceDateFormat1 = new SimpleDateFormat("MM-yyyy");
                            Date date2 = null;
                            try {
                                date2 = sourceDateFormat1.parse(s1);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            SimpleDateFormat newDateFormat1 = new SimpleDateFormat("MMM yyyy");
                            String endsmonth = newDateFormat1.format(date2);


                            // Example result: "Company (Mar 2018 - Nov 2020)".
                            work_arrayList.add( profile.getWorkExperiences().get(i).getCompanyName()+" ("+startsmonth + " - " + endsmonth+")");

                        }
                        else{
                            String s = startDate.getMonth() + "-" + startDate.getYear();
                            SimpleDateFormat sourceDateFormat = new SimpleDateFormat("MM-yyyy");
                            Date date1 = null;
                            try {
                                date1 = sourceDateFormat.parse(s);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            SimpleDateFormat newDateFormat = new SimpleDateFormat("MMM yyyy");
                            String startsmonth = newDateFormat.format(date1);



                            work_arrayList.add( profile.getWorkExperiences().get(i).getCompanyName()+" ("+startsmonth +  " - Present)");

                        }
                    }else{
                        // Company name alone, used when the start date is missing or zero.
                        work_arrayList.add(profile.getWorkExperiences().get(i).getCompanyName());

                    }
                }else if ((profile.getWorkExperiences().get(i).getCompanyName().equalsIgnoreCase("NA") ) && !(profile.getWorkExperiences().get(i).getTitle().equalsIgnoreCase("NA")) ){

                    // The company is "NA", so only the title is used, with the same three date
                    // cases.
                    StartDate startDate = profile.getWorkExperiences().get(i).getStartDate();
                    EndDate endDate = profile.getWorkExperiences().get(i).getEndDate();


                    if (startDate.getYear()!=null&&startDate.getMonth()!=null&&startDate.getMonth()!=0&&
                            startDate.getYear()!=0){

                        if (endDate.getYear()!=null&&endDate.getMonth()!=null&&endDate.getMonth()!=0&&
                                endDate.getYear()!=0) {
                            String s = startDate.getMonth() + "-" + startDate.getYear();
                            SimpleDateFormat sourceDateFormat = new SimpleDateFormat("MM-yyyy");
                            Date date1 = null;
                            try {
                                date1 = sourceDateFormat.parse(s);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            SimpleDateFormat newDateFormat = new SimpleDateFormat("MMM yyyy");
                            String startsmonth = newDateFormat.format(date1);


                            String s1 = endDate.getMonth() + "-" + endDate.getYear();
                            SimpleDateFormat sourceDateFormat1 = new SimpleDateFormat("MM-yyyy");
                            Date date2 = null;
                            try {
                                date2 = sourceDateFormat1.parse(s1);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            SimpleDateFormat newDateFormat1 = new SimpleDateFormat("MMM yyyy");
                            String endsmonth = newDateFormat1.format(date2);


                            // Example result: "Engineer (Mar 2018 - Nov 2020)".
                            work_arrayList.add( profile.getWorkExperiences().get(i).getTitle()+" ("+startsmonth + " - " + endsmonth+")");

                        }
                        else{
                            String s = startDate.getMonth() + "-" + startDate.getYear();
                            SimpleDateFormat sourceDateFormat = new SimpleDateFormat("MM-yyyy");
                            Date date1 = null;
                            try {
                                date1 = sourceDateFormat.parse(s);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            SimpleDateFormat newDateFormat = new SimpleDateFormat("MMM yyyy");
                            String startsmonth = newDateFormat.format(date1);



                            work_arrayList.add( profile.getWorkExperiences().get(i).getTitle()+" ("+startsmonth  +  " - Present)");

                        }
                    }else{
                        // Title alone, used when the start date is missing or zero.
                        work_arrayList.add(profile.getWorkExperiences().get(i).getTitle());

                    }
                }
            }



            // A new adapter gets the formatted strings on every call, so the top list reflects
            // only the latest response.
            adapterTopWorkExp = new AdapterTopWorkExp(work_arrayList);
            work_exp_to_recycler.setHasFixedSize(true);
            // A vertical LinearLayoutManager puts one summary per row.
            work_exp_to_recycler.setLayoutManager(new LinearLayoutManager(this));
            work_exp_to_recycler.setAdapter(adapterTopWorkExp);
        }
        else{
            designation_layout.setVisibility(View.GONE);
        }

        // The location row is shown whenever an address object exists; its text is the formatted
        // address.
        if (profile.getAddress()!=null){
            location_layout.setVisibility(View.VISIBLE);
            address.setText(profile.getAddress().getFormattedAddress());
        }else{
            location_layout.setVisibility(View.GONE);
        }


        // An empty phone string counts as missing, so the row is hidden.
        if (profile.getPhoneNumber()!=null&&profile.getPhoneNumber().length()>0){
            mobile_layout.setVisibility(View.VISIBLE);
            mobile.setText(profile.getPhoneNumber());
        }else{
            mobile_layout.setVisibility(View.GONE);
        }

        // This toggles only the mail text itself. The surrounding mail_layout is toggled at the
        // end of this method on a null check alone, so an empty email leaves the layout visible
        // with its text hidden.
        if (profile.getEmail()!=null&&profile.getEmail().length()>0){
            mail.setVisibility(View.VISIBLE);
            mail.setText(profile.getEmail());
        }else{
            mail.setVisibility(View.GONE);
        }


        //set alumni interests
        interest_arraylist = new ArrayList<>();
        // A new list is made on each call, and the listeners registered below read this field when
        // tapped, so they always act on the latest interests.
        interest_arraylist.clear();
        if (profile.getInterests()!=null){
            interest_arraylist.addAll(profile.getInterests());

            // The adapter is built only when interests are non-null. Otherwise the list stays
            // empty and the previous adapter, if any, remains attached.
            adapter = new AdapterAlumniInterest(interest_arraylist);
            alumni_interest_recycler_view.setHasFixedSize(true);
            alumni_interest_recycler_view.setLayoutManager(new LinearLayoutManager(this));
            alumni_interest_recycler_view.setAdapter(adapter);
        }

        // The show-more link appears only for more than five interests. Six interests show it;
        // five or fewer hide both links.
        if (interest_arraylist.size() > 5){
            show_more_interest.setVisibility(View.VISIBLE);
            show_less_interest.setVisibility(View.GONE);
        }else{
            show_more_interest.setVisibility(View.GONE);
            show_less_interest.setVisibility(View.GONE);
        }

        // Show-more and show-less swap which link is visible and call updatelist on the same list,
        // with true for the expanded state and false for the collapsed one.
        show_more_interest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_more_interest.setVisibility(View.GONE);
                show_less_interest.setVisibility(View.VISIBLE);
                adapter.updatelist(interest_arraylist,true);
            }
        });

        show_less_interest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_more_interest.setVisibility(View.VISIBLE);
                show_less_interest.setVisibility(View.GONE);
                adapter.updatelist(interest_arraylist,false);
            }
        });

        // set work exps
        workExperiencesItemArrayList = new ArrayList<>();
        workExperiencesItemArrayList.clear();
        // The three conditions together keep every item except those whose company and title are
        // both "NA". The kept items are the raw objects, in the server's order.
        if(profile.getWorkExperiences() != null){

            for (int i = 0; i < profile.getWorkExperiences().size(); i++) {
                if (!(profile.getWorkExperiences().get(i).getCompanyName().equalsIgnoreCase("NA") ) && !(profile.getWorkExperiences().get(i).getTitle().equalsIgnoreCase("NA")) ){
                    workExperiencesItemArrayList.add(profile.getWorkExperiences().get(i));
                } else if (!(profile.getWorkExperiences().get(i).getCompanyName().equalsIgnoreCase("NA") ) && (profile.getWorkExperiences().get(i).getTitle().equalsIgnoreCase("NA")) ){
                    workExperiencesItemArrayList.add(profile.getWorkExperiences().get(i));
                }else if ((profile.getWorkExperiences().get(i).getCompanyName().equalsIgnoreCase("NA") ) && !(profile.getWorkExperiences().get(i).getTitle().equalsIgnoreCase("NA")) ){
                    workExperiencesItemArrayList.add(profile.getWorkExperiences().get(i));
                }
            }

            // Unlike the top list, this adapter receives the raw items rather than formatted
            // strings.
            adapterWorkExperience = new AdapterWorkExperience(workExperiencesItemArrayList);
            work_experience_recycler.setHasFixedSize(true);
            work_experience_recycler.setLayoutManager(new LinearLayoutManager(this));
            work_experience_recycler.setAdapter(adapterWorkExperience);

        }

         // More than two kept items show the show-more link. Three items show it; two or fewer
         // hide both links.
         if (workExperiencesItemArrayList.size() > 2){
            show_more_work_exp.setVisibility(View.VISIBLE);
            show_less_work_exp.setVisibility(View.GONE);
        }else{
            show_more_work_exp.setVisibility(View.GONE);
            show_less_work_exp.setVisibility(View.GONE);
        }

        // Same toggle pattern as the interest links: show_more passes true and show_less passes
        // false to the work adapter.
        show_more_work_exp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_more_work_exp.setVisibility(View.GONE);
                show_less_work_exp.setVisibility(View.VISIBLE);
                adapterWorkExperience.updatelist(workExperiencesItemArrayList,true);
            }
        });

        show_less_work_exp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_more_work_exp.setVisibility(View.VISIBLE);
                show_less_work_exp.setVisibility(View.GONE);
                adapterWorkExperience.updatelist(workExperiencesItemArrayList,false);
            }
        });

        // The mail container depends only on a non-null email. The text is set again here with the
        // same value as above.
        if (profile.getEmail()!=null){
            mail_layout.setVisibility(View.VISIBLE);
            mail.setText(profile.getEmail());
        }else{
            mail_layout.setVisibility(View.GONE);
        }

    }

    /**
     * Runs after onCreate on first launch and on every return to this screen, for example from the
     * dashboard or web view. Each time it requests the profile again and rebuilds the whole screen
     * on success.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getPublicProfile(user_id);
    }
}
