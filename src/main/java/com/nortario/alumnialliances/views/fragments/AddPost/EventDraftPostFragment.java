/*
 * Shows the drafts passed in its arguments in a list whose adapter reports delete and edit taps
 * back to this fragment. The drafts list is also the adapter's data, so removing a draft from it
 * and notifying keeps the rows in step. Every route forward replaces this fragment in
 * AddpostContainer with the event form, either blank or carrying a draft. A delete calls
 * deleteHostedEvent and moves on to the blank form once no draft is left.
 */
package com.nortario.alumnialliances.views.fragments.AddPost;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventDraftPost.EventDraftPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.AAEventGenericPostpojo;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapters.EventDraftPostAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's event drafts, opened by AddPostFragment with arg "draft_posts" (EventDraftPost; its
 * "draft_interest_type" arg is the list position there and is not needed here). Start a new event,
 * continue a draft (EventPostFargment with arg "event_draft") or delete one.
 */
public class EventDraftPostFragment extends BaseFragment implements View.OnClickListener, EventDraftPostAdapter.ItemClickListener {

    View mView;
    /**
     * The same list object the adapter shows; onEditClick and deleteDraft index it by adapter
     * position.
     */
    List<AAEventGenericPostpojo> drafts;
    EventDraftPostAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.draft_post_layout, container, false);
        Toolbar toolbar = mView.findViewById(R.id.my_toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.close_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        getActivity().setTitle(R.string.new_draft_post_title);
        AATextView newPost = mView.findViewById(R.id.newPost);
        AATextView newPostCenter = mView.findViewById(R.id.newPost_center);
        RelativeLayout relativeCenter = mView.findViewById(R.id.relative);
        newPost.setText(R.string.host_event);
        newPostCenter.setText(R.string.host_event);
        newPost.setOnClickListener(this);
        newPostCenter.setOnClickListener(this);
        relativeCenter.setVisibility(View.GONE);
        // The arguments must carry "draft_posts"; without them this line throws.
        drafts = ((EventDraftPost) getArguments().getSerializable("draft_posts")).getItems();
        adapter = new EventDraftPostAdapter(getActivity(), drafts, this);
        RecyclerView recyclerView = mView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        return mView;
    }

    @Override
    public void onClick(View v) {
        // Both new-event buttons land here. The form gets no arguments, so it loads from the
        // intent's slug if there is one, or stays blank.
        replaceFragment(R.id.AddpostContainer, new EventPostFargment(), EventPostFargment.class.getSimpleName());
    }

    /** Asks, then deletes the draft at this position. */
    @Override
    public void onItemClick(View view, final int position) {
        // Nothing is deleted until Yes is pressed; No only closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.delete_post_title)
                .setMessage(getString(R.string.delete_post_confirmation))
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteDraft(position);
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    @Override
    public void onEditClick(View view, int position) {
        EventPostFargment fragment = new EventPostFargment();
        Bundle bundle = new Bundle();
        // The form checks "event_draft" before its other sources, so this draft wins over any slug
        // in the intent.
        bundle.putSerializable("event_draft", drafts.get(position));
        fragment.setArguments(bundle);
        replaceFragment(R.id.AddpostContainer, fragment, EventPostFargment.class.getSimpleName());
    }

    private void deleteDraft(final int position) {
        // The draft object is taken now and later removed by identity, so the right row goes even
        // if positions shift while the request runs.
        final AAEventGenericPostpojo draft = drafts.get(position);
        RetrofitInitialization.getAAService().deleteHostedEvent(PreferenceManger.getStringValue("access_token"), draft.getId())
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        // Only a 200 removes the row; other codes and network failures leave the
                        // list unchanged and show no message.
                        if (response.code() == 200) {
                            drafts.remove(draft);
                            adapter.notifyDataSetChanged();
                            // Once the last draft is gone, the blank form replaces this screen;
                            // the activity check skips that when the fragment has been detached in
                            // the meantime.
                            if (drafts.isEmpty() && getActivity() != null) {
                                replaceFragment(R.id.AddpostContainer, new EventPostFargment(), EventPostFargment.class.getSimpleName());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                    }
                });
    }
}
