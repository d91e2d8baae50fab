/*
 * Shows one post from the PostDetail argument and handles every action on it. bind() is the only
 * method that writes the post's Item1 into the views. Each action changes that same Item1 and
 * calls bind() again. Like and save update the item first and send the request afterwards,
 * reverting through undoLike or undoSave on a non-200 reply or a failure. Mark-as-fulfilled and
 * report change local state only after a 200 reply. Several actions hand data to the next screen
 * through AppConstant static fields rather than intent extras, and the state-changing ones set
 * AppConstant.shouldRefreshDashboard.
 */
package com.nortario.alumnialliances.views.fragments.PostDetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.FeedAttributes;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.ReportPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.Item1;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.PostDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddPostActivity;
import com.nortario.alumnialliances.views.activity.CommentActivity;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostAnalytics;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.fragments.BaseFragment;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityMutualFriends;

import de.hdodenhof.circleimageview.CircleImageView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail of a business promotion post (type 5, "advertisment"), created by PostDetailPage with the
 * args "post_detail" (PostDetail), "is_post_owner" and "profile". Like, save, share, comment,
 * liker/commenter lists, the poster's profile, "interested" chat; the owner gets edit, delete,
 * mark as fulfilled and analytics, others report/unreport. BusinessRequirementPostDetail (type 6)
 * is the same screen with its own type code and message.
 */
public class BusinessPromotionPostDetail extends BaseFragment implements View.OnClickListener {

    View mView;
    PostDetail postDetail;
    boolean isPostOwner;
    AATextView userName, headline, description, companyName, industryText, locationText, keywordText,
            attributeText, contactText, likeText, likeCount, commentCount, saveText, shareText,
            markasfullactionButton, fulfilledText, actionButton, messageButton;
    CircleImageView profileImage;
    ImageView postMenu;
    LinearLayout layoutLike, layoutComment, layoutSave, layoutShare, layoutAttributes;

    /** The code AddPostActivity opens for editing this post type. */
    protected String postTypeCode() {
        // Only read when building the edit intent in showPostMenu.
        return "5";
    }

    /** The default first message of the "interested" chat. */
    protected String defaultMessage() {
        return getString(R.string.promation_message);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_business_post_detail, container, false);
        // The post is read once here. Every later change is made on this same object, so bind()
        // and onResume always see the latest local state.
        postDetail = (PostDetail) getArguments().getSerializable("post_detail");
        isPostOwner = getArguments().getBoolean("is_post_owner");
        userName = mView.findViewById(R.id.userName);
        profileImage = mView.findViewById(R.id.profileImage);
        postMenu = mView.findViewById(R.id.postMenu);
        headline = mView.findViewById(R.id.headline);
        description = mView.findViewById(R.id.description);
        companyName = mView.findViewById(R.id.companyName);
        industryText = mView.findViewById(R.id.industryText);
        locationText = mView.findViewById(R.id.locationText);
        keywordText = mView.findViewById(R.id.keywordText);
        attributeText = mView.findViewById(R.id.attributeText);
        layoutAttributes = mView.findViewById(R.id.layoutAttributes);
        contactText = mView.findViewById(R.id.contactText);
        likeText = mView.findViewById(R.id.likeText);
        likeCount = mView.findViewById(R.id.likeCount);
        commentCount = mView.findViewById(R.id.commentCount);
        saveText = mView.findViewById(R.id.saveText);
        shareText = mView.findViewById(R.id.shareText);
        markasfullactionButton = mView.findViewById(R.id.markasfullactionButton);
        fulfilledText = mView.findViewById(R.id.fulfilledText);
        actionButton = mView.findViewById(R.id.actionButton);
        messageButton = mView.findViewById(R.id.message_button);
        layoutLike = mView.findViewById(R.id.layoutLike);
        layoutComment = mView.findViewById(R.id.layoutComment);
        layoutSave = mView.findViewById(R.id.layoutSave);
        layoutShare = mView.findViewById(R.id.layoutShare);
        // One listener serves all twelve clickable views, and onClick tells them apart by view id.
        for (View v : new View[]{layoutLike, layoutComment, layoutSave, layoutShare, likeCount, commentCount, postMenu,
                markasfullactionButton, actionButton, messageButton, userName, profileImage}) {
            v.setOnClickListener(this);
        }
        bind();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the comment count from the Item1 that was also handed over as
        // AppConstant.CommentPostDetails, so any change made to that object while away shows on
        // return.
        if (postDetail != null) {
            commentCount.setText(countText(postDetail.getItem1().getCommentCount(), " Comment", " Comments"));
        }
    }

    /**
     * Counts above 1 take the plural form and anything else the singular: 3 gives "3 Likes", 1
     * gives "1 Like".
     */
    private static String countText(int count, String one, String many) {
        return count + (count > 1 ? many : one);
    }

    private void bind() {
        Item1 item = postDetail.getItem1();
        // Without an owner, the name and picture views are left as they were.
        if (item.getOwner() != null) {
            userName.setText(AppConstant.capitalize(item.getOwner().getName()));
            Glide.with(this).load(item.getOwner().getProfilePicUrl()).into(profileImage);
        }
        headline.setText(item.getTitle());
        description.setText(item.getDescription());
        companyName.setText(item.getCompany() == null ? "" : item.getCompany().getName());
        StringBuilder industries = new StringBuilder();
        if (item.getIndustries() != null) {
            for (IndustriesItem industry : item.getIndustries()) {
                // The separator is added only once the builder has text, so industries "IT" and
                // "Retail" give "IT, Retail" with no leading comma.
                industries.append(industries.length() == 0 ? "" : ", ").append(industry.getName());
            }
        }
        industryText.setText(industries.toString());
        StringBuilder locations = new StringBuilder();
        if (item.getLocations() != null) {
            for (LocationsItem location : item.getLocations()) {
                // Locations are joined one per line in the order the server sent them.
                locations.append(locations.length() == 0 ? "" : "\n").append(location.getLocation());
            }
        }
        locationText.setText(locations.toString());
        keywordText.setText(item.getKeywords() == null ? "" : android.text.TextUtils.join(", ", item.getKeywords()));
        StringBuilder attributes = new StringBuilder();
        if (item.getFeedAttributes() != null) {
            for (FeedAttributes attribute : item.getFeedAttributes()) {
                attributes.append(attributes.length() == 0 ? "" : "\n").append(attribute.getName()).append(": ").append(attribute.getValue());
            }
        }
        attributeText.setText(attributes.toString());
        // The whole attributes block is hidden when no attribute line was built.
        layoutAttributes.setVisibility(attributes.length() == 0 ? View.GONE : View.VISIBLE);
        StringBuilder contact = new StringBuilder();
        if (item.getContact() != null) {
            // Email, phone and website are taken in that order, one per line, skipping null or
            // empty values. One trailing slash is removed from the website, so "abc/" becomes
            // "abc".
            for (String s : new String[]{item.getContact().getEmail(), item.getContact().getPhone(),
                    item.getContact().getWebsite() == null ? null : item.getContact().getWebsite().replaceAll("/$", "")}) {
                if (s != null && !s.isEmpty()) {
                    contact.append(contact.length() == 0 ? "" : "\n").append(s);
                }
            }
        }
        contactText.setText(contact.toString());
        likeCount.setText(countText(item.getLikeCount(), " Like", " Likes"));
        commentCount.setText(countText(item.getCommentCount(), " Comment", " Comments"));
        // The filled icon marks a liked post, and the plain one marks a post not liked. The save
        // icon follows the same rule.
        likeText.setCompoundDrawablesWithIntrinsicBounds(0, item.isIsLike() ? R.drawable.icons_aa_like : R.drawable.like_icon, 0, 0);
        saveText.setCompoundDrawablesWithIntrinsicBounds(0, item.isIsSave() ? R.drawable.icons_aa_save : R.drawable.save_icon, 0, 0);
        fulfilledText.setVisibility(item.isIsFulfillment() ? View.VISIBLE : View.GONE);
        // Mark-as-fulfilled appears only to the owner of a post not yet fulfilled. Analytics
        // appears only to the owner, and the message button only to others.
        markasfullactionButton.setVisibility(isPostOwner && !item.isIsFulfillment() ? View.VISIBLE : View.GONE);
        actionButton.setVisibility(isPostOwner ? View.VISIBLE : View.GONE);
        messageButton.setVisibility(isPostOwner ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        final Item1 item = postDetail.getItem1();
        // Every action, including opening profiles and lists, stops here with a toast when there
        // is no connection.
        if (!AppConstant.isNetworkAvail(getActivity())) {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
            return;
        }
        switch (v.getId()) {
            case R.id.layoutLike:
                AppConstant.shouldRefreshDashboard = true;
                // Example: a liked post with 4 likes becomes unliked, and 3 is shown at once. If
                // the request fails, undoLike restores the liked state and the count of 4.
                final boolean like = !item.isIsLike();
                item.setIsLike(like);
                item.setLikeCount(item.getLikeCount() + (like ? 1 : -1));
                bind();
                // The request sends the new state, not a toggle, so the server is told the value
                // the screen already shows.
                RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), item.getPostId(), like)
                        .enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() != 200) {
                                    undoLike(item, like);
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                undoLike(item, like);
                            }
                        });
                break;
            case R.id.layoutSave:
                AppConstant.shouldRefreshDashboard = true;
                // Save has no counter; only the flag and its icon change.
                final boolean save = !item.isIsSave();
                item.setIsSave(save);
                bind();
                RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), item.getPostId(), save)
                        .enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() != 200) {
                                    undoSave(item, save);
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                undoSave(item, save);
                            }
                        });
                break;
            case R.id.layoutShare:
                // The share request's result is ignored. The chooser opens right away with the
                // post's deep link, whether or not the request succeeds.
                RetrofitInitialization.getAAService().sharePost(PreferenceManger.getStringValue("access_token"), item.getPostId())
                        .enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                            }
                        });
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, item.getDeepLinkUrl());
                startActivity(Intent.createChooser(share, getString(R.string.share_post)));
                break;
            case R.id.layoutComment:
                // The post reaches CommentActivity through this static field. The intent carries
                // only the boolean extra.
                AppConstant.CommentPostDetails = item;
                Intent comment = new Intent(getContext(), CommentActivity.class);
                comment.putExtra("Business Postdetails", true);
                startActivity(comment);
                break;
            case R.id.likeCount:
                // The likers and commenters lists open only when their count is above 0.
                if (item.getLikeCount() > 0) {
                    Intent likers = new Intent(getActivity(), ActivityMutualFriends.class);
                    likers.putExtra("liked_users", true);
                    likers.putExtra("post_id", item.getPostId());
                    startActivity(likers);
                }
                break;
            case R.id.commentCount:
                if (item.getCommentCount() > 0) {
                    Intent commenters = new Intent(getActivity(), ActivityMutualFriends.class);
                    commenters.putExtra("commented_users", true);
                    commenters.putExtra("post_id", item.getPostId());
                    startActivity(commenters);
                }
                break;
            case R.id.userName:
            case R.id.profileImage:
                if (item.getOwner() != null) {
                    Intent profile = new Intent(getActivity(), ProfileActivity.class);
                    profile.putExtra("user_id", item.getOwner().getUserId());
                    startActivity(profile);
                }
                break;
            case R.id.actionButton:
                // Analytics receives the item through a static field as well; the intent carries
                // only a flag.
                AppConstant.post_analytics_data1 = item;
                Intent analytics = new Intent(getActivity(), PostAnalytics.class);
                analytics.putExtra("Analytics", true);
                startActivity(analytics);
                break;
            case R.id.message_button:
                if (item.getOwner() != null) {
                    getSpecificConversation(item.getOwner().getUserId());
                }
                break;
            case R.id.markasfullactionButton:
                AppConstant.shouldRefreshDashboard = true;
                // The dashboard flag is set before the request, whatever its outcome. The item
                // itself changes only on a 200 reply. bind() then shows the fulfilled label and
                // hides the button, and the hosting activity's result becomes RESULT_OK.
                RetrofitInitialization.getAAService().markAsFulFill(PreferenceManger.getStringValue("access_token"), item.getPostId())
                        .enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200 && getActivity() != null) {
                                    item.setIsFulfillment(true);
                                    bind();
                                    getActivity().setResult(Activity.RESULT_OK, new Intent());
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                            }
                        });
                break;
            case R.id.postMenu:
                showPostMenu(v, item);
                break;
        }
    }

    private void undoLike(Item1 item, boolean like) {
        // Skips the revert once the fragment has left its activity, because getString and the
        // toast need an attached fragment.
        if (getActivity() == null) {
            return;
        }
        new CustomToast(getActivity()).alert(getString(R.string.like_error));
        item.setIsLike(!like);
        // Reverses the earlier step: a like that added 1 now subtracts 1, and an unlike that
        // removed 1 adds it back.
        item.setLikeCount(item.getLikeCount() + (like ? -1 : 1));
        bind();
    }

    private void undoSave(Item1 item, boolean save) {
        if (getActivity() == null) {
            return;
        }
        // A failed save shows no message; only the flag and its icon are restored.
        item.setIsSave(!save);
        bind();
    }

    private void showPostMenu(View v, final Item1 item) {
        PopupMenu menu = new PopupMenu(getActivity(), v);
        // Own posts (owner id equal to the stored user id, ignoring case) get edit and delete.
        // Other posts get unreport if this user already flagged them, otherwise report.
        if (item.getOwner() != null && item.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
            menu.inflate(R.menu.own_post_menu);
        } else if (item.isIsFlaggedByMe()) {
            menu.inflate(R.menu.remove_abuse_menu);
        } else {
            menu.inflate(R.menu.report_abuse_menu);
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int id = menuItem.getItemId();
                if (id == R.id.edit_post) {
                    Bundle bundle = new Bundle();
                    bundle.putString("slug_url", item.getSlugUrl());
                    // The subclass's postTypeCode lets the same menu open the editor for its own
                    // post type.
                    bundle.putString("PostTypeCode", postTypeCode());
                    Intent intent = new Intent(getActivity().getApplicationContext(), AddPostActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    return true;
                } else if (id == R.id.delete_post) {
                    new AlertDialog.Builder(getActivity())
                            .setMessage(getString(R.string.delete_post_confirmation))
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Deletion runs only after the user confirms with Yes; No just
                                    // closes the dialog.
                                    deletePost(item);
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();
                    return true;
                } else if (id == R.id.reportAbuse) {
                    reportPost(item, true);
                    return true;
                } else if (id == R.id.removeAbuse) {
                    reportPost(item, false);
                    return true;
                }
                return false;
            }
        });
        menu.show();
    }

    private void deletePost(Item1 item) {
        RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"), item.getPostId())
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        // On success the hosting activity closes with RESULT_OK. On any other
                        // reply or a failure, nothing is shown.
                        if (response.code() == 200 && getActivity() != null) {
                            AppConstant.shouldRefreshDashboard = true;
                            getActivity().setResult(Activity.RESULT_OK, new Intent());
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                    }
                });
    }

    private void reportPost(final Item1 item, final boolean status) {
        ReportPost reportPost = new ReportPost();
        reportPost.setPostId(item.getPostId());
        // Reports carry an empty message. Status true flags the post, and false withdraws the
        // flag.
        reportPost.setAbusiveMsg("");
        reportPost.setIsFlagged(status);
        RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"), reportPost)
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.code() == 200 && getActivity() != null) {
                            // The local flag changes only after a 200 reply, so the next time the
                            // menu opens it offers the opposite action.
                            item.setIsFlaggedByMe(status);
                            new CustomToast(getActivity()).alert(getString(status ? R.string.post_reported : R.string.post_unreported));
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                    }
                });
    }

    private void getSpecificConversation(final String userId) {
        RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userId)
                .enqueue(new Callback<SpecificConversation>() {
                    @Override
                    public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                        if (response.code() == 200 && getActivity() != null) {
                            SpecificConversation conversation = response.body();
                            // The conversation, this post's id and the default first message are
                            // handed to MessangingDataActivity through AppConstant fields. All of
                            // them are set before the activity starts.
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = postDetail.getItem1().getPostId();
                            AppConstant.isUserId = userId;
                            AppConstant.intrestedDefaultMessage = defaultMessage();
                            AppConstant.messageData = conversation.getMessages();
                            AppConstant.messageName = conversation.getName();
                            AppConstant.messageProfile = conversation.getProfilePicUrl();
                            AppConstant.OpponentId = conversation.getUserId();
                            AppConstant.messageUserId = userId;
                            AppConstant.messageHeadline = conversation.getHeadLine() != null ? conversation.getHeadLine() : "";
                            startActivity(new Intent(getActivity(), MessangingDataActivity.class));
                        }
                    }

                    @Override
                    public void onFailure(Call<SpecificConversation> call, Throwable t) {
                    }
                });
    }
}
