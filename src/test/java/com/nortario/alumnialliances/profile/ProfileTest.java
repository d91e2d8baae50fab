/*
 * Robolectric tests for the profile screens: each test signs a user in through shared preferences,
 * builds the real activities (profile, dashboard, edit screens, change password), taps their views
 * and checks both the screens and the Store behind TestServer. The Store is seeded directly with
 * users, posts, follows and drafts, and read back to see what a screen sent, while
 * TestServer.await polls a condition until asynchronous replies have reached the views. Much of
 * the state is static and shared between screens and tests: AppConstant.profile_data and its
 * flags, ProfileActivity.isPublicProfile, the token and user id in PreferenceManger, and
 * DashBoardActivity.profileImage, so tests reset the pieces they depend on. The dashboard is
 * opened from the intent that a profile's dashboard button starts, and helpers lay lists out by
 * hand so their view holders exist before rows are read or tapped.
 */
package com.nortario.alumnialliances.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.EducationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.WorkExperiencesItem;
import com.nortario.alumnialliances.TestServer;
import com.nortario.alumnialliances.login.LoginTest;
import com.nortario.alumnialliances.stubserver.DashboardData;
import com.nortario.alumnialliances.stubserver.NetworkData;
import com.nortario.alumnialliances.stubserver.ProfileData;
import com.nortario.alumnialliances.stubserver.RecommendationData;
import com.nortario.alumnialliances.stubserver.Store;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddPostActivity;
import com.nortario.alumnialliances.views.activity.ChangePassword;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.activity.EditBasicDetails;
import com.nortario.alumnialliances.views.activity.EditWorkExperience;
import com.nortario.alumnialliances.views.activity.LandingBeforeLogin;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.activity.ProfileDashboard;
import com.nortario.alumnialliances.views.fragments.EditBasicDetailsFragments.ContactInformationFrag;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.DraftFrag;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.EventsFrag;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.EventsFragPublic;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.FollowersFrag;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.InfluencerFrag;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.InterestedPostFrag;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.SavedPostFrag;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.TimelineFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The profile part's jobs: own profile and dashboard, another user's profile, edit details, change password. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    static {
        // Runs once when the class is loaded, so TestServer.get() has been called before any test
        // method builds a screen.
        TestServer.get();
    }

    /**
     * Creates a completed account in the Store and writes its token, id and sign-up flag into
     * PreferenceManger, so every screen built afterwards acts as this user. Calling it again in
     * the same test switches the signed-in user while the first user's Store data stays, which the
     * hosted-event test relies on to view the host's events as someone else.
     */
    private static Store.User signedIn(String email) {
        Store.User u = TestServer.store().addCompletedUser(email, "secret12", "Ada", "Stone");
        // The token is stored with a "bearer " prefix; the expired-session test swaps in "bearer
        // expired" in the same format to get the server's refusals.
        PreferenceManger.putString("access_token", "bearer " + TestServer.store().issueToken(u));
        PreferenceManger.putString(AppConstant.USER_ID, u.id);
        PreferenceManger.putBoolean("is_sign_up_completed", true);
        return u;
    }

    /**
     * Opens the profile screen for userId as a fully set-up activity (created, started and resumed
     * by setup()).
     */
    private static ProfileActivity openProfile(String userId) {
        // Clears the shared profile before the screen loads, so a later wait for profile_data to
        // carry this id can only succeed once this screen's own reply has arrived, not one left by
        // an earlier screen or test.
        AppConstant.profile_data = null;
        return Robolectric.buildActivity(ProfileActivity.class,
                new Intent().putExtra("user_id", userId)).setup().get();
    }

    /**
     * The profile's action-button list; its first item's label tells which relation the screen
     * shows (Add To Contact, Cancel Request, Accept, Message, Follow, Unfollow).
     */
    private static RecyclerView panel(ProfileActivity a) {
        return a.findViewById(R.id.button_panel);
    }

    /**
     * Reads the label of the button at adapter position i, or "" when no holder is bound there
     * yet; returning "" instead of throwing lets awaitLabels keep polling while the panel is still
     * empty.
     */
    private static String label(RecyclerView rv, int i) {
        // A measure spec of 0 is UNSPECIFIED with size 0; together with the explicit 3000 by 200
        // layout this makes the RecyclerView bind holders for the positions that fit, since an
        // unlaid-out list has none.
        rv.measure(0, 0);
        rv.layout(0, 0, 3000, 200);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(R.id.add_to_contact)).getText().toString();
    }

    /**
     * Waits until the panel has at least one item and its first label equals first; tests use it
     * both as the sign that the profile reply reached the screen and that a tap changed the
     * relation.
     */
    private static void awaitLabels(RecyclerView rv, String first) {
        TestServer.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && label(rv, 0).equals(first));
    }

    /**
     * Own profile: the own-profile panel is visible, and its dashboard button opens a seven-tab
     * dashboard whose timeline is empty for a new user.
     */
    @Test
    public void ownProfileOpensDashboardWithSevenTabs() {
        Store.User me = signedIn("profile.own@example.org");
        ProfileActivity a = openProfile(me.id);
        // Waits for the loaded profile to be this user's; openProfile cleared profile_data, so
        // this cannot match a stale value.
        TestServer.await(() -> AppConstant.profile_data != null && me.id.equals(AppConstant.profile_data.getId()));
        assertFalse(ProfileActivity.isPublicProfile);
        assertEquals(View.VISIBLE, a.findViewById(R.id.own_profile_panel).getVisibility());

        // The dashboard button only records the intent under Robolectric; the test pops it and
        // builds ProfileDashboard from it, so the extras the profile screen put in are the ones
        // the dashboard reads.
        a.findViewById(R.id.view_dashboard_navigate).performClick();
        ShadowActivity shadow = shadowOf(a);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(ProfileDashboard.class.getName(), next.getComponent().getClassName());
        ProfileDashboard dashboard = Robolectric.buildActivity(ProfileDashboard.class, next).setup().get();
        ViewPager pager = dashboard.findViewById(R.id.pager);
        // Seven pages for the own dashboard, with Timeline first, Influencers at index 5 and
        // Drafts last at index 6; tapTab positions elsewhere in this class use these indexes.
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals("Timeline", pager.getAdapter().getPageTitle(0));
        assertEquals("Influencers", pager.getAdapter().getPageTitle(5));
        assertEquals("Drafts", pager.getAdapter().getPageTitle(6));
        // The timeline tab asks the server for the own posts: none yet, so its empty view shows.
        TestServer.await(() -> dashboard.findViewById(R.id.empty_view) != null
                && dashboard.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    /** Another user's dashboard opened while the device is offline shows that user's three public tabs. */
    @Test
    public void anotherUsersDashboardOpensOfflineWithThreeTabs() {
        // Another user's profile is opened while online; only after its dashboard intent is
        // captured is the network switched off, so just the dashboard's own set-up runs offline.
        signedIn("profile.offline@example.org");
        Store.User other = TestServer.store().addCompletedUser("profile.offline2@example.org", "secret12", "Ike", "Moss");
        ProfileActivity a = openProfile(other.id);
        // Waiting for "Add To Contact" ensures the profile has loaded before its dashboard button
        // is tapped.
        awaitLabels(panel(a), "Add To Contact");
        a.findViewById(R.id.view_dashboard_navigate).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // Marks the default network inactive through the ConnectivityManager shadow; it stays
        // inactive for the rest of this test.
        shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        ProfileDashboard dashboard = Robolectric.buildActivity(ProfileDashboard.class, next).setup().get();
        ViewPager pager = dashboard.findViewById(R.id.pager);
        // A public dashboard has three pages, Events being the third at index 2.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Events", pager.getAdapter().getPageTitle(2));
    }

    /** The own dashboard, opened from the own profile as the app does. */
    private static ProfileDashboard openDashboard(Store.User me) {
        // Shortcut for tests that only need the activity and never pause or resume it.
        return dashboardController(me).get();
    }

    /** The own dashboard's controller, for tests that pause and resume it. */
    private static ActivityController<ProfileDashboard> dashboardController(Store.User me) {
        // Goes through the own profile, as the app does, and taps the dashboard button only after
        // the profile's data for this user has arrived.
        ProfileActivity a = openProfile(me.id);
        TestServer.await(() -> AppConstant.profile_data != null && me.id.equals(AppConstant.profile_data.getId()));
        a.findViewById(R.id.view_dashboard_navigate).performClick();
        // Returns the controller after setup(), so callers can drive pause, resume or destroy on
        // the same dashboard later.
        return Robolectric.buildActivity(ProfileDashboard.class, shadowOf(a).getNextStartedActivity()).setup();
    }

    /** Taps the dashboard tab at {@code position} and runs the fragment transactions it starts. */
    private static void tapTab(ProfileDashboard d, int position) {
        ((ViewGroup) ((ViewGroup) d.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(position).performClick();
        // The tabs view's first child holds one view per tab, so child position is the tab to tap;
        // idling the main looper then runs the posted page change and fragment transactions before
        // the caller looks for the tab's fragment.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The view a tab's fragment shows now. */
    private static View page(ProfileDashboard d, Class<?> type) {
        // Searches only the dashboard's top-level support fragments and returns the view of the
        // first one of the given type, or null when none is attached yet; callers such as shows
        // treat null as not shown.
        for (Fragment f : d.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * False while the page is missing; once it exists, viewId is expected to be in it, since
     * findViewById's result is used without a null check.
     */
    private static boolean shows(ProfileDashboard d, Class<?> type, int viewId) {
        View page = page(d, type);
        return page != null && page.findViewById(viewId).getVisibility() == View.VISIBLE;
    }

    /**
     * Each target tab is reached straight from the timeline, not from the previously visited tab.
     */
    @Test
    public void dashboardTabsOpenStraightFromTimeline() {
        Store.User me = signedIn("profile.tabs@example.org");
        ProfileDashboard d = openDashboard(me);
        ViewPager pager = d.findViewById(R.id.pager);
        // Each row is {tab index, fragment class, empty view id}: Events at 2 with its attending
        // empty view, Interested posts at 4 and Drafts at 6, both with a plain empty view.
        Object[][] jumps = {{2, EventsFrag.class, R.id.empty_view_attending},
                {4, InterestedPostFrag.class, R.id.empty_view}, {6, DraftFrag.class, R.id.empty_view}};
        // Before every jump the timeline is selected and its empty view awaited, so the tab tapped
        // next is always entered from a loaded timeline.
        for (Object[] jump : jumps) {
            tapTab(d, 0);
            TestServer.await(() -> shows(d, TimelineFrag.class, R.id.empty_view));
            tapTab(d, (Integer) jump[0]);
            // getCurrentItem's int is boxed to Integer, and jump[0] is an Integer, so
            // assertEquals(Object, Object) compares them by value.
            assertEquals(jump[0], pager.getCurrentItem());
            // The tab loads its lists for the new user: none yet, so its empty view shows.
            TestServer.await(() -> shows(d, (Class<?>) jump[1], (Integer) jump[2]));
        }
    }

    /**
     * A hosted event starting at half past noon shows that time as PM in the Events tab. After it is deleted, Edit on
     * the event left opens that one. Another user sees the host's events with the RSVP buttons.
     */
    @Test
    public void hostedEventAtNoonShowsItsTimeAsPm() throws Exception {
        // Two hosted events with the same half-past-noon start and an end one hour later are
        // posted straight through the service before the dashboard opens, so the Events tab finds
        // them on its first load.
        Store.User me = signedIn("profile.noon@example.org");
        com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.EventPostPojo ev = new com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.EventPostPojo();
        ev.setTitle("Breakfast talk");
        ev.setSummary("Sandwiches and talks");
        ev.setEventType("Networking");
        // The virtual flag is sent as the string "true", not a boolean.
        ev.setIsVirtual("true");
        ev.setStartTime("2027-05-01 12:30");
        ev.setEndTime("2027-05-01 13:30");
        // execute() makes the call synchronously, so the event is in the Store before the next
        // line runs.
        com.nortario.alumnialliances.Retrofit.RetrofitInitialization.getAAService().eventPost(PreferenceManger.getStringValue("access_token"), ev).execute();
        // The same request object is reused with only the title changed, so the second event
        // matches the first in every other field.
        ev.setTitle("Lunch meetup");
        com.nortario.alumnialliances.Retrofit.RetrofitInitialization.getAAService().eventPost(PreferenceManger.getStringValue("access_token"), ev).execute();
        ProfileDashboard d = openDashboard(me);
        tapTab(d, 2);
        // Waits for the hosted list to have rows; page() is looked up again on each poll because
        // the fragment's view may not exist at first.
        TestServer.await(() -> {
            RecyclerView r = page(d, EventsFrag.class).findViewById(R.id.hosted_event_recycler);
            return r.getAdapter() != null && r.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = page(d, EventsFrag.class).findViewById(R.id.hosted_event_recycler);
        // Lays the list out so holder 0 is bound before its time label is read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView time = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.time);
        // The start at 12:30 must read 12:30 PM and the end at 13:30 must read 01:30 PM, so hours
        // from noon onward get PM and are shown on a 12-hour clock.
        assertEquals("May 01, 2027, 12:30 PM to 01:30 PM", time.getText().toString());

        // Deletes row 0; the wait below expects exactly one of the two events left.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // Edit on the remaining row starts a screen for a result whose slug begins with
        // "breakfast-talk-", which shows the row deleted above was the later-posted "Lunch meetup"
        // and the list kept the right event.
        row(list, 0).findViewById(R.id.edit).performClick();
        assertTrue(shadowOf(d).getNextStartedActivityForResult().intent.getStringExtra("slug_url").startsWith("breakfast-talk-"));
        // Resets the shared static flag so later screens and tests start with it false.
        AppConstant.isFromHostedEvent = false;

        // Switches to a second user and opens the host's profile, so the host's events are now
        // seen from outside.
        signedIn("profile.noon2@example.org");
        ProfileActivity a = openProfile(me.id);
        awaitLabels(panel(a), "Add To Contact");
        a.findViewById(R.id.view_dashboard_navigate).performClick();
        ProfileDashboard theirs = Robolectric.buildActivity(ProfileDashboard.class, shadowOf(a).getNextStartedActivity()).setup().get();
        tapTab(theirs, 2);
        // The public dashboard uses EventsFragPublic, with its own hosted list under the same id.
        RecyclerView hosted = page(theirs, EventsFragPublic.class).findViewById(R.id.hosted_event_recycler);
        TestServer.await(() -> hosted.getAdapter().getItemCount() == 1);
        // Rows seen by another user show the public button panel, the RSVP buttons.
        assertEquals(View.VISIBLE, row(hosted, 0).findViewById(R.id.public_profile_button_panel).getVisibility());
    }

    /**
     * The Events tab's lists refused (the session expired) stop its spinner, without a crash; so do another user's.
     * Either tab left before its ads reply, refused or not, does not crash.
     */
    @Test
    public void eventsTabWithExpiredSessionStopsItsSpinner() throws Exception {
        // The Events tab is first opened with an expired token on the own dashboard, then on
        // another user's, and each time the tab is also left before its ads reply arrives.
        Store.User me = signedIn("profile.events.expired@example.org");
        // Keeps the valid token so it can be restored for the later steps.
        String token = PreferenceManger.getStringValue("access_token");
        ProfileDashboard d = openDashboard(me);
        // The token is replaced only after the dashboard is open, so just the Events tab's
        // requests are refused.
        PreferenceManger.putString("access_token", "bearer expired");
        tapTab(d, 2);
        // The ads request is refused first; the three lists are asked for after it.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.text) != null
                && "Ads api shows error".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString()));
        // Gives the server a second of wall-clock time to answer the three list requests, and
        // idling the main looper then delivers those refusals.
        Thread.sleep(1000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The spinner must be hidden once the refused lists have been handled.
        assertEquals(View.GONE, page(d, EventsFrag.class).findViewById(R.id.progress).getVisibility());
        // The first call leaves the tab while its ads request is refused, the second while it is
        // accepted.
        leaveEventsTabAtOnce(token, "bearer expired");
        leaveEventsTabAtOnce(token, token);

        // Restores the valid token so the other user's profile and dashboard load normally.
        PreferenceManger.putString("access_token", token);
        ProfileActivity a = openProfile(TestServer.store().addCompletedUser("profile.events.expired2@example.org", "secret12", "Ivo", "Reed").id);
        awaitLabels(panel(a), "Add To Contact");
        a.findViewById(R.id.view_dashboard_navigate).performClick();
        ProfileDashboard other = Robolectric.buildActivity(ProfileDashboard.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // Remembers the latest dialog before tapping, so the wait below ends only when the refused
        // requests of the public Events tab show a new one.
        Dialog refused = ShadowDialog.getLatestDialog();
        PreferenceManger.putString("access_token", "bearer expired");
        tapTab(other, 2);
        TestServer.await(() -> ShadowDialog.getLatestDialog() != refused);
        // As above, a second of wall-clock time for the list replies, then idling delivers them.
        Thread.sleep(1000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page(other, EventsFragPublic.class).findViewById(R.id.progress).getVisibility());
        leaveEventsTabAtOnce(token, "bearer expired");
        leaveEventsTabAtOnce(token, token);
    }

    /** Opens the shown profile's dashboard, taps its Events tab and leaves before the ads reply (sent with {@code tabToken}) comes. */
    private static void leaveEventsTabAtOnce(String token, String tabToken) throws InterruptedException {
        // Builds a dashboard with no intent extras using the valid token.
        PreferenceManger.putString("access_token", token);
        // Kept as a controller so the activity can be taken down right after the tap.
        ActivityController<ProfileDashboard> c = Robolectric.buildActivity(ProfileDashboard.class).setup();
        // the Contacts tab's list answers first, while the dashboard is shown
        TestServer.await(() -> c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().startsWith("ContactsFrag"))
                .allMatch(f -> f.getView().findViewById(R.id.progress).getVisibility() == View.GONE));
        // The token is switched just before the tap, so the Events tab's ads request alone is sent
        // with tabToken.
        PreferenceManger.putString("access_token", tabToken);
        ((ViewGroup) ((ViewGroup) c.get().findViewById(R.id.tabs)).getChildAt(0)).getChildAt(2).performClick();
        // Pauses, stops and destroys the dashboard immediately after the tap, before any reply can
        // come.
        c.pause().stop().destroy();
        // The sleep lets the late replies arrive and idling delivers them to the destroyed screen;
        // the check is that this finishes without an exception.
        Thread.sleep(1000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The Events tab's Drafts list, resumed with no hosted events, is not covered by the Hosted list's empty view. */
    @Test
    public void eventDraftsResumedShowNoHostedEmptyView() throws Exception {
        // One draft event and no hosted events exist, so after the reload the hosted list has
        // nothing to show while the drafts list has one row.
        Store.User me = signedIn("profile.events.drafts@example.org");
        com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.EventPostPojo ev = new com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.EventPostPojo();
        ev.setTitle("Picnic plans");
        // Marks the posted event as a draft, so it appears in the drafts list rather than the
        // hosted one.
        ev.setIsDraft(true);
        com.nortario.alumnialliances.Retrofit.RetrofitInitialization.getAAService().eventPost(PreferenceManger.getStringValue("access_token"), ev).execute();
        // A controller is needed to pause and resume the dashboard below.
        ActivityController<ProfileDashboard> c = dashboardController(me);
        tapTab(c.get(), 2);
        View events = page(c.get(), EventsFrag.class);
        // The events view is looked up once and reused; the wait holds because the same fragment
        // view stays attached across the pause and resume.
        TestServer.await(() -> ((RecyclerView) events.findViewById(R.id.draft_event_recycler)).getAdapter().getItemCount() == 1);
        // Switches the Events tab to its drafts list before the pause.
        events.findViewById(R.id.draft).performClick();
        // Coming back reloads the hosted list: none.
        c.pause().resume();
        // The reload is finished once the spinner is gone; only then are the two visibilities
        // checked.
        TestServer.await(() -> events.findViewById(R.id.progress).getVisibility() == View.GONE);
        // With the drafts list shown, the hosted list's empty view must stay hidden even though
        // the reload found no hosted events.
        assertEquals(View.GONE, events.findViewById(R.id.empty_view_hosted).getVisibility());
        assertEquals(View.VISIBLE, events.findViewById(R.id.draft_event_recycler).getVisibility());
        // Back to the Attending tab, on which the next Events tab opens.
        events.findViewById(R.id.attending).performClick();
    }

    /**
     * Two drafts are saved through the real post form, then the Drafts tab opens one for editing
     * and deletes it, keeping the other.
     */
    @Test
    public void draftOpensAndIsDeletedFromDraftsTab() throws Exception {
        Store.User me = signedIn("profile.drafts@example.org");
        // PostTypeCode "9" is passed as the form expects; idling afterwards lets the form finish
        // the work it posts while being set up.
        AddPostActivity form = Robolectric.buildActivity(AddPostActivity.class,
                new Intent().putExtra("PostTypeCode", "9")).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.headline)).setText("Half-written update");
        // This button's save is expected to land in the user's drafts, which the waits below check
        // in the Store.
        form.findViewById(R.id.savepublish).performClick();
        // The drafts list comes straight from the Store, so the waits poll its size as the server
        // adds to it.
        List<Object> drafts = TestServer.store().part(ProfileData.class).drafts(me.id);
        TestServer.await(() -> drafts.size() == 1);
        // A second, separate form saves the second draft.
        form = Robolectric.buildActivity(AddPostActivity.class, new Intent().putExtra("PostTypeCode", "9")).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.headline)).setText("Second thought");
        form.findViewById(R.id.savepublish).performClick();
        TestServer.await(() -> drafts.size() == 2);

        ProfileDashboard d = openDashboard(me);
        // Tab 6 is Drafts.
        tapTab(d, 6);
        RecyclerView list = page(d, DraftFrag.class).findViewById(R.id.posts);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Remembers the title of row 1, the draft that is not deleted, to check at the end that it
        // is the one left.
        String kept = ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title)).getText().toString();

        // Edit opens the draft in its form.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.postMenu).performClick();
        // The row's menu button opens a popup menu; its click listener is called directly with the
        // Edit item.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.edit_post));
        // The started activity is read from the application's shadow, not the dashboard's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddPostActivity.class.getName(), next.getComponent().getClassName());
        // Edit sets the shared draft flag; it is reset so the next test does not start with it.
        assertTrue(AppConstant.isFromDraftPost);
        AppConstant.isFromDraftPost = false;

        // Delete, confirmed, removes it; the list reloads once and shows the other draft once.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.postMenu).performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete_post));
        // Confirms the delete dialog with its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the Store and the list to drop to one draft.
        TestServer.await(() -> drafts.size() == 1 && list.getAdapter().getItemCount() == 1);
        // After a further second and an idle, the list must still hold one row: a second reload
        // appending the remaining draft again would make it two.
        Thread.sleep(1000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(kept, ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
    }

    /**
     * Walks another user's profile through the connection states (request, cancel, accept,
     * message) and then follows and unfollows a profile marked as an influencer.
     */
    @Test
    public void anotherUsersProfileConnectsCancelsAcceptsFollowsAndMessages() {
        Store.User me = signedIn("profile.viewer@example.org");
        Store.User other = TestServer.store().addCompletedUser("profile.other@example.org", "secret12", "Bo", "Lind");
        // The network part of the Store, read to check the relation each tap produced.
        NetworkData net = TestServer.store().part(NetworkData.class);

        ProfileActivity a = openProfile(other.id);
        RecyclerView rv = panel(a);
        awaitLabels(rv, "Add To Contact");
        // Opening someone else's profile sets the shared static flag to true.
        assertTrue(ProfileActivity.isPublicProfile);

        // Connect: the panel asks how to send, "SEND NOW" sends the request.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The request is stored as "Pending", and the first button becomes "Cancel Request".
        TestServer.await(() -> "Pending".equals(net.status(me.id, other.id)));
        awaitLabels(rv, "Cancel Request");

        // Cancel it.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Cancelling returns the relation to "New" and the button to "Add To Contact".
        TestServer.await(() -> "New".equals(net.status(me.id, other.id)));
        awaitLabels(rv, "Add To Contact");

        // The other user asks; accept.
        net.request(other.id, me.id, "");
        // After the request is made in the Store, onhandleSelection(true) is called on the screen,
        // and the panel is expected to show "Accept" then "Ignore".
        a.onhandleSelection(true);
        awaitLabels(rv, "Accept");
        assertEquals("Ignore", label(rv, 1));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Accepting makes the relation "Accepted" and the first button "Message".
        TestServer.await(() -> "Accepted".equals(net.status(me.id, other.id)));
        awaitLabels(rv, "Message");

        // Message opens the conversation.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity shadow = shadowOf(a);
        // The conversation screen starts asynchronously, so the test peeks until an intent is
        // queued and only then pops it.
        TestServer.await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(MessangingDataActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // An influencer is followed and unfollowed.
        Store.User star = TestServer.store().addCompletedUser("profile.star@example.org", "secret12", "Cy", "Star");
        // Marking the stored profile as a rockstar profile makes the panel offer "Follow" instead
        // of "Add To Contact".
        TestServer.store().part(ProfileData.class).stored(star.id).setIsRockstarProfile(true);
        ProfileActivity b = openProfile(star.id);
        RecyclerView rv2 = panel(b);
        awaitLabels(rv2, "Follow");
        rv2.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The follow is checked in the Store before the label flip is awaited.
        TestServer.await(() -> net.isFollowing(me.id, star.id));
        awaitLabels(rv2, "Unfollow");
        rv2.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestServer.await(() -> !net.isFollowing(me.id, star.id));
        // The panel reloads the profile after the unfollow; wait for it so no reply reaches the next test.
        awaitLabels(rv2, "Follow");
    }

    /** Another user's profile shows name and education at once; its contact rows only after "Show more", until "Show less". */
    @Test
    public void anotherUsersProfileShowsEducationAtOnceAndContactOnShowMore() {
        // The other user's profile has one education, so the graduation line has a school to show.
        signedIn("profile.more@example.org");
        Store.User other = TestServer.store().addCompletedUser("profile.more2@example.org", "secret12", "Eve", "Hart");
        educated(TestServer.store().part(ProfileData.class).stored(other.id));

        ProfileActivity a = openProfile(other.id);
        awaitLabels(panel(a), "Add To Contact");
        TextView school = a.findViewById(R.id.graduation);
        // The graduation line shows the school name given by educated().
        assertEquals("School of Engineering", school.getText().toString());
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(a.findViewById(R.id.user_name).isShown() && school.isShown());
        TextView mail = a.findViewById(R.id.mail);
        assertEquals("profile.more2@example.org", mail.getText().toString());
        // The email text is already filled in but its row is hidden until "Show more".
        assertFalse(mail.isShown());

        a.findViewById(R.id.show_more).performClick();
        // Advances the main looper's clock by two seconds, running tasks the toggle posted with a
        // delay before visibility is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(mail.isShown());
        a.findViewById(R.id.show_less).performClick();
        // The same two-second advance for "Show less", after which the email row is hidden again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(mail.isShown());
    }

    /** Another user's profile whose role list is empty opens with the name and no role label. */
    @Test
    public void anotherUsersProfileWithoutARoleShowsNoRoleLabel() {
        // Roles are set to an empty list, not null, to check that case.
        signedIn("profile.norole@example.org");
        Store.User other = TestServer.store().addCompletedUser("profile.norole2@example.org", "secret12", "Ida", "Moss");
        TestServer.store().part(ProfileData.class).stored(other.id).setRoles(new ArrayList<String>());

        ProfileActivity a = openProfile(other.id);
        awaitLabels(panel(a), "Add To Contact");
        // The name is first and last name joined by one space.
        assertEquals("Ida Moss", ((TextView) a.findViewById(R.id.user_name)).getText().toString());
        assertFalse(a.findViewById(R.id.student_tv).isShown());
    }

    /**
     * A malformed email is refused and leaves the account as it was; a valid new email is saved
     * and signs the user out.
     */
    @Test
    public void editBasicDetailsCatchesBadEmailAndEmailChangeSignsOut() {
        Store.User me = signedIn("profile.edit@example.org");
        // Gender and one education are put on the stored profile, so the edit form has values to
        // send back on save.
        Profile stored = TestServer.store().part(ProfileData.class).stored(me.id);
        stored.setGender("female");
        // The education returned by educated() is given id 7.
        educated(stored).setId(7);
        // The dashboard is the host of the profile screens; the save shows the new photo in its header.
        DashBoardActivity.profileImage = new ImageView(RuntimeEnvironment.getApplication());

        // Edit is reached from the own profile, once its data for this user has loaded.
        ProfileActivity profile = openProfile(me.id);
        TestServer.await(() -> AppConstant.profile_data != null && me.id.equals(AppConstant.profile_data.getId()));
        profile.findViewById(R.id.edit_profile).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(EditBasicDetails.class.getName(), next.getComponent().getClassName());
        EditBasicDetails edit = Robolectric.buildActivity(EditBasicDetails.class, next).setup().get();
        // Lets the edit screen's fragments finish their posted set-up, so the contact fragment's
        // static email field is set before the test writes to it.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // A malformed address is refused by the server; the screen stays and nothing changes.
        ContactInformationFrag.et_email.setText("not-an-email");
        // Saves through the options-menu handler with a fake menu item carrying the save id; a
        // dialog then follows, answered with its negative button.
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.save_profile));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The server's refusal is handled once the spinner is gone; the stored email is unchanged
        // and the screen is still open.
        TestServer.await(() -> edit.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals("profile.edit@example.org", me.email);
        assertFalse(edit.isFinishing());

        // A new address is saved and signs the user out to the landing screen.
        ContactInformationFrag.et_email.setText("profile.edit2@example.org");
        // Same save path with a valid new address.
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.save_profile));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowActivity shadow = shadowOf(edit);
        // The landing screen starts asynchronously; the test peeks until an intent is queued.
        TestServer.await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(LandingBeforeLogin.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals("profile.edit2@example.org", me.email);
        // Signing out leaves the stored token as "", not removed to a null value.
        assertEquals("", PreferenceManger.getStringValue("access_token"));
        // The education from the stored profile survives the save: its field of study is still
        // Physics.
        assertEquals("Physics", ProfileData.profile(TestServer.store(), me).getEducations().get(0).getFieldOfStudy());
    }

    /**
     * Gives a stored profile one education (a Bachelor of Science in Physics, 2010, at the School of Engineering), a
     * position, a company and a city, and returns the education.
     */
    private static EducationsItem educated(Profile stored) {
        // Ids 1 and 2 sit next to the names, so a saved profile carries both.
        EducationsItem e = new EducationsItem();
        e.setSchoolId(1);
        e.setSchoolName("School of Engineering");
        e.setDegreeId(2);
        e.setDegreeName("Bachelor of Science");
        e.setFieldOfStudy("Physics");
        e.setYear(2010);
        // Wrapped in an ArrayList because Collections.singletonList is immutable, and the edit
        // screens add and remove educations on this list.
        stored.setEducations(new ArrayList<>(Collections.singletonList(e)));
        stored.setCurrentPosition("Engineer");
        stored.setCurrentCompany("Acme");
        // Relies on the stored profile already having an address object.
        stored.getAddress().setCityName("Boston");
        return e;
    }

    /** Lays out a screen's list and returns the item view at adapter position i. */
    private static View row(RecyclerView list, int i) {
        // Lays the list out at 1080 by 1920 so holders near the top are bound; the result is used
        // without a null check, so position i must fall inside the laid-out area.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Lets the rows' typing pause pass (checked against the wall clock), so they store the typed text. */
    private static void pauseTyping() throws InterruptedException {
        // The 700 ms sleep passes real wall-clock time, which the rows' typing pause is checked
        // against; idling two seconds of looper time then runs the tasks they posted to store the
        // text.
        Thread.sleep(700);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * A second education and two work experiences typed in the edit screens are each saved with
     * their own values.
     */
    @Test
    public void editProfileAddsSecondEducationAndSecondWorkExperience() throws Exception {
        Store.User me = signedIn("profile.rows@example.org");
        Profile stored = TestServer.store().part(ProfileData.class).stored(me.id);
        stored.setGender("female");
        educated(stored);
        DashBoardActivity.profileImage = new ImageView(RuntimeEnvironment.getApplication());
        // The same profile activity starts both the basic-details edit and, later, the
        // work-experience edit.
        ProfileActivity profile = openProfile(me.id);
        TestServer.await(() -> AppConstant.profile_data != null && me.id.equals(AppConstant.profile_data.getId()));

        // Education tab: "add more" gives a second row that offers every school and degree.
        profile.findViewById(R.id.edit_profile).performClick();
        EditBasicDetails edit = Robolectric.buildActivity(EditBasicDetails.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        RecyclerView schooling = edit.findViewById(R.id.education_list);
        // Waits until the first row's degree field has suggestions, a sign the school and degree
        // lists have loaded before the new row's fields are picked from.
        TestServer.await(() -> ((AutoCompleteTextView) row(schooling, 0).findViewById(R.id.degree)).getAdapter().getCount() > 0);
        // "add more" appends a second row, found at adapter position 1.
        edit.findViewById(R.id.add_more).performClick();
        View second = row(schooling, 1);
        // The assertions below expect school position 2 to be saved as school id 3, degree
        // position 3 as degree id 4, and year position 64 as the year checked below.
        pick(second.findViewById(R.id.schoolSpinner), 2);
        pick(second.findViewById(R.id.degree), 3);
        pick(second.findViewById(R.id.year), 64);
        ((TextView) second.findViewById(R.id.fieldOfStudy)).setText("Economics");
        // Without this pause the typed field of study would not yet be stored in the row when save
        // is pressed.
        pauseTyping();
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.save_profile));
        // The edit screen finishes only after a successful save, so isFinishing serves as the wait
        // condition.
        TestServer.await(edit::isFinishing);
        List<EducationsItem> educations = ProfileData.profile(TestServer.store(), me).getEducations();
        assertEquals(2, educations.size());
        assertEquals("Physics", educations.get(0).getFieldOfStudy());
        // The first education keeps its original school id 1.
        assertEquals(1, educations.get(0).getSchoolId());
        assertEquals("Economics", educations.get(1).getFieldOfStudy());
        assertEquals(3, educations.get(1).getSchoolId());
        assertEquals(4, educations.get(1).getDegreeId());
        assertEquals(2014, educations.get(1).getYear());

        // Work experience: two entries typed one after the other each keep their own values.
        profile.findViewById(R.id.edit_work_experience).performClick();
        // The work-experience editor is built from the next intent the profile screen queued.
        EditWorkExperience work = Robolectric.buildActivity(EditWorkExperience.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        RecyclerView jobs = work.findViewById(R.id.work_exp_list);
        String[][] typed = {{"Acme Labs", "Research Engineer"}, {"Globex", "Intern"}};
        // Each pass adds a row and then fills it, so row i is always the one just added.
        for (int i = 0; i < 2; i++) {
            work.findViewById(R.id.add_more_btn).performClick();
            View job = row(jobs, i);
            ((TextView) job.findViewById(R.id.company)).setText(typed[i][0]);
            ((TextView) job.findViewById(R.id.title)).setText(typed[i][1]);
            // Only the first job gets a start date, picked through the date dialog.
            if (i == 0) {
                job.findViewById(R.id.start_date).performClick();
                DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
                // DatePicker months are zero-based, so month 2 is March and is stored as month 3,
                // as asserted below.
                picker.updateDate(2016, 2, 1);
                picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            // A pause after each row so its text is stored before the next row is added.
            pauseTyping();
        }
        work.onOptionsItemSelected(new RoboMenuItem(R.id.save_profile));
        TestServer.await(work::isFinishing);
        List<WorkExperiencesItem> works = ProfileData.profile(TestServer.store(), me).getWorkExperiences();
        assertEquals(2, works.size());
        assertEquals("Acme Labs", works.get(0).getCompanyName());
        assertEquals("Research Engineer", works.get(0).getTitle());
        // The getters return Integer, so the expected values are boxed too for assertEquals.
        assertEquals(Integer.valueOf(3), works.get(0).getStartDate().getMonth());
        assertEquals(Integer.valueOf(2016), works.get(0).getStartDate().getYear());
        assertEquals("Globex", works.get(1).getCompanyName());
        assertEquals("Intern", works.get(1).getTitle());
    }

    /** Saving basic details with no gender chosen saves it empty; a row typed in and deleted at once is not saved. */
    @Test
    public void editBasicDetailsSavesWithNoGenderAndARowDeletedRightAfterTyping() throws Exception {
        // The profile has an education but no gender, so the save must go through with gender
        // empty.
        Store.User me = signedIn("profile.nogender@example.org");
        educated(TestServer.store().part(ProfileData.class).stored(me.id));
        EditBasicDetails edit = editBasicDetails(me);
        RecyclerView schooling = edit.findViewById(R.id.education_list);
        // Same wait as above for the first row's degree suggestions before adding a row.
        TestServer.await(() -> ((AutoCompleteTextView) row(schooling, 0).findViewById(R.id.degree)).getAdapter().getCount() > 0);
        edit.findViewById(R.id.add_more).performClick();
        View second = row(schooling, 1);
        ((TextView) second.findViewById(R.id.fieldOfStudy)).setText("Economics");
        // The new row is deleted right after typing, before its typing pause has passed.
        second.findViewById(R.id.delete).performClick();
        pauseTyping();
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.save_profile));
        TestServer.await(edit::isFinishing);
        Profile saved = ProfileData.profile(TestServer.store(), me);
        // The saved gender is "" rather than null.
        assertEquals("", saved.getGender());
        // Only the original education is saved; the deleted row's text is dropped.
        assertEquals(1, saved.getEducations().size());
    }

    /** Hong Kong picked as the city of residence is saved with Hong Kong's coordinates. */
    @Test
    @Config(shadows = LoginTest.OneCityGeocoder.class)
    public void editBasicDetailsSavesHongKongWithItsCoordinates() {
        // The geocoder shadow from LoginTest is installed for this test only, through @Config.
        Store.User me = signedIn("profile.hongkong@example.org");
        educated(TestServer.store().part(ProfileData.class).stored(me.id));
        EditBasicDetails edit = editBasicDetails(me);
        AutoCompleteTextView city = edit.findViewById(R.id.et_city_of_residance);
        // Typing the name fills the field's suggestion list, awaited before the first entry is
        // picked.
        city.setText("Hong Kong");
        TestServer.await(() -> city.getAdapter().getCount() > 0);
        pick(city, 0);
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.save_profile));
        TestServer.await(edit::isFinishing);
        com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Address saved = ProfileData.profile(TestServer.store(), me).getAddress();
        // Latitude about 22.32 and longitude about 114.17, each within 0.01.
        assertEquals(22.32, saved.getLat(), 0.01);
        assertEquals(114.17, saved.getLng(), 0.01);
    }

    /** Opens the user's profile, hosted by the dashboard, and its edit screen, as the edit button does. */
    private static EditBasicDetails editBasicDetails(Store.User me) {
        // Sets the static header image first, since the save writes the new photo there.
        DashBoardActivity.profileImage = new ImageView(RuntimeEnvironment.getApplication());
        ProfileActivity profile = openProfile(me.id);
        TestServer.await(() -> AppConstant.profile_data != null && me.id.equals(AppConstant.profile_data.getId()));
        profile.findViewById(R.id.edit_profile).performClick();
        return Robolectric.buildActivity(EditBasicDetails.class, shadowOf(profile).getNextStartedActivity()).setup().get();
    }

    /** Chooses an entry of an autocomplete field's list, as a tap on its suggestion does. */
    private static void pick(View field, int position) {
        // Calls the field's item-click listener directly with a null parent view and position as
        // both position and id, so it only works for listeners that do not use the parent; idling
        // then runs whatever the listener posted.
        AutoCompleteTextView view = (AutoCompleteTextView) field;
        view.getOnItemClickListener().onItemClick(null, view, position, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void changePasswordRefusesShortOneAndSavesValidOne() {
        // The new account's password is "secret12", which the first check expects to be unchanged.
        Store.User me = signedIn("profile.pass@example.org");
        ChangePassword a = Robolectric.buildActivity(ChangePassword.class).setup().get();
        TextView password = a.findViewById(R.id.etPassword);

        // A three-character password is too short.
        password.setText("abc");
        a.onOptionsItemSelected(new RoboMenuItem(R.id.save_profile));
        // The refusal shows as a dialog whose text view holds the password_min string; the stored
        // password stays the same.
        Dialog toast = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.password_min), ((TextView) toast.findViewById(R.id.text)).getText().toString());
        assertEquals("secret12", me.password);

        // A valid new password is saved, checked in the Store.
        password.setText("newpass12");
        a.onOptionsItemSelected(new RoboMenuItem(R.id.save_profile));
        TestServer.await(() -> "newpass12".equals(me.password));
    }

    /** Unfollow tapped twice on one influencer before its replies arrive removes only that influencer from the tab. */
    @Test
    public void unfollowTappedTwiceRemovesOnlyThatInfluencer() throws Exception {
        // Two followed influencers; unfollow is tapped twice on one of them before any reply
        // arrives.
        Store.User me = signedIn("profile.unfollow@example.org");
        Store.User uma = TestServer.store().addCompletedUser("profile.unfollow1@example.org", "secret12", "Uma", "Oak");
        Store.User ugo = TestServer.store().addCompletedUser("profile.unfollow2@example.org", "secret12", "Ugo", "Elm");
        NetworkData net = TestServer.store().part(NetworkData.class);
        net.follow(me.id, uma.id);
        net.follow(me.id, ugo.id);
        ProfileDashboard d = openDashboard(me);
        // Tab 5 is Influencers on the own dashboard.
        tapTab(d, 5);
        RecyclerView list = page(d, InfluencerFrag.class).findViewById(R.id.follower_list);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String tapped = ((TextView) row.findViewById(R.id.name)).getText().toString();
        // The list's order is not assumed: whichever of the two names is in row 0 is tapped, and
        // the other is the one kept.
        String kept = tapped.equals("Uma Oak") ? "Ugo Elm" : "Uma Oak";

        // The row's message view is the unfollow button in this list, tapped twice in a row.
        row.findViewById(R.id.message).performClick();
        row.findViewById(R.id.message).performClick();
        // Both replies are in before the looper runs them.
        TestServer.await(() -> net.isFollowing(me.id, uma.id) != net.isFollowing(me.id, ugo.id));
        // A second of wall-clock time for both replies, then idling delivers them; exactly one
        // row, the untapped influencer, must remain.
        Thread.sleep(1000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(kept, ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString());
    }

    /** Scrolling the Followers tab while it reloads on the dashboard's return does not crash; the rows come back. */
    @Test
    public void followersTabScrolledWhileReloadingOnReturn() {
        // With a rockstar profile, tab 5 holds the Followers fragment, which the test looks up
        // below.
        Store.User me = signedIn("profile.followers@example.org");
        TestServer.store().part(ProfileData.class).stored(me.id).setIsRockstarProfile(true);
        NetworkData net = TestServer.store().part(NetworkData.class);
        // Eight other users follow this user, all shown on one page.
        for (int i = 0; i < 8; i++) {
            net.follow(TestServer.store().addCompletedUser("profile.fan" + i + "@example.org", "secret12", "Fan", "No" + i).id, me.id);
        }
        ActivityController<ProfileDashboard> c = dashboardController(me);
        tapTab(c.get(), 5);
        RecyclerView list = page(c.get(), FollowersFrag.class).findViewById(R.id.follower_list);
        TestServer.await(() -> list.getAdapter().getItemCount() == 8);
        list.measure(0, 0);
        // A layout only 100 pixels tall leaves most of the eight rows off-screen, so the scroll
        // below has rows to move through.
        list.layout(0, 0, 1000, 100);
        // Pausing and resuming starts the reload; the scroll happens while it is in progress.
        c.pause().resume();
        list.scrollBy(0, 2000);
        // The eight rows come back after the reload, with no crash from the scroll.
        TestServer.await(() -> list.getAdapter().getItemCount() == 8);
    }

    /**
     * The own dashboard shows each post once: the timeline reloaded when a post's detail page
     * answers RESULT_OK, and the Saved tab's second page. In the Saved tab's interest form, a file
     * of a type with no known extension shows its name, and a file picked and then removed is not sent.
     */
    @Test
    public void dashboardListsShowEachPostOnceAndARemovedFileIsNotSent() throws Exception {
        // Two own posts for the timeline and twelve saved admin posts for the Saved tab, which
        // takes two pages to show.
        Store.User me = signedIn("profile.once@example.org");
        Store.User admin = TestServer.store().addCompletedUser("profile.once.admin@example.org", "secret12", "Ada", "Admin");
        DashboardData.addPost(TestServer.store(), me, "First update", "One");
        DashboardData.addPost(TestServer.store(), me, "Second update", "Two");
        // The saved list is the Store's own list, so adding to it saves the posts for this user.
        List<Object> saved = TestServer.store().part(ProfileData.class).saved(me.id);
        for (int i = 0; i < 12; i++) {
            com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item post = DashboardData.addPost(TestServer.store(), admin, "Notice " + i, "From the office");
            post.setIsAdminPost(true);
            post.setIsInterested(true);
            saved.add(post);
        }
        ProfileDashboard d = openDashboard(me);
        // Looks the timeline list up again on each call, since its fragment view may be replaced.
        java.util.function.Supplier<RecyclerView> timeline = () -> page(d, TimelineFrag.class).findViewById(R.id.posts);
        TestServer.await(() -> timeline.get().getAdapter().getItemCount() == 2);
        // Opening a post's details starts a screen for a result.
        row(timeline.get(), 0).findViewById(R.id.seeDetails).performClick();
        // A third post is added before the result comes back, so the reload has one more post to
        // find.
        DashboardData.addPost(TestServer.store(), me, "Third update", "Three");
        // Delivers RESULT_OK to the dashboard; the timeline must then hold exactly 3 posts, not 2
        // + 3 = 5 as it would if the reload were appended to the old rows.
        shadowOf(d).receiveResult(shadowOf(d).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        TestServer.await(() -> timeline.get().getAdapter().getItemCount() == 3);

        tapTab(d, 3);
        RecyclerView list = page(d, SavedPostFrag.class).findViewById(R.id.posts);
        // The first page holds 10 of the 12 saved posts; dragging to the end loads the remaining
        // 2, making 12, not 22.
        TestServer.await(() -> list.getAdapter().getItemCount() == 10);
        TestServer.dragToEnd(list);
        TestServer.await(() -> list.getAdapter().getItemCount() == 12);

        list.scrollToPosition(0);
        // The post action on the first saved post opens the interest form dialog.
        row(list, 0).findViewById(R.id.layoutPostAction).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        android.net.Uri notes = android.net.Uri.parse("content://com.example.files/document/7");
        // Registers the Uri with its bytes and the name "notes.xyz" with TestServer.
        TestServer.picked(notes, "notes".getBytes(), "notes.xyz");
        form.findViewById(R.id.upload).performClick();
        // The file-picker result is delivered to the dashboard with the picked Uri as its data.
        shadowOf(d).receiveResult(shadowOf(d).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(notes));
        // A file with an unfamiliar extension still shows its name.
        assertEquals("notes.xyz", ((TextView) form.findViewById(R.id.file_name)).getText().toString());
        // Removes the first file, then picks and removes a second one, so no file is attached when
        // the form is sent.
        form.findViewById(R.id.remove).performClick();
        form.findViewById(R.id.upload).performClick();
        android.net.Uri plan = android.net.Uri.parse("file:///plan.pdf");
        TestServer.picked(plan, "%PDF-1.4\n".getBytes(), "plan.pdf");
        shadowOf(d).receiveResult(shadowOf(d).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(plan));
        form.findViewById(R.id.remove).performClick();
        ((EditText) form.findViewById(R.id.editTextDialog)).setText("Count me in");
        // Submits the form with only a comment.
        form.findViewById(R.id.submit).performClick();
        List<RecommendationData.AdminInterest> sent = TestServer.store().part(RecommendationData.class).adminInterests;
        // Waits until the Store holds an admin interest from this user, then checks it carries the
        // comment and no file name.
        TestServer.await(() -> sent.stream().anyMatch(i -> i.userId.equals(me.id)));
        assertEquals("Count me in", sent.stream().filter(i -> i.userId.equals(me.id)).findFirst().get().comment);
        assertNull(sent.stream().filter(i -> i.userId.equals(me.id)).findFirst().get().fileName);
    }

    /** Own timeline posts without a location or industry (a business and a mentorship post) show, without those rows. */
    @Test
    public void timelinePostsWithoutLocationOrIndustryShowWithoutThoseRows() {
        // Two own posts of types that have no location or industry.
        Store.User me = signedIn("profile.bare@example.org");
        DashboardData.addPost(TestServer.store(), me, "business", "Bare business", "No place");
        DashboardData.addPost(TestServer.store(), me, "mentorship", "Bare mentorship", "No field");
        ProfileDashboard d = openDashboard(me);
        TestServer.await(() -> {
            View p = page(d, TimelineFrag.class);
            RecyclerView r = p == null ? null : (RecyclerView) p.findViewById(R.id.posts);
            // At least two rows, since the timeline may hold other rows besides the two posts.
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() >= 2;
        });
        RecyclerView list = page(d, TimelineFrag.class).findViewById(R.id.posts);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View post = row(list, i);
            // Rows without a title view are not posts and are skipped.
            if (post.findViewById(R.id.title) != null) {
                // Titles are compared in lower case, so the check does not depend on how the list
                // capitalises them.
                titles.add(((TextView) post.findViewById(R.id.title)).getText().toString().toLowerCase());
                // Each post row must hide its location and industry rows.
                assertEquals(View.GONE, post.findViewById(R.id.layoutLocation).getVisibility());
                assertEquals(View.GONE, post.findViewById(R.id.layoutIndustry).getVisibility());
            }
        }
        // Both bare posts must be among the rows, whatever their order.
        assertTrue(titles.contains("bare business") && titles.contains("bare mentorship"));
    }

    /**
     * A timeline whose filter found no posts hides the public-profile empty view once a later filter finds some:
     * another user's, and the own one while that user's profile was the last opened. Another user's timeline
     * filtered offline then refreshed online adds its second page to the first on the next scroll.
     */
    @Test
    public void timelineFilteredEmptyThenFullHidesThePublicEmptyView() throws Exception {
        // The own timeline is empty at first, then another user's profile is opened and its public
        // timeline is also empty.
        Store.User me = signedIn("profile.refilter@example.org");
        Store.User other = TestServer.store().addCompletedUser("profile.refilter2@example.org", "secret12", "Al", "Reed");
        ProfileDashboard own = openDashboard(me);
        TestServer.await(() -> shows(own, TimelineFrag.class, R.id.empty_view));
        ProfileActivity a = openProfile(other.id);
        awaitLabels(panel(a), "Add To Contact");
        a.findViewById(R.id.view_dashboard_navigate).performClick();
        ProfileDashboard theirs = Robolectric.buildActivity(ProfileDashboard.class, shadowOf(a).getNextStartedActivity()).setup().get();
        Class<?> pub = com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.TimelineFragPublic.class;
        // The other user's public timeline shows its own empty view.
        TestServer.await(() -> shows(theirs, pub, R.id.empty_view_public_profile));
        // Filtering the own timeline while the other user's profile was the last one opened shows
        // the public-profile empty view on the own timeline.
        applyFilter(own, TimelineFrag.class);
        TestServer.await(() -> shows(own, TimelineFrag.class, R.id.empty_view_public_profile));
        // One post each, so the next filter finds something on both timelines.
        DashboardData.addPost(TestServer.store(), me, "Mine now", "One");
        DashboardData.addPost(TestServer.store(), other, "Theirs now", "Two");
        for (ProfileDashboard d : new ProfileDashboard[]{own, theirs}) {
            Class<?> type = d == own ? TimelineFrag.class : pub;
            applyFilter(d, type);
            // Each filtered timeline must show its one post and hide the public-profile empty
            // view; the fragment's simple name is the failure message, to tell which timeline
            // failed.
            TestServer.await(() -> ((RecyclerView) page(d, type).findViewById(R.id.posts)).getAdapter().getItemCount() == 1);
            assertFalse(type.getSimpleName(), shows(d, type, R.id.empty_view_public_profile));
        }
        // Eleven more posts make twelve for the other user: a first page of 10 and a second page
        // of 2.
        for (int i = 0; i < 11; i++) {
            DashboardData.addPost(TestServer.store(), other, "Theirs " + i, "More");
        }
        org.robolectric.shadows.ShadowConnectivityManager network = shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
        // The filter is applied offline, then the network returns and a pull-to-refresh reloads
        // the list.
        network.setDefaultNetworkActive(false);
        applyFilter(theirs, pub);
        network.setDefaultNetworkActive(true);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = page(theirs, pub).findViewById(R.id.swipeLayoutDashboard);
        TestServer.pullToRefresh(swipe);
        RecyclerView list = page(theirs, pub).findViewById(R.id.posts);
        // After the refresh the list holds the first page of 10; dragging to the end adds the
        // second page for 12.
        TestServer.await(() -> list.getAdapter().getItemCount() == 10);
        TestServer.dragToEnd(list);
        TestServer.await(() -> list.getAdapter().getItemCount() == 12);
    }

    /** Applies the timeline's interest filter as it stands. */
    private static void applyFilter(ProfileDashboard d, Class<?> type) {
        // Opens the filter dialog; idling lets the fragment manager add the DialogFragment tagged
        // "dialog" before its apply button is clicked.
        page(d, type).findViewById(R.id.filter).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((androidx.fragment.app.DialogFragment) d.getSupportFragmentManager().findFragmentByTag("dialog"))
                .getView().findViewById(R.id.applyFilter).performClick();
    }

    /** The Influencers tab, resumed offline and scrolled to the end once back online, adds its second page, not the first again. */
    @Test
    public void influencersResumedOfflineAddTheNextPageOnceOnline() throws Exception {
        // Twelve followed users, so the Influencers tab has a first page of 10 and a second page
        // of 2.
        Store.User me = signedIn("profile.resumed@example.org");
        NetworkData net = TestServer.store().part(NetworkData.class);
        for (int i = 0; i < 12; i++) {
            net.follow(me.id, TestServer.store().addCompletedUser("profile.resumed" + i + "@example.org", "secret12", "Star", "No" + i).id);
        }
        ActivityController<ProfileDashboard> c = dashboardController(me);
        tapTab(c.get(), 5);
        RecyclerView list = page(c.get(), InfluencerFrag.class).findViewById(R.id.follower_list);
        // Tab 5 of the own dashboard is Influencers; its first page is 10 rows.
        TestServer.await(() -> list.getAdapter().getItemCount() == 10);
        org.robolectric.shadows.ShadowConnectivityManager network = shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
        // The dashboard is paused and resumed offline, and the network comes back before the
        // scroll.
        network.setDefaultNetworkActive(false);
        c.pause().resume();
        network.setDefaultNetworkActive(true);
        TestServer.dragToEnd(list);
        // Waits for any change from 10 rows, so the check below catches a wrong count as well as
        // the right one.
        TestServer.await(() -> list.getAdapter().getItemCount() != 10);
        // 12 means the second page of 2 was appended; 20 would mean the first page was added
        // again.
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
