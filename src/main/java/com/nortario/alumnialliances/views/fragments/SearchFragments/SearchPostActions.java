/*
 * Static helpers that each run one row action for a post list tab, taking the views and ids it
 * needs plus a callback through which the tab learns what changed. Like and save update the row's
 * views before the Retrofit call and undo that when the call fails or returns a code other than
 * 200. Share builds a Branch short link, then a chooser limited to a fixed set of app packages.
 * The interest action writes the chat details into static AppConstant fields and only then starts
 * the messaging activity. The menu sends edit, delete and report through a yes/no dialog before
 * each server call.
 */
package com.nortario.alumnialliances.views.fragments.SearchFragments;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.ReportPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddPostActivity;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;

import java.util.ArrayList;
import java.util.List;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The row actions of the job openings and business promotions tabs that need only a post's values,
 * as the other search tabs do them: like, save, share, the owner's chat in interest mode, and the
 * row menu (edit, delete, report).
 */
final class SearchPostActions {
    /**
     * Private so the class is used only through its static methods; it holds no state of its own.
     */
    private SearchPostActions() {
    }

    /** What the row menu changed on the server, for the tab to show. */
    interface RowMenu {
        /**
         * Runs only when the delete call returned 200; a refused or failed call gives no callback.
         */
        void deleted();

        /**
         * Gets true after a report and false after the report is taken back, again only on a 200
         * reply.
         */
        void flagged(boolean flag);
    }

    /** The row's post as the like and save actions change it. */
    interface RowState {
        /**
         * Can run twice for one tap: first with the optimistic values, then with the old ones if
         * the server refuses.
         */
        void liked(boolean like, int likes);

        /**
         * Runs only once the server returned 200, with the state that was asked for.
         */
        void saved(boolean save);
    }

    /**
     * Sets the filled or outlined like icon above the text, and the count label; only counts above
     * 1 take the plural, so 2 gives "2 Likes" while 1 and 0 give "1 Like" and "0 Like".
     */
    private static void showLike(AATextView likeCount, AATextView likeAction, boolean liked, int likes) {
        likeAction.setCompoundDrawablesWithIntrinsicBounds(0, liked ? R.drawable.icons_aa_like : R.drawable.like_icon, 0, 0);
        likeCount.setText(likes + (likes > 1 ? " Likes" : " Like"));
    }

    /** Likes (or unlikes) at once on the row and the post; both go back when the server refuses. */
    static void like(final Activity a, final AATextView likeCount, final AATextView likeAction, int postId, final boolean like,
                     final int likes, final RowState row) {
        // The count shown before the reply: with likes 4, liking gives 5 and unliking gives 3,
        // while likes itself stays unchanged for the rollback.
        final int now = likes + (like ? 1 : -1);
        showLike(likeCount, likeAction, like, now);
        row.liked(like, now);
        // The token is read from preferences on each call; only the reply's status code is looked
        // at, never its body.
        RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), postId, like).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // Any code other than 200 goes through the same rollback as a network failure.
                if (response.code() != 200) {
                    onFailure(call, new Exception(response.message()));
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                new CustomToast(a).alert(a.getString(R.string.like_error));
                // Restores the opposite flag and the original count passed in, so a refused like
                // on 4 shows 4 again with the outlined icon.
                showLike(likeCount, likeAction, !like, likes);
                row.liked(!like, likes);
            }
        });
    }

    /** Saves (or unsaves): the icon (child 1 of the tapped layout) changes at once, the post once the server agreed. */
    static void save(final Activity a, View layout, int postId, final boolean save, final RowState row) {
        // The tapped view must be a LinearLayout whose second child is an AATextView, or these
        // casts throw.
        final AATextView saveText = (AATextView) ((LinearLayout) layout).getChildAt(1);
        // Unlike the like action, the row callback waits for the server; only the icon changes at
        // once.
        saveText.setCompoundDrawablesWithIntrinsicBounds(0, save ? R.drawable.icons_aa_save : R.drawable.save_icon, 0, 0);
        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), postId, save).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // Only a 200 reply tells the row; any other code falls into onFailure.
                if (response.code() == 200) {
                    row.saved(save);
                } else {
                    onFailure(call, new Exception(response.message()));
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // Puts back the icon for the opposite of save, undoing the change made before the
                // call.
                saveText.setCompoundDrawablesWithIntrinsicBounds(0, save ? R.drawable.save_icon : R.drawable.icons_aa_save, 0, 0);
                new CustomToast(a).alert(a.getString(R.string.save_error));
            }
        });
    }

    /** Shares the post's deep link through Twitter, Facebook, Messenger, LinkedIn or WhatsApp. */
    static void share(final Activity a, String title, String summary, String slug, String postUrl, final String deepLink) {
        // Filled inside the link callback; being local, it starts empty on each share.
        final List<Intent> targets = new ArrayList<Intent>();
        Intent shareIntent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Every activity that takes plain-text ACTION_SEND is found up front; only a fixed set of
        // package names among them is kept below.
        final List<ResolveInfo> resInfos = a.getPackageManager().queryIntentActivities(shareIntent, 0);
        // The link's title, description and slug metadata come from the post, and postUrl is set
        // as the link's desktop address.
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier("content/12345")
                .setTitle(title)
                .setContentDescription(summary)
                .setContentMetadata(new ContentMetadata().addCustomMetadata("slug_url", slug));
        LinkProperties lp = new LinkProperties().setFeature("share").addControlParameter("$desktop_url", postUrl);
        // Link creation is asynchronous, so the chooser is built only in this callback; on an
        // error nothing is shown beyond a log line.
        buo.generateShortUrl(a, lp, new Branch.BranchLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, BranchError error) {
                if (error != null) {
                    Log.e("error create", "error creating post");
                    return;
                }
                for (ResolveInfo resInfo : resInfos) {
                    String packageName = resInfo.activityInfo.packageName;
                    // The names are tested with contains, not equals, so any package name that
                    // includes one of these strings also matches.
                    if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana") || packageName.contains("com.facebook.orca")
                            || packageName.contains("com.linkedin.android") || packageName.contains("com.whatsapp")) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                        intent.setType("text/plain");
                        // Each target carries the deepLink argument as its text.
                        intent.putExtra(Intent.EXTRA_TEXT, deepLink);
                        intent.setPackage(packageName);
                        targets.add(intent);
                    }
                }
                if (!targets.isEmpty()) {
                    // The first target becomes the chooser's main intent and the rest go in as
                    // initial intents, so three matches give one main intent plus two extras; with
                    // no match the share error toast is shown instead.
                    Intent chooserIntent = Intent.createChooser(targets.remove(0), "Choose app to share");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targets.toArray(new Parcelable[]{}));
                    a.startActivity(chooserIntent);
                } else {
                    new CustomToast(a).alert(a.getString(R.string.share_error));
                }
            }
        });
    }

    /** Opens the chat with the post's owner in interest mode, with the post type's default message. */
    static void interested(final Activity a, final String type, final int postId, final String ownerId, final String defaultMessage,
                           final ProgressBar progressBar) {
        // Stays visible until the conversation call returns either way.
        progressBar.setVisibility(View.VISIBLE);
        RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), ownerId).enqueue(new Callback<SpecificConversation>() {
            @Override
            public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                progressBar.setVisibility(View.GONE);
                // Only a 200 reply opens the chat; other codes just hide the progress bar.
                if (response.code() == 200) {
                    SpecificConversation body = response.body();
                    // Any type other than networking, compared ignoring case, sets the interest
                    // flags with the post id, owner id and default message; networking sets only
                    // its own flag and leaves those fields as they were.
                    if (!type.equalsIgnoreCase("networking")) {
                        AppConstant.isIntrested = true;
                        AppConstant.isIntrestedClick = true;
                        AppConstant.postId = postId;
                        AppConstant.isUserId = ownerId;
                        AppConstant.intrestedDefaultMessage = defaultMessage;
                    } else {
                        AppConstant.isNetworking = true;
                    }
                    // These static fields are the only data handed on, since the intent below has
                    // no extras, so they are written before startActivity; a missing headline
                    // becomes an empty string.
                    AppConstant.messageData = body.getMessages();
                    AppConstant.messageName = body.getName();
                    AppConstant.messageProfile = body.getProfilePicUrl();
                    AppConstant.OpponentId = body.getUserId();
                    AppConstant.messageUserId = ownerId;
                    AppConstant.messageHeadline = body.getHeadLine() != null ? body.getHeadLine() : "";
                    Intent intent = new Intent(a, MessangingDataActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    a.startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<SpecificConversation> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /** The row's menu: edit or delete one's own post, else report it or take the report back. */
    static void menu(final Fragment f, View anchor, final int postId, boolean own, boolean flaggedByMe, final String type, final String slug,
                     final RowMenu done) {
        // The flaggedByMe flag matters only when own is false; it then picks the take-back menu
        // over the report menu.
        PopupMenu popup = new PopupMenu(f.getActivity(), anchor);
        popup.inflate(own ? R.menu.own_post_menu : flaggedByMe ? R.menu.remove_abuse_menu : R.menu.report_abuse_menu);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Read when an item is tapped, and used by both the delete and the report calls
                // below.
                final String token = PreferenceManger.getStringValue("access_token");
                switch (menuItem.getItemId()) {
                    case R.id.edit_post:
                        // a promotion is edited by its slug with type code 5; other types open an empty editor
                        if (type.equals("advertisment")) {
                            Bundle args = new Bundle();
                            args.putString("slug_url", slug);
                            args.putString("PostTypeCode", String.valueOf(5));
                            f.startActivity(new Intent(f.getActivity().getApplicationContext(), AddPostActivity.class).putExtras(args));
                        } else {
                            f.startActivity(new Intent(f.getActivity(), AddPostActivity.class).putExtra("PostTypeCode", 10));
                        }
                        return true;
                    case R.id.delete_post:
                        // Nothing reaches the server until Yes is pressed; No or cancelling the
                        // dialog drops the action.
                        confirm(f.getActivity(), R.string.delete_post_title, R.string.delete_post_confirmation, new Runnable() {
                            @Override
                            public void run() {
                                RetrofitInitialization.getAAService().deletePost(token, postId).enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        // A non-200 reply is ignored silently; only a network
                                        // failure is logged.
                                        if (response.code() == 200) {
                                            done.deleted();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                    }
                                });
                            }
                        });
                        return true;
                    case R.id.reportAbuse:
                    case R.id.removeAbuse:
                        // One branch serves both items: true for a report and false for taking it
                        // back, which also picks the dialog texts.
                        final boolean flag = menuItem.getItemId() == R.id.reportAbuse;
                        confirm(f.getActivity(), flag ? R.string.report_abuse_title : R.string.remove_abuse_title,
                                flag ? R.string.report_abuse_confirmation : R.string.remove_abuse_confirmation, new Runnable() {
                            @Override
                            public void run() {
                                ReportPost reportPost = new ReportPost();
                                reportPost.setPostId(postId);
                                // No reason text is sent; the flag alone says which way the report
                                // goes.
                                reportPost.setAbusiveMsg("");
                                reportPost.setIsFlagged(flag);
                                RetrofitInitialization.getAAService().reportPost(token, reportPost).enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        if (response.code() == 200) {
                                            done.flagged(flag);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                    }
                                });
                            }
                        });
                        return true;
                    default:
                        // Returning false leaves unknown items unhandled by this listener.
                        return false;
                }
            }
        });
        popup.show();
    }

    /**
     * Shows a cancellable yes/no dialog built from the given string resources and runs yes only on
     * the positive button.
     */
    private static void confirm(Activity a, int title, int message, final Runnable yes) {
        new android.app.AlertDialog.Builder(a).setTitle(title).setMessage(message).setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes the dialog before the action runs; in both uses the action only
                        // enqueues a call, so it returns at once.
                        dialog.cancel();
                        yes.run();
                    }
                })
                .setNegativeButton("No", null).create().show();
    }
}
