/*
 * Builds the third step of a raise-capital post: three fixed section editors plus any number of
 * extra editors whose titles and HTML bodies are sent to the server through rasiecapitalpost. The
 * editors are filled on creation from one of several sources: arguments, a fetch by slug URL, the
 * copy left by step 4's Previous, or a profile check. Content flows out through
 * createraisecapital, which rebuilds the shared raiseCapitlaPojo request. That request is sent by
 * a repeating autosave, by Next (which then opens step 4), and by Save, which then closes the
 * activity. State is shared with the other steps through static AppConstant flags and
 * RaiseCapitalStep1Fragment.postId, so the order of lifecycle calls decides which titles and ids
 * survive a round trip between steps.
 */
package com.nortario.alumnialliances.views.fragments.AddPost;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.PostDetailEntryItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.RaiseCapitlaPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfilePojo.UserProfilePojo;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AAEditor;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.DateUtils;
import com.nortario.alumnialliances.utils.ItemsContainer;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.ResourceBundle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RaiseCapitalStep3Fragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * The three fixed sections; each shows a title via getString/setString and an HTML body via
     * getHtml/setHtml, and each starts with a default title that several checks compare against
     * case-insensitively.
     */
    private AAEditor editor1,editor2,editor3;
    private AATextView mPreview,addEditor,removeEditor;
    LinearLayout layoutToAdd ;
    private Toolbar toolbar;
    /**
     * The post being edited, taken from the "edit_posts" argument or from a fetch by slug; its id,
     * team members and entry lists feed createraisecapital.
     */
    AAPostGenericPojo pojo = new AAPostGenericPojo();
    /**
     * Id of the server post this screen writes to; set from a loaded post in imploadData or from
     * an autosave response, and preferred by createraisecapital whenever it is above zero.
     */
    int postId = 0;

    View mView;
    AATextView savepublish,next,previous;
    TextView toolbarTitle;
    AAEditText headline;
    String slug_url;
    Handler handler = new Handler();
    /**
     * Draft autosave that re-posts itself every 100000 ms (100 seconds) on the main-thread
     * handler; onPause, onStop and onDestroy remove it and onResume schedules it again.
     */
    Runnable autosave = new Runnable() {
        @Override
        public void run() {
            // Returning here skips both the save and the postDelayed below, so autosave stays off
            // until the next onResume schedules it.
            if (editor1.getHtml() == null)
                return;

            RaiseCapitlaPojo raiseCapitlaPojo = createraisecapital();
            raiseCapitlaPojo.setIsDraft(true);
            RetrofitInitialization.getAAService().rasiecapitalpost(PreferenceManger.getStringValue("access_token"),raiseCapitlaPojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                @Override
                public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().getItem1() != null) {
                            // Keeping the returned id means every later createraisecapital call
                            // sends this id, so later saves target the post the server just
                            // returned instead of using another id.
                            postId = response.body().getItem1().getPostId();
                            new CustomToast(getActivity()).alert("Post Details are auto-saved at " + DateUtils.getDateTime());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {}
            });

            handler.postDelayed(this,100000L);
        }
    };
    /**
     * Request body that createraisecapital fills and returns; it is the same instance on every
     * call, so settings applied after one call, such as isDraft, stay on the object until they are
     * set again.
     */
    RaiseCapitlaPojo raiseCapitlaPojo = new RaiseCapitlaPojo();
    boolean isEdit = false;
    /**
     * Extra editors in the order they were added; kept in step with the children of layoutToAdd so
     * createraisecapital and Previous append their entries after the three fixed ones.
     */
    ArrayList<AAEditor> postDetailEntryItems1 = new ArrayList<>();
    /**
     * True once imploadData has filled the editors from a post; onResume then leaves their titles
     * alone, and Next, Previous and Save reset it.
     */
    boolean IsImploadCall = false;
    boolean isEditorVisble = false;
    /**
     * Lock state per fixed editor: true means its text is read-only and its button shows the edit
     * label, false means it is open for typing and the button shows the save label.
     */
    boolean isEditFirst = true,isEditSecond = true,isEditThird = true;

    public RaiseCapitalStep3Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView reads views through mView, so it must run after this inflate.
        mView = inflater.inflate(R.layout.add_raise_capital_post_step3, container, false);
        initView();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar();
        toolbar.setNavigationIcon(R.drawable.close_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks run in turn, so when isFromProfileTimeline and raiseCapital are both
                // set the activity is finished and the dashboard is also started.
                if (AppConstant.isFromProfileTimeline){
                    getActivity().finish();
                }else{

                    replaceFragment(R.id.AddpostContainer, new AddPostFragment(), AddPostFragment.class.getSimpleName());
                }
                if (AppConstant.raiseCapital){
                    startActivity(new Intent(getActivity(), DashBoardActivity.class));
                    getActivity().finish();
                }

            }
        });
        toolbarTitle.setText(getString(R.string.new_raise_title));
        toolbarTitle.setSelected(true);
        getArguments();

        // Static flag set while this step is showing; it is read elsewhere in the app.
        AppConstant.isback_post = true;

        //raisecapital Pojo
        if (getArguments() != null && getArguments().getSerializable("raisecapital") != null){
            raiseCapitlaPojo = (RaiseCapitlaPojo) getArguments().getSerializable("raisecapital");
        }
        return mView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the autosave, then records which titles differ from the defaults so onResume,
        // possibly on a new instance, keeps a renamed title instead of restoring the default.
        handler.removeCallbacks(autosave);
        AppConstant.isEditor1Change = !editor1.getString().equalsIgnoreCase("Elevator Pitch");
        AppConstant.isEditor2Change = !editor2.getString().equalsIgnoreCase("Product and Services");
        AppConstant.isEditor3Change = !editor3.getString().equalsIgnoreCase("Market Analysis");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autosave runs only for a new post; isEdit is set in initView when the post is loaded by
        // slug or opened as a draft.
        if (!isEdit) {
            handler.postDelayed(autosave, 100000L);
        }
        // Restores the default section titles unless imploadData has already filled the editors.
        // It also skips any title the user renamed, which is recorded in the AppConstant flags
        // when Next succeeds or the fragment pauses.
        if (!IsImploadCall){

            if (!AppConstant.isEditor1Change)
                editor1.setString("Elevator Pitch");

            if (!AppConstant.isEditor2Change)
                editor2.setString("Product and Services");

            if (!AppConstant.isEditor3Change)
            editor3.setString("Market Analysis");
        }
        // Set by a successful Next; when the user comes back from step 4 the post is fetched again
        // by the slug URL that Next stored, and the flag is cleared first so the reload happens
        // once.
        if (AppConstant.raiseCapitalStep3Slug){
            Log.e("on Resume","call");
            AppConstant.raiseCapitalStep3Slug = false;
            getPostDetails(AppConstant.raiseCapitalStep3Slugurl);
        }
    }
    @Override
    public void onDestroy() {
        // Removes the pending autosave before teardown so the runnable does not run against a
        // destroyed view.
        handler.removeCallbacks(autosave);
        super.onDestroy();
    }
    @Override
    public void onStop() {
        super.onStop();
        // onStop also removes the runnable, covering a stop that skips the onPause path of this
        // instance.
        handler.removeCallbacks(autosave);
    }
    private void initView() {
        toolbarTitle = mView.findViewById(R.id.toolbar_title);
        layoutToAdd = (LinearLayout) mView.findViewById(R.id.addRichEditor);
        next = mView.findViewById(R.id.next);
        next.setOnClickListener(this);
        previous = mView.findViewById(R.id.previous);
        previous.setOnClickListener(this);

        savepublish = (AATextView) mView.findViewById(R.id.savepublish);
        savepublish.setOnClickListener(this);
        toolbar = (Toolbar) mView.findViewById(R.id.my_toolbar);

        addEditor = mView.findViewById(R.id.addEditor);
        addEditor.setOnClickListener(this);
        removeEditor = mView.findViewById(R.id.removeEditor);
        removeEditor.setOnClickListener(this);
        editor1 = (AAEditor) mView.findViewById(R.id.editor1);
        editor2 = (AAEditor) mView.findViewById(R.id.editor2);
        editor3 = (AAEditor) mView.findViewById(R.id.editor3);

        // Default titles are set here; imploadData and the step-4 restore below may replace them.
        editor1.setString("Elevator Pitch");
        editor2.setString("Product and Services");
        editor3.setString("Market Analysis");

        postDetailEntryItems1 = new ArrayList<>();

        // Save is offered only when the screen is neither in the raiseCapital flow nor opened from
        // the profile timeline; the slug branch below hides it again.
        if (!AppConstant.raiseCapital && !AppConstant.isFromProfileTimeline){
            savepublish.setVisibility(View.VISIBLE);
        }else{
            savepublish.setVisibility(View.GONE);
        }

        // Extras of the hosting activity, which may be null; the draft and slug branches read
        // slug_url from them.
        Bundle bundle = getActivity().getIntent().getExtras();

        // Arguments take precedence; when arguments exist but carry no "edit_posts", none of the
        // other sources below is used.
        if (getArguments() != null){
            if (getArguments().getSerializable("edit_posts") != null){
                pojo = (AAPostGenericPojo) getArguments().getSerializable("edit_posts");
                imploadData(pojo, true);
            }
        }

        else if (AppConstant.isFromDraftPost) {
            // The draft branch reads slug_url straight from the extras, so it needs the activity
            // to have been started with a "slug_url" extra.
            isEdit = true;
            slug_url = bundle.getString("slug_url");
            getPostDetails(slug_url);
        }
        else if (bundle != null && bundle.getString("slug_url") != null) {
            // Editing an existing post by slug: isEdit disables autosave, and the editors are
            // filled later when getPostDetails' response arrives.
            isEdit = true;
            slug_url = bundle.getString("slug_url");
            getPostDetails(slug_url);
            next.setVisibility(View.VISIBLE);
            previous.setVisibility(View.VISIBLE);
            savepublish.setVisibility(View.GONE);
        } else {
            // With no post to load, the profile call ends by calling imploadData with the current
            // pojo, which changes nothing while its entry lists are empty.
            callgetUserProfile();
        }

        // Runs after the source chosen above, so the copy saved by Previous on step 4 overwrites
        // whatever was loaded or defaulted.
        if (AppConstant.previousClickRaiseStep4){
            imploadData(AppConstant.raiseCapitlaPojostep4, false);
        }

        // All three editors start locked; only their edit buttons unlock them.
        editor1.getEditText().setFocusable(false);
        editor1.getEditText().setFocusableInTouchMode(false);
        editor1.getEditText().setClickable(false);

        editor2.getEditText().setFocusable(false);
        editor2.getEditText().setFocusableInTouchMode(false);
        editor2.getEditText().setClickable(false);

        editor3.getEditText().setFocusable(false);
        editor3.getEditText().setFocusableInTouchMode(false);
        editor3.getEditText().setClickable(false);

        // Toggles editor1 between locked and editable, then always locks editor2 and editor3 and
        // resets their buttons, so at most one fixed editor is editable at a time.
        editor1.geteditBTn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditFirst) {
                    editor1.geteditBTn().setText(getActivity().getResources().getString(R.string.savebtn));
                    isEditFirst = false;
                    editor1.getEditText().setFocusable(true);
                    editor1.getEditText().setFocusableInTouchMode(true);
                    editor1.getEditText().setClickable(true);
                }else{
                    editor1.geteditBTn().setText(getActivity().getResources().getString(R.string.editbtn));
                    isEditFirst = true;
                    editor1.getEditText().setFocusable(false);
                    editor1.getEditText().setFocusableInTouchMode(false);
                    editor1.getEditText().setClickable(false);
                }
                editor2.getEditText().setFocusable(false);
                editor2.getEditText().setFocusableInTouchMode(false);
                editor2.getEditText().setClickable(false);
                editor2.geteditBTn().setText(getActivity().getResources().getString(R.string.editbtn));
                isEditSecond = true;

                editor3.getEditText().setFocusable(false);
                editor3.getEditText().setFocusableInTouchMode(false);
                editor3.getEditText().setClickable(false);
                editor3.geteditBTn().setText(getActivity().getResources().getString(R.string.editbtn));
                isEditThird = true;
            }
        });
        // Same toggle for editor2, locking editor1 and editor3.
        editor2.geteditBTn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditSecond) {
                    editor2.geteditBTn().setText(getActivity().getResources().getString(R.string.savebtn));
                    isEditSecond = false;
                    editor2.getEditText().setFocusable(true);
                    editor2.getEditText().setFocusableInTouchMode(true);
                    editor2.getEditText().setClickable(true);
                }else{
                    editor2.geteditBTn().setText(getActivity().getResources().getString(R.string.editbtn));
                    isEditSecond = true;
                    editor2.getEditText().setFocusable(false);
                    editor2.getEditText().setFocusableInTouchMode(false);
                    editor2.getEditText().setClickable(false);
                }
                editor1.getEditText().setFocusable(false);
                editor1.getEditText().setFocusableInTouchMode(false);
                editor1.getEditText().setClickable(false);
                editor1.geteditBTn().setText(getActivity().getResources().getString(R.string.editbtn));
                isEditFirst = true;

                editor3.getEditText().setFocusable(false);
                editor3.getEditText().setFocusableInTouchMode(false);
                editor3.getEditText().setClickable(false);
                editor3.geteditBTn().setText(getActivity().getResources().getString(R.string.editbtn));
                isEditThird = true;
            }
        });
        // Same toggle for editor3, locking editor1 and editor2.
        editor3.geteditBTn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditThird) {
                    editor3.geteditBTn().setText(getActivity().getResources().getString(R.string.savebtn));
                    isEditThird = false;
                    editor3.getEditText().setFocusable(true);
                    editor3.getEditText().setFocusableInTouchMode(true);
                    editor3.getEditText().setClickable(true);
                }else{
                    editor3.geteditBTn().setText(getActivity().getResources().getString(R.string.editbtn));
                    isEditThird = true;
                    editor3.getEditText().setFocusable(false);
                    editor3.getEditText().setFocusableInTouchMode(false);
                    editor3.getEditText().setClickable(false);
                }
                editor1.getEditText().setFocusable(false);
                editor1.getEditText().setFocusableInTouchMode(false);
                editor1.getEditText().setClickable(false);
                editor1.geteditBTn().setText(getActivity().getResources().getString(R.string.editbtn));
                isEditFirst = true;

                editor2.getEditText().setFocusable(false);
                editor2.getEditText().setFocusableInTouchMode(false);
                editor2.getEditText().setClickable(false);
                editor2.geteditBTn().setText(getActivity().getResources().getString(R.string.editbtn));
                isEditSecond = true;

            }
        });
    }

    /**
     * Fills the editors from a loaded post, using postDetailEntry when it has entries and
     * feedDetailEntry otherwise. Indexes 0 to 2 are read directly, so the chosen list needs at
     * least three entries. Entries after the third become extra editors. Example: five entries set
     * the fixed editors while j is 0, 1 and 2, and then add two extra editors for j = 3 and 4. The
     * inFullAPost argument does not change the result.
     */
    private void imploadData(AAPostGenericPojo pojo, boolean inFullAPost) {
        // Taken first so the id is known even when the post has no detail entries.
        postId = pojo.getPostId();
        if (pojo.getPostDetailEntry() != null && pojo.getPostDetailEntry().size()> 0) {
            // Clearing the extra editors and their list first keeps a second load from duplicating
            // them; addLayout1 makes removeEditor visible again if any extras are added.
            layoutToAdd.removeAllViews();
            postDetailEntryItems1.clear();
            removeEditor.setVisibility(View.GONE);

            for (int j = 0; j < pojo.getPostDetailEntry().size(); j++) {
                // With three or fewer entries every pass writes the same three editors, so the
                // loop's result equals one pass.
                if (pojo.getPostDetailEntry().size() <= 3 ) {

                    editor1.setString(pojo.getPostDetailEntry().get(0).getLabelName());
                    // A detail equal to the "<p>null</p></n>" that createraisecapital produces
                    // for an editor with no HTML is shown as empty.
                    if (!pojo.getPostDetailEntry().get(0).getDetail().equals("<p>null</p></n>"))
                        editor1.setHtml(pojo.getPostDetailEntry().get(0).getDetail());
                    else
                        editor1.setHtml("");

                    editor2.setString(pojo.getPostDetailEntry().get(1).getLabelName());
                    if (!pojo.getPostDetailEntry().get(1).getDetail().equals("<p>null</p></n>"))
                        editor2.setHtml(pojo.getPostDetailEntry().get(1).getDetail());
                    else
                        editor2.setHtml("");

                    editor3.setString(pojo.getPostDetailEntry().get(2).getLabelName());
                    if (!pojo.getPostDetailEntry().get(2).getDetail().equals("<p>null</p></n>"))
                        editor3.setHtml(pojo.getPostDetailEntry().get(2).getDetail());
                    else
                        editor3.setHtml("");

                } else {

                    // Only indexes above 2 go to extra editors; the passes for j = 0 to 2 write
                    // the fixed ones.
                    if (j > 2){
                        addLayout1(pojo.getPostDetailEntry().get(j).getLabelName(),
                                pojo.getPostDetailEntry().get(j).getDetail());
                    }else{


                        editor1.setString(pojo.getPostDetailEntry().get(0).getLabelName());
                        if (!pojo.getPostDetailEntry().get(0).getDetail().equals("<p>null</p></n>"))
                            editor1.setHtml(pojo.getPostDetailEntry().get(0).getDetail());
                        else
                            editor1.setHtml("");

                        editor2.setString(pojo.getPostDetailEntry().get(1).getLabelName());
                        if (!pojo.getPostDetailEntry().get(1).getDetail().equals("<p>null</p></n>"))
                            editor2.setHtml(pojo.getPostDetailEntry().get(1).getDetail());
                        else
                            editor2.setHtml("");

                        editor3.setString(pojo.getPostDetailEntry().get(2).getLabelName());
                        if (!pojo.getPostDetailEntry().get(2).getDetail().equals("<p>null</p></n>"))
                            editor3.setHtml(pojo.getPostDetailEntry().get(2).getDetail());
                        else
                            editor3.setHtml("");

                    }
                }

            }
            // Set only when entries were found, so a post without details still gets the default
            // titles on resume.
            IsImploadCall = true;

        }else if (pojo.getFeedDetailEntry() != null &&  pojo.getFeedDetailEntry().size()> 0) {
            layoutToAdd.removeAllViews();
            postDetailEntryItems1.clear();
            removeEditor.setVisibility(View.GONE);

            for (int j = 0; j < pojo.getFeedDetailEntry().size(); j++) {
                // Same rule as above: up to three entries fill only the fixed editors, and the
                // list must hold at least three.
                if (pojo.getFeedDetailEntry().size() <= 3) {
                    editor1.setString(pojo.getFeedDetailEntry().get(0).getLabelName());
                    if (!pojo.getFeedDetailEntry().get(0).getDetail().equals("<p>null</p></n>"))
                        editor1.setHtml(pojo.getFeedDetailEntry().get(0).getDetail());
                    else
                        editor1.setHtml("");

                    editor2.setString(pojo.getFeedDetailEntry().get(1).getLabelName());
                    if (!pojo.getFeedDetailEntry().get(1).getDetail().equals("<p>null</p></n>"))
                        editor2.setHtml(pojo.getFeedDetailEntry().get(1).getDetail());
                    else
                        editor2.setHtml("");

                    editor3.setString(pojo.getFeedDetailEntry().get(2).getLabelName());
                    if (!pojo.getFeedDetailEntry().get(2).getDetail().equals("<p>null</p></n>"))
                        editor3.setHtml(pojo.getFeedDetailEntry().get(2).getDetail());
                    else
                        editor3.setHtml("");
                } else {

                    // Extra editors are created here with title and detail from the feed entry.
                    if (j > 2){
                        addLayout1(pojo.getFeedDetailEntry().get(j).getLabelName(),
                                pojo.getFeedDetailEntry().get(j).getDetail());
                    }else{


                        editor1.setString(pojo.getFeedDetailEntry().get(0).getLabelName());
                        if (!pojo.getFeedDetailEntry().get(0).getDetail().equals("<p>null</p></n>"))
                            editor1.setHtml(pojo.getFeedDetailEntry().get(0).getDetail());
                        else
                            editor1.setHtml("");

                        editor2.setString(pojo.getFeedDetailEntry().get(1).getLabelName());
                        if (!pojo.getFeedDetailEntry().get(1).getDetail().equals("<p>null</p></n>"))
                            editor2.setHtml(pojo.getFeedDetailEntry().get(1).getDetail());
                        else
                            editor2.setHtml("");

                        editor3.setString(pojo.getFeedDetailEntry().get(2).getLabelName());
                        if (!pojo.getFeedDetailEntry().get(2).getDetail().equals("<p>null</p></n>"))
                            editor3.setHtml(pojo.getFeedDetailEntry().get(2).getDetail());
                        else
                            editor3.setHtml("");

                    }
                }

            }
            // Marks the editors as loaded, as in the postDetailEntry branch.
            IsImploadCall = true;
        }

    }

    /**
     * Rebuilds raiseCapitlaPojo from the editors and returns that same instance. The id comes from
     * the first source that applies: postId when editing or when it is above zero, then the loaded
     * pojo's id, then RaiseCapitalStep1Fragment.postId. Example: a new post after one autosave
     * that returned 42 sends id 42. When isEdit is true the id is postId even while it is still 0.
     */
    private RaiseCapitlaPojo createraisecapital() {

        if (isEdit || postId > 0) {
            raiseCapitlaPojo.setId(postId);
            Log.e("Post id" ,String.valueOf(postId));
        } else if (pojo.getPostId() != 0) {
            raiseCapitlaPojo.setId(pojo.getPostId());
            Log.e("Post_id" ,String.valueOf(pojo.getPostId()));
        }else{
            raiseCapitlaPojo.setId(RaiseCapitalStep1Fragment.postId);
        }


        List<PostDetailEntryItem> entryItems = new ArrayList<>();

        // The detail list is sent empty only when all three bodies are null and all three titles
        // are still the defaults; extra editors are ignored in that case.
        if (editor1.getHtml() == null && editor2.getHtml() == null && editor3.getHtml() == null
                &&editor1.getString().equalsIgnoreCase("Elevator Pitch")
                &&editor2.getString().equalsIgnoreCase("Product and Services")
                &&editor3.getString().equalsIgnoreCase("Market Analysis")){
            raiseCapitlaPojo.setPostDetailEntry(Collections.emptyList());
        }else{
            PostDetailEntryItem detailEntryItem = new PostDetailEntryItem();
            // String concatenation turns a null body into "<p>null</p></n>", the exact marker
            // imploadData treats as empty when the post is loaded again.
            detailEntryItem.setDetail("<p>"+editor1.getHtml()+"</p></n>");
            detailEntryItem.setLabelName(editor1.getString());

            PostDetailEntryItem detailEntryItem2 = new PostDetailEntryItem();
            detailEntryItem2.setDetail("<p>"+editor2.getHtml()+"</p></n>");
            detailEntryItem2.setLabelName(editor2.getString());

            PostDetailEntryItem detailEntryItem3 = new PostDetailEntryItem();
            detailEntryItem3.setDetail("<p>"+editor3.getHtml()+"</p></n>");
            detailEntryItem3.setLabelName(editor3.getString());

            entryItems.add(detailEntryItem);
            entryItems.add(detailEntryItem2);
            entryItems.add(detailEntryItem3);

            // Extra editors follow the fixed three in the order they were added, which is the
            // order imploadData restores them (entries after index 2).
            for (AAEditor aaEditor : postDetailEntryItems1){
                PostDetailEntryItem item = new PostDetailEntryItem();
                item.setDetail("<p>" + aaEditor.getHtml() + "</p></n>");
                item.setLabelName(aaEditor.getString());
                entryItems.add(item);
            }

            raiseCapitlaPojo.setPostDetailEntry(entryItems);
        }

        // Team members come from the loaded post's post list, or else its feed list, and are
        // copied into a new list; the static IsTeamAlreadyAdded flag records whether any were
        // found.
        if (pojo.getPostTeamMemberItems() != null && pojo.getPostTeamMemberItems().size() > 0) {
            ArrayList llist = new ArrayList<>(pojo.getPostTeamMemberItems());
            raiseCapitlaPojo.setPostTeamMember(llist);
            AppConstant.IsTeamAlreadyAdded = true;
        } else if (pojo.getFeedTeamMember() != null && pojo.getFeedTeamMember().size() > 0) {//substitute of Feed Team member
            ArrayList llist = new ArrayList<>(pojo.getFeedTeamMember());
            raiseCapitlaPojo.setPostTeamMember(llist);
            AppConstant.IsTeamAlreadyAdded = true;
        }else {
            // Cleared here because the flag is static and could otherwise keep a value from an
            // earlier post.
            AppConstant.IsTeamAlreadyAdded = false;
        }

        return raiseCapitlaPojo;
    }

    /**
     * Adds an empty extra editor below the fixed ones. The argument goes to setHtml, not
     * setString, so it fills the body and leaves the title unset. The edit button is hidden, so
     * the extra editor has no lock toggle.
     */
    public void addLayout(String labelname) {
        LayoutInflater.from(getActivity().getApplicationContext());

        AAEditor childView = new AAEditor(getContext());
        childView.geteditBTn().setVisibility(View.GONE);
        childView.setHtml(labelname);

        // Registering the editor in both places keeps the list and the layout children in the same
        // order for the remove button and for createraisecapital.
        postDetailEntryItems1.add(childView);
        layoutToAdd.addView(childView);

        // Remove is shown whenever at least one extra editor exists.
        removeEditor.setVisibility(View.VISIBLE);
    }
    /**
     * Variant used by imploadData that restores both the title and the body; the detail is set as
     * received, without the null-marker check done for the fixed editors.
     */
    public void addLayout1(String labelname, String detail) {
        LayoutInflater.from(getActivity().getApplicationContext());

        AAEditor childView = new AAEditor(getContext());
        childView.geteditBTn().setVisibility(View.GONE);

        childView.setString(labelname);
        childView.setHtml(detail);

        postDetailEntryItems1.add(childView);
        layoutToAdd.addView(childView);

        removeEditor.setVisibility(View.VISIBLE);
    }
    /**
     * Called by the add button; passes an empty body.
     */
    public void addLayout() {

        addLayout("");
    }

    @Override
    public void onClick(View view) {


        // A fresh dialog is built on every click but only shown by the Save case.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");

        switch (view.getId()) {
            case R.id.addEditor:
                addLayout();
                break;
            case R.id.removeEditor:

                // Removes the last extra editor; the button is only visible while at least one
                // exists.
                int count  = layoutToAdd.getChildCount();
                View childview = layoutToAdd.getChildAt(count-1);

                layoutToAdd.removeView(childview);
                // Removing the same view object from the list keeps it aligned with the layout.
                postDetailEntryItems1.remove(childview);
                if (layoutToAdd.getChildCount() > 0)
                    removeEditor.setVisibility(View.VISIBLE);
                else
                    removeEditor.setVisibility(View.GONE);

                break;
            case R.id.next:

                if (AppConstant.isNetworkAvail(getActivity())) {

                    // Rebuilds the request from the current editors before choosing the draft flag
                    // and id.
                    raiseCapitlaPojo = createraisecapital();

                        // In the raiseCapital flow the post goes out as published; otherwise it
                        // stays a draft. When either the loaded post or step 1 has an id, that id
                        // overrides the one createraisecapital chose, with the loaded post's id
                        // first. Example: loaded id 0 and step-1 id 17 send id 17.
                        if (AppConstant.raiseCapital) {
                            raiseCapitlaPojo.setIsDraft(false);
                        } else if (this.pojo.getPostId() <= 0 && RaiseCapitalStep1Fragment.postId <=0) {
                            raiseCapitlaPojo.setIsDraft(true);
                        } else {
                            raiseCapitlaPojo.setIsDraft(true);
                            if (this.pojo.getPostId() > 0){
                                raiseCapitlaPojo.setId(this.pojo.getPostId());
                            }else{
                            raiseCapitlaPojo.setId(RaiseCapitalStep1Fragment.postId);
                            }
                        }

                    RetrofitInitialization.
                            getAAService().rasiecapitalpost(

                            PreferenceManger.getStringValue("access_token"), raiseCapitlaPojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                        @Override
                        public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {

                            // The title flags are written as onPause would write them, so a later
                            // onResume keeps renamed titles.
                            if (response.code() == 200 && response.isSuccessful()){
                                if (editor1.getString().equalsIgnoreCase("Elevator Pitch"))
                                AppConstant.isEditor1Change = false;
                                else
                                    AppConstant.isEditor1Change = true;

                                if (editor2.getString().equalsIgnoreCase("Product and Services"))
                                    AppConstant.isEditor2Change = false;
                                else
                                    AppConstant.isEditor2Change = true;

                                if (editor3.getString().equalsIgnoreCase("Market Analysis"))
                                    AppConstant.isEditor3Change = false;
                                else
                                AppConstant.isEditor3Change = true;


                                // Cleared so onResume restores default titles again, unless the
                                // slug reload below fills the editors.
                                IsImploadCall = false;
                                RaiseCapitalStep4Fragment  raiseCapitalStep4Fragment = new RaiseCapitalStep4Fragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("step1","1");
                                // This second createraisecapital call rebuilds the same instance
                                // that was just sent, so its id follows createraisecapital's own
                                // order and not the override above; the isDraft value set above
                                // stays on the object.
                                bundle.putSerializable("raisecapital",createraisecapital());
                                bundle.putSerializable("edit_posts", pojo);
                                raiseCapitalStep4Fragment.setArguments(bundle);
                                replaceFragment(R.id.AddpostContainer, raiseCapitalStep4Fragment, RaiseCapitalStep4Fragment.class.getSimpleName());
                                Log.d("next button press", "Screen go!!");

                                // Together with the slug URL stored below, this tells onResume to
                                // reload the saved post when the user returns from step 4.
                                AppConstant.raiseCapitalStep3Slug = true;

                                if (response.body() != null){
                                    AppConstant.raiseCapitalStep3Slugurl = response.body().getItem1().getSlugUrl();
                                }
                            }else {
                                Log.e("failed","failed");
                            }

                        }

                        @Override
                        public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                            Log.e("failed", t.toString());
                            // progressDialog is a final local and never null here, so the toast
                            // shows on every failure; the dialog was never shown by Next.
                            if (progressDialog != null) {
                                new CustomToast(getActivity()).alert("Could not publish your post");
                            }

                        }
                    });
                }else {
                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.previous:

                // Copies the editors into the static step-4 pojo so a new instance of this step
                // can restore them through previousClickRaiseStep4; the copy is made only when all
                // three fixed bodies are non-null.
                List<PostDetailEntryItem> entryItems = new ArrayList<>();

                if (editor1.getHtml()!=null && editor2.getHtml()!=null && editor3.getHtml()!=null){
                    PostDetailEntryItem detailEntryItem = new PostDetailEntryItem();
                    detailEntryItem.setDetail("<p>"+editor1.getHtml()+"</p></n>");
                    detailEntryItem.setLabelName(editor1.getString());

                    PostDetailEntryItem detailEntryItem2 = new PostDetailEntryItem();
                    detailEntryItem2.setDetail("<p>"+editor2.getHtml()+"</p></n>");
                    detailEntryItem2.setLabelName(editor2.getString());

                    PostDetailEntryItem detailEntryItem3 = new PostDetailEntryItem();
                    detailEntryItem3.setDetail("<p>"+editor3.getHtml()+"</p></n>");
                    detailEntryItem3.setLabelName(editor3.getString());

                    entryItems.add(detailEntryItem);
                    entryItems.add(detailEntryItem2);
                    entryItems.add(detailEntryItem3);

                    for (AAEditor aaEditor : postDetailEntryItems1){
                        PostDetailEntryItem item = new PostDetailEntryItem();
                        item.setDetail("<p>" + aaEditor.getHtml() + "</p></n>");
                        item.setLabelName(aaEditor.getString());
                        entryItems.add(item);
                    }

                    AppConstant.raiseCapitlaPojostep4.setPostDetailEntry(entryItems);
                }
                // Set even when no entries were copied, so the next initView calls imploadData on
                // the existing step-4 pojo.
                AppConstant.previousClickRaiseStep4 = true;

                // Goes back one fragment when there is a back stack, otherwise closes the
                // activity.
                if (getFragmentManager() != null) {
                    if (getFragmentManager().getBackStackEntryCount() > 0)
                        getFragmentManager().popBackStack();
                    else {
                        Objects.requireNonNull(getActivity()).finish();
                    }
                }
                IsImploadCall = false;

                break;
            case R.id.savepublish:

                // Cleared before saving so a later resume shows the default titles again.
                IsImploadCall = false;

                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The dialog stays up until the response arrives and, on success, until the
                    // delayed finish below.
                    progressDialog.show();

                    // No post id from either source. The field is rebuilt from the editors with
                    // createraisecapital before it is sent.
                    if (pojo.getPostId() <= 0 && RaiseCapitalStep1Fragment.postId <=0 ){
// When User open Screen Directly and  Create A Post without Save it
                        raiseCapitlaPojo = createraisecapital();
                        raiseCapitlaPojo.setIsDraft(true);
                        // The id is the one an autosave kept, else zero, which makes the server
                        // create the post.

                        RetrofitInitialization.
                                getAAService().rasiecapitalpost(
                                PreferenceManger.getStringValue("access_token"), raiseCapitlaPojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {

                                if (response.code() == 200 && response.isSuccessful()) {
                                    new CustomToast(getActivity()).alert("Post details are saved at " + DateUtils.getDateTime());

                                    // The 3300 ms delay leaves the success toast visible before
                                    // the activity closes; Save is made unclickable so it cannot
                                    // send again in that window.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.dismiss();
                                            if (getActivity() != null) {
                                                savepublish.setClickable(false);
                                                getActivity().finish();
                                            }
                                        }
                                    }, 3300);
                                } else {
                                    // On a non-200 response the dialog is dismissed and the screen
                                    // stays open, without a message.
                                    if (progressDialog != null)
                                        progressDialog.dismiss();

                                }
                            }

                            @Override
                            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                                Log.e("failed", t.toString());
                                // progressDialog is always set here, so a failure both closes the
                                // dialog and shows the toast.
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    new CustomToast(getActivity()).alert("Could not publish your post");
                                }

                            }
                        });
                    }else{// When User comes from Step By Step
                        // The local variable holds the same object as the field, because
                        // createraisecapital returns the field; the request is the draft that
                        // createraisecapital built.
                        RaiseCapitlaPojo raiseCapitlaPojo = createraisecapital();
                        raiseCapitlaPojo.setIsDraft(true);

                        RetrofitInitialization.
                                getAAService().rasiecapitalpost(
                                PreferenceManger.getStringValue("access_token"), raiseCapitlaPojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {

                                    if (response.code() == 200 && response.isSuccessful()) {
                                        new CustomToast(getActivity()).alert("Post details are saved at " + DateUtils.getDateTime());

                                        // Same delayed close as the other branch: dismiss the
                                        // dialog, block Save, then finish if the fragment is still
                                        // attached.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                progressDialog.dismiss();
                                                if (getActivity() != null) {
                                                    savepublish.setClickable(false);
                                                    getActivity().finish();
                                                }
                                            }
                                        }, 3300);
                                    } else {
                                        // A non-200 response only closes the dialog.
                                        if (progressDialog != null)
                                            progressDialog.dismiss();
                                    }
                            }

                            @Override
                            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                                Log.e("failed", t.toString());
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    new CustomToast(getActivity()).alert("Could not publish your post");
                                }

                            }
                        });
                    }
                }else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }

                break;

        }

    }

    /**
     * Fetches the user profile and, when it succeeds and the fragment has no arguments, fills the
     * editors from the current pojo; the profile body itself is not read. The return value is the
     * field as it stands when the call is queued, before any response arrives.
     */
    private AAPostGenericPojo callgetUserProfile() {

        RetrofitInitialization.getAAService().getUserProfile(PreferenceManger.getStringValue("access_token"),
                PreferenceManger.getStringValue(AppConstant.USER_ID)).
                enqueue(new retrofit2.Callback<UserProfilePojo>() {
                    @Override
                    public void onResponse(Call<UserProfilePojo> call, Response<UserProfilePojo> response) {
                        if (response.code() == 200 && response.isSuccessful()) {
                            // With arguments present the callback only reads values and changes no
                            // state.
                            if (getArguments() != null) {
                                if (ResourceBundle.getBundle("edit") != null) {
                                    getArguments().getBundle("edit").getBoolean("isEdit", false);
                                }

                            } else {
                                imploadData(pojo, false);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<UserProfilePojo> call, Throwable t) {
                        Log.e("Failure ", String.valueOf(t.getLocalizedMessage()));
                    }
                });

        return pojo;
    }

    /**
     * Fetches a post by slug URL. On a 200 response with an item, the response replaces pojo, so
     * createraisecapital sees its id and team. The return value is pojo as it stands when the
     * request is queued, not the fetched post.
     */
    private AAPostGenericPojo getPostDetails(String slug_url) {
        getActivity().getIntent();
        RetrofitInitialization.getAAService().getPostData(PreferenceManger.getStringValue("access_token"), slug_url).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {

            @Override
            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                if (response.code() == 200) {
                    ItemsContainer<AAPostGenericPojo> itemsContainer = response.body();
                    if (itemsContainer != null && itemsContainer.getItem1() != null) {
                        pojo = itemsContainer.getItem1();
                    }
                    // The editors are filled only when the post belongs to the logged-in user. A
                    // missing item1 or owner skips this.
                    if (itemsContainer != null && itemsContainer.getItem1() != null && itemsContainer.getItem1().getOwner() != null
                            && PreferenceManger.getStringValue(AppConstant.USER_ID).equalsIgnoreCase(itemsContainer.getItem1().getOwner().getUserId())

                            ) {

                        imploadData(itemsContainer.getItem1(), true);
                    }

                } else {
                    // A non-200 response is only logged; the editors keep their current content.
                    Log.e("error", "some error occured");
                }

            }

            @Override
            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                // Network failures are only logged, so the screen keeps the defaults or earlier
                // content.
                Log.e("PostDetailIssue", t.toString());
                Log.e("error", "some error occured");


            }
        });
        return pojo;
    }

    /**
     * True only while all three fixed editors are locked, meaning no fixed section is open for
     * typing.
     */
    public boolean  Validation(){
        return isEditFirst && isEditSecond && isEditThird;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {


    }
}
