package com.nortario.alumnialliances.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CommentRespo.CommentRespo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Comment;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapters.AdapterComment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the comments of one post and adds new ones. The post comes from a static field that the
 * caller fills; the boolean extras say which: "Business Postdetails" → AppConstant.CommentPostDetails
 * (post detail screens), "recommendation" → commentPostData1, "search_fund" / "search_investment" /
 * "search_business_lead" / "job_seek" / "search_job_open" / "search_estate" → the CommentSearch* fields
 * (CommentSeachJobOpen for "search_job_open"), none → commentPostData (feeds).
 * A new comment raises the source's comment count and sets RESULT_OK.
 */
public class CommentActivity extends BaseActivity implements AdapterComment.CallbackInterface {

    private RecyclerView commentList;
    private AAEditText commentText;
    private AATextView sendComment;
    private AATextView emptyText;
    private ProgressBar progressBar;
    private final List<Comment> comments = new ArrayList<>();
    private AdapterComment adapterComment;
    private int postId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.comments);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commentList = findViewById(R.id.commentList);
        commentText = findViewById(R.id.commentText);
        sendComment = findViewById(R.id.sendComment);
        emptyText = findViewById(R.id.empty_text);
        progressBar = findViewById(R.id.progress);
        postId = sourcePostId();
        adapterComment = new AdapterComment(this, comments, this);
        commentList.setLayoutManager(new LinearLayoutManager(this));
        commentList.setAdapter(adapterComment);
        sendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = commentText.getText() == null ? "" : commentText.getText().toString().trim();
                if (text.isEmpty()) {
                    new CustomToast(CommentActivity.this).alert(getString(R.string.comment_empty));
                    return;
                }
                addComment(text);
            }
        });
        loadComments();
    }

    private int sourcePostId() {
        Intent intent = getIntent();
        if (intent.getBooleanExtra("Business Postdetails", false)) {
            return AppConstant.CommentPostDetails.getPostId();
        } else if (intent.getBooleanExtra("recommendation", false)) {
            return AppConstant.commentPostData1.getPostId();
        } else if (intent.getBooleanExtra("search_fund", false)) {
            return AppConstant.CommentSearchFund.getPostId();
        } else if (intent.getBooleanExtra("search_investment", false)) {
            return AppConstant.CommentSearchInvestment.getPostId();
        } else if (intent.getBooleanExtra("search_business_lead", false)) {
            return AppConstant.CommentSearchBusiness.getPostId();
        } else if (intent.getBooleanExtra("job_seek", false)) {
            return AppConstant.CommentSearchJobSeeker.getPostId();
        } else if (intent.getBooleanExtra("search_job_open", false)) {
            return AppConstant.CommentSeachJobOpen.getPostId();
        } else if (intent.getBooleanExtra("search_estate", false)) {
            return AppConstant.CommentSearchEstate.getPostId();
        }
        return AppConstant.commentPostData.getPostId();
    }

    /** Raises the comment count of the post the caller passed, so its screen shows the new total. */
    private void countNewComment() {
        Intent intent = getIntent();
        if (intent.getBooleanExtra("Business Postdetails", false)) {
            AppConstant.CommentPostDetails.setCommentCount(AppConstant.CommentPostDetails.getCommentCount() + 1);
        } else if (intent.getBooleanExtra("recommendation", false)) {
            AppConstant.commentPostData1.setCommentCount(AppConstant.commentPostData1.getCommentCount() + 1);
        } else if (intent.getBooleanExtra("search_fund", false)) {
            AppConstant.CommentSearchFund.setCommentCount(AppConstant.CommentSearchFund.getCommentCount() + 1);
        } else if (intent.getBooleanExtra("search_investment", false)) {
            AppConstant.CommentSearchInvestment.setCommentCount(AppConstant.CommentSearchInvestment.getCommentCount() + 1);
        } else if (intent.getBooleanExtra("search_business_lead", false)) {
            AppConstant.CommentSearchBusiness.setCommentCount(AppConstant.CommentSearchBusiness.getCommentCount() + 1);
        } else if (intent.getBooleanExtra("job_seek", false)) {
            AppConstant.CommentSearchJobSeeker.setCommentCount(AppConstant.CommentSearchJobSeeker.getCommentCount() + 1);
        } else if (intent.getBooleanExtra("search_job_open", false)) {
            AppConstant.CommentSeachJobOpen.setCommentCount(AppConstant.CommentSeachJobOpen.getCommentCount() + 1);
        } else if (intent.getBooleanExtra("search_estate", false)) {
            AppConstant.CommentSearchEstate.setCommentCount(AppConstant.CommentSearchEstate.getCommentCount() + 1);
        } else {
            AppConstant.commentPostData.setCommentCount(AppConstant.commentPostData.getCommentCount() + 1);
        }
    }

    private void loadComments() {
        progressBar.setVisibility(View.VISIBLE);
        RetrofitInitialization.getAAService().getComments(PreferenceManger.getStringValue("access_token"), postId)
                .enqueue(new Callback<List<Comment>>() {
                    @Override
                    public void onResponse(Call<List<Comment>> call, Response<List<Comment>> response) {
                        progressBar.setVisibility(View.GONE);
                        if (response.code() == 200 && response.body() != null) {
                            comments.clear();
                            comments.addAll(response.body());
                            adapterComment.notifyDataSetChanged();
                        }
                        emptyText.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Call<List<Comment>> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        new CustomToast(CommentActivity.this).alert(getString(R.string.connection_check));
                    }
                });
    }

    private void addComment(String text) {
        progressBar.setVisibility(View.VISIBLE);
        sendComment.setEnabled(false);
        RetrofitInitialization.getAAService().addComment(PreferenceManger.getStringValue("access_token"), postId, text)
                .enqueue(new Callback<CommentRespo>() {
                    @Override
                    public void onResponse(Call<CommentRespo> call, Response<CommentRespo> response) {
                        progressBar.setVisibility(View.GONE);
                        sendComment.setEnabled(true);
                        if (response.code() == 200 && response.body() != null) {
                            CommentRespo respo = response.body();
                            Comment comment = new Comment();
                            comment.setId(String.valueOf(respo.getId()));
                            comment.setActionId(respo.getActionId());
                            comment.setPostId(respo.getPostId());
                            comment.setComment(respo.getComment());
                            comment.setCommentDate(respo.getCommentDate());
                            comment.setName(respo.getName());
                            comment.setUserId(respo.getUserId());
                            comment.setProfilePicUrl(respo.getProfilePicUrl());
                            comment.setIsAdmin(respo.isIsAdmin());
                            comments.add(comment);
                            adapterComment.notifyDataSetChanged();
                            commentList.scrollToPosition(comments.size() - 1);
                            emptyText.setVisibility(View.GONE);
                            commentText.setText("");
                            countNewComment();
                            AppConstant.shouldRefreshDashboard = true;
                            setResult(Activity.RESULT_OK, new Intent());
                        }
                    }

                    @Override
                    public void onFailure(Call<CommentRespo> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        sendComment.setEnabled(true);
                        new CustomToast(CommentActivity.this).alert(getString(R.string.connection_check));
                    }
                });
    }

    @Override
    public void onClickDots(View view, int position, String string) {
    }
}
