/*
 * Builds an EventPostPojo from the form fields and sends it with one eventPost call for publish,
 * update and draft alike; only the isDraft flag and the checks differ. The event-type and
 * time-zone lists load in the background and feed a single bottom-sheet list shared by both
 * pickers. pickingTimeZone decides which of the two lists a tapped row indexes. loadEvent fills
 * the form from one of three sources and sets eventId, eventSlug and isEditPublished, which submit
 * then reads. After a successful save the activity returns RESULT_OK and closes.
 */
package com.nortario.alumnialliances.views.fragments.AddPost;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.AAEventGenericPostpojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.EventPostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.EventTypePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.TimeZonePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.BottomSheetListView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.ItemsContainer;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapters.BottomEventTypeAdapter;
import com.nortario.alumnialliances.views.adapters.BottomTimeZoneAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The event form (post type 10): title, description, event type and time zone (bottom-sheet
 * pickers), virtual or on-ground (meeting details / address), start and end. Publish, save as a
 * draft (only the title is required) or, for an existing event, "Update". What it edits comes
 * from, in order: arg "event_draft" (a draft from EventDraftPostFragment), arg "edit_posts"
 * (AAPostGenericPojo from DraftPostFragment), the intent's "slug_url" (hosted event or event draft,
 * with AppConstant.isFromHostedEvent / isFromDraftEvent set by the caller). After an update it puts
 * the slug in AppConstant.UpdateEventSlug so EventPostDetailsPage reloads it.
 */
public class EventPostFargment extends BaseFragment implements View.OnClickListener {

    View mView;
    Toolbar toolbar;
    AATextView toolbarTitle, post, savepublish, eventTypeText, timeZoneText, done;
    AAEditText headline, moredetails, meetingDetails, address, startDateTime, endDateTime;
    TextInputLayout headInput;
    CheckBox virtualEvent;
    BottomSheetListView listView;
    BottomSheetBehavior behavior;
    /**
     * Filled in place by loadLookups and handed as they are to the picker adapters, so a picker
     * opened before its reply arrives shows an empty list.
     */
    final ArrayList<EventTypePojo> eventTypes = new ArrayList<>();
    final ArrayList<TimeZonePojo> timeZones = new ArrayList<>();
    EventTypePojo selectedEventType;
    TimeZonePojo selectedTimeZone;
    /**
     * The time zone id that is actually sent. fill sets only this and not selectedTimeZone, so a
     * loaded event opens the picker with no preselected row.
     */
    String selectedTimeZoneName;
    /**
     * Set by the picker buttons before the sheet opens; tells the shared row listener whether a
     * row index points into timeZones or eventTypes.
     */
    boolean pickingTimeZone;
    /** Id of the event being edited (0 for a new one), its slug and whether it is published. */
    int eventId;
    String eventSlug;
    /**
     * True only when fill loads an event that is not a draft.
     */
    boolean isEditPublished;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.add_event_post_layout, container, false);
        toolbar = mView.findViewById(R.id.my_toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.close_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        toolbarTitle = mView.findViewById(R.id.toolbar_title);
        headInput = mView.findViewById(R.id.headInput);
        headline = mView.findViewById(R.id.headline);
        moredetails = mView.findViewById(R.id.moredetails);
        meetingDetails = mView.findViewById(R.id.meetingDetails);
        address = mView.findViewById(R.id.address);
        startDateTime = mView.findViewById(R.id.startDateTime);
        endDateTime = mView.findViewById(R.id.endDateTime);
        virtualEvent = mView.findViewById(R.id.virtualEvent);
        eventTypeText = mView.findViewById(R.id.eventType);
        timeZoneText = mView.findViewById(R.id.timeZone);
        post = mView.findViewById(R.id.post);
        savepublish = mView.findViewById(R.id.savepublish);
        done = mView.findViewById(R.id.done);
        listView = mView.findViewById(R.id.list_item);
        // One sheet and one list serve both pickers; onClick swaps the list's adapter.
        behavior = BottomSheetBehavior.from(mView.findViewById(R.id.bottom_sheet));
        post.setOnClickListener(this);
        savepublish.setOnClickListener(this);
        eventTypeText.setOnClickListener(this);
        timeZoneText.setOnClickListener(this);
        done.setOnClickListener(this);
        toolbarTitle.setText(R.string.host_event);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes whichever list the last opened picker showed, so
                // pickingTimeZone must match the adapter set in onClick.
                if (pickingTimeZone) {
                    selectedTimeZone = timeZones.get(position);
                    selectedTimeZoneName = selectedTimeZone.getId();
                    timeZoneText.setText(selectedTimeZone.getDisplayName());
                } else {
                    selectedEventType = eventTypes.get(position);
                    eventTypeText.setText(selectedEventType.getType());
                }
                // A tap selects and closes in one step; Done only closes.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        // Both calls return at once, and their replies arrive later in either order.
        loadLookups();
        loadEvent();
        return mView;
    }

    @Override
    public boolean onBackPressedWithReturn() {
        // Any state other than collapsed, including expanded or mid-drag, makes the back press
        // close the sheet and return true. A false return lets the press go on as usual.
        if (behavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        return false;
    }

    private void loadLookups() {
        // Failures are ignored, and non-200 replies keep the previous contents, so a picker may
        // just stay empty.
        RetrofitInitialization.getAAService().getEventTypes().enqueue(new Callback<ArrayList<EventTypePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<EventTypePojo>> call, Response<ArrayList<EventTypePojo>> response) {
                if (response.code() == 200 && response.body() != null) {
                    eventTypes.clear();
                    eventTypes.addAll(response.body());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<EventTypePojo>> call, Throwable t) {
            }
        });
        RetrofitInitialization.getAAService().getTimeZones().enqueue(new Callback<ArrayList<TimeZonePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<TimeZonePojo>> call, Response<ArrayList<TimeZonePojo>> response) {
                if (response.code() == 200 && response.body() != null) {
                    timeZones.clear();
                    timeZones.addAll(response.body());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<TimeZonePojo>> call, Throwable t) {
            }
        });
    }

    private void loadEvent() {
        Bundle args = getArguments();
        // Read from the host activity's intent; it is used only when neither argument key is set.
        String slug = getActivity().getIntent().getStringExtra("slug_url");
        // The first source found wins: a full event draft, then a generic draft, then a slug
        // fetch.
        if (args != null && args.getSerializable("event_draft") != null) {
            fill((AAEventGenericPostpojo) args.getSerializable("event_draft"));
        } else if (args != null && args.getSerializable("edit_posts") != null) {
            AAPostGenericPojo draft = (AAPostGenericPojo) args.getSerializable("edit_posts");
            // The generic draft carries its id as a string; a null id gives 0, the same id a new
            // event has. Only the title and summary are copied, and isEditPublished stays false,
            // so the buttons keep their publish and draft roles.
            eventId = draft.getId() == null ? 0 : Integer.parseInt(draft.getId());
            eventSlug = draft.getSlugUrl();
            headline.setText(draft.getTitle());
            moredetails.setText(draft.getSummary());
        } else if (slug != null) {
            RetrofitInitialization.getAAService().getEventData(PreferenceManger.getStringValue("access_token"), slug)
                    .enqueue(new Callback<ItemsContainer<AAEventGenericPostpojo>>() {
                        @Override
                        public void onResponse(Call<ItemsContainer<AAEventGenericPostpojo>> call, Response<ItemsContainer<AAEventGenericPostpojo>> response) {
                            // The activity check drops a reply that arrives after the fragment has
                            // been detached.
                            if (response.code() == 200 && response.body() != null && getActivity() != null) {
                                fill(response.body().getItem1());
                            }
                        }

                        @Override
                        public void onFailure(Call<ItemsContainer<AAEventGenericPostpojo>> call, Throwable t) {
                            if (getActivity() != null) {
                                // Both save buttons stay off after a failed load; saving then
                                // would send id 0 and empty fields instead of the event's own.
                                post.setEnabled(false);
                                savepublish.setEnabled(false);
                                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                            }
                        }
                    });
        }
    }

    private void fill(AAEventGenericPostpojo event) {
        eventId = event.getId();
        eventSlug = event.getSlugUrl();
        // A published event can't go back to a draft from this form: below, the draft button is
        // hidden and the post button reads Update.
        isEditPublished = !event.isIsDraft();
        headline.setText(event.getTitle());
        moredetails.setText(event.getDescription());
        meetingDetails.setText(event.getMeetingDetails());
        virtualEvent.setChecked(event.isIsVirtual());
        // The address, event type and time zone may be absent from the loaded event; when absent,
        // their fields stay untouched.
        if (event.getAddress() != null) {
            address.setText(event.getAddress().getFormattedAddress());
        }
        startDateTime.setText(event.getStartDateTime());
        endDateTime.setText(event.getEndDateTime());
        if (event.getEventType() != null) {
            selectedEventType = event.getEventType();
            eventTypeText.setText(selectedEventType.getType());
        }
        if (event.getTimeZone() != null) {
            selectedTimeZoneName = event.getTimeZone();
            // Shows the raw time zone id, while the picker shows display names.
            timeZoneText.setText(event.getTimeZone());
        }
        if (isEditPublished) {
            post.setText(R.string.update);
            savepublish.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Each picker builds a new adapter over the shared list with the current selection, then
        // expands the sheet.
        switch (v.getId()) {
            case R.id.eventType:
                pickingTimeZone = false;
                listView.setAdapter(new BottomEventTypeAdapter(getActivity(), eventTypes, selectedEventType));
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.timeZone:
                pickingTimeZone = true;
                listView.setAdapter(new BottomTimeZoneAdapter(getActivity(), timeZones, selectedTimeZone));
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.done:
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.post:
                // Publishing and saving a draft share submit; the flag picks the checks and the
                // isDraft value sent.
                submit(false);
                break;
            case R.id.savepublish:
                submit(true);
                break;
        }
    }

    private String text(AAEditText editText) {
        // Null-safe and trimmed, so a title made only of spaces counts as empty.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private void submit(final boolean isDraft) {
        headInput.setError(null);
        // The title is required for drafts too; the error shows on its input layout and nothing is
        // sent.
        if (text(headline).isEmpty()) {
            headInput.setError(getString(R.string.event_title_required));
            return;
        }
        // Publishing also needs an event type and both date-time fields; their text is sent as
        // typed, with no format check here.
        if (!isDraft && (selectedEventType == null || text(startDateTime).isEmpty() || text(endDateTime).isEmpty())) {
            new CustomToast(getActivity()).alert(getString(R.string.event_fields_required));
            return;
        }
        EventPostPojo pojo = new EventPostPojo();
        // 0 for a new event, otherwise the loaded or last saved id, so saving twice from one form
        // sends the same id.
        pojo.setId(eventId);
        // For example, a draft with only the title " Meetup " sends title "Meetup", a null event
        // type and time zone, empty times and no location.
        pojo.setTitle(text(headline));
        pojo.setSummary(text(moredetails));
        pojo.setMeetingDetails(text(meetingDetails));
        // Sent as the string "true" or "false".
        pojo.setIsVirtual(String.valueOf(virtualEvent.isChecked()));
        pojo.setEventType(selectedEventType == null ? null : selectedEventType.getType());
        pojo.setTimezone(selectedTimeZoneName);
        pojo.setStartTime(text(startDateTime));
        pojo.setEndTime(text(endDateTime));
        pojo.setIsDraft(isDraft);
        // Sent with no audience restriction: restrictionApplied is false and the school and
        // industry id lists are empty.
        pojo.setRestrictionApplied(false);
        pojo.setSchools(new ArrayList<Integer>());
        pojo.setIndustries(new ArrayList<Integer>());
        // A location is attached only when an address was typed, and it holds just that formatted
        // text.
        if (!text(address).isEmpty()) {
            LocationsItem location = new LocationsItem();
            location.setFormattedAddress(text(address));
            pojo.setLocation(location);
        }
        // Both buttons stay off until a reply or failure arrives, so one tap can't send the event
        // twice.
        post.setEnabled(false);
        savepublish.setEnabled(false);
        RetrofitInitialization.getAAService().eventPost(PreferenceManger.getStringValue("access_token"), pojo)
                .enqueue(new Callback<ItemsContainer<AAEventGenericPostpojo>>() {
                    @Override
                    public void onResponse(Call<ItemsContainer<AAEventGenericPostpojo>> call, Response<ItemsContainer<AAEventGenericPostpojo>> response) {
                        post.setEnabled(true);
                        savepublish.setEnabled(true);
                        if (response.code() == 200 && response.body() != null && getActivity() != null) {
                            AAEventGenericPostpojo saved = response.body().getItem1();
                            // Keeping the returned id and slug means a later save from this form
                            // targets the same event.
                            eventId = saved.getId();
                            eventSlug = saved.getSlugUrl();
                            // New events and drafts leave UpdateEventSlug as it was.
                            if (isEditPublished) {
                                AppConstant.UpdateEventSlug = eventSlug;
                            }
                            // Marks the dashboard for a refresh and clears both entry flags the
                            // caller set.
                            AppConstant.shouldRefreshDashboard = true;
                            AppConstant.isFromHostedEvent = false;
                            AppConstant.isFromDraftEvent = false;
                            new CustomToast(getActivity()).alert(getString(isDraft ? R.string.event_draft_saved : R.string.event_posted));
                            getActivity().setResult(Activity.RESULT_OK, new Intent());
                            // The Handler posts to this thread's looper; 3.3 seconds later the
                            // activity finishes, but only if the fragment is still attached, and
                            // the toast above shows in the meantime.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                }
                            }, 3300);
                        } else if (getActivity() != null) {
                            new CustomToast(getActivity()).alert(getString(R.string.facing_issue));
                        }
                    }

                    @Override
                    public void onFailure(Call<ItemsContainer<AAEventGenericPostpojo>> call, Throwable t) {
                        // A network failure re-enables both buttons, so the user can retry with
                        // the same data.
                        post.setEnabled(true);
                        savepublish.setEnabled(true);
                        if (getActivity() != null) {
                            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                        }
                    }
                });
    }
}
