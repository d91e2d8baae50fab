/*
 * Robolectric tests that drive the dashboard's recommendations tab and the ViewAllRecommendation
 * list against the shared stub server. Each test signs a new user in through preferences and seeds
 * the store with another user's posts through post(). It then builds the activity and polls with
 * TestServer.await until the views or the store reach the expected state. The server store and the
 * static AppConstant fields are shared across tests: tests set AppConstant values before building
 * an activity and reset those that would leak. Lists are measured and laid out before any
 * findViewHolderForAdapterPosition call, and card tests rebind the same holder to check that state
 * survives recycling.
 */
package com.nortario.alumnialliances.recommendation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.CrowdfundAmountDetails;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.JobDetails;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Location;
import com.nortario.alumnialliances.TestServer;
import com.nortario.alumnialliances.stubserver.DashboardData;
import com.nortario.alumnialliances.stubserver.NetworkData;
import com.nortario.alumnialliances.stubserver.ProfileData;
import com.nortario.alumnialliances.stubserver.RecommendationData;
import com.nortario.alumnialliances.stubserver.Store;
import com.nortario.alumnialliances.stubserver.StubServer;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddPostActivity;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.ViewAllRecommendation;
import com.nortario.alumnialliances.views.adapters.AdapterRecommendedMentors;
import com.nortario.alumnialliances.views.adapters.AdapterRecommendedSeekingMentorship;
import com.nortario.alumnialliances.views.fragments.Recommendation.RecommendationFrag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** The recommendations part's jobs: the dashboard's recommendations tab, a view-all list, the ad counts. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationTest {
    static {
        // TestServer.get() runs once when the class loads, so the server exists before the first
        // @Before reads its base URL.
        TestServer.get();
    }

    /**
     * The ad service's address is read from the system property on each call, and test classes run in
     * other sandboxes start their own servers and point the property at theirs: point it back here.
     */
    @Before
    public void adsAtThisServer() {
        System.setProperty("aa.ads.server", TestServer.get().baseUrl());
    }

    /**
     * Creates a completed user with a fixed password and writes the token, user id and sign-up
     * flag into PreferenceManger. Call it before building any activity. Each test passes its own
     * email, so users from different tests stay apart in the shared store.
     */
    private static Store.User signedIn(String email) {
        Store.User u = TestServer.store().addCompletedUser(email, "secret12", "Rita", "Reyes");
        // The stored token is the one the store issued for this user, with "bearer " in front.
        PreferenceManger.putString("access_token", "bearer " + TestServer.store().issueToken(u));
        PreferenceManger.putString(AppConstant.USER_ID, u.id);
        PreferenceManger.putBoolean("is_sign_up_completed", true);
        return u;
    }

    /** A published post of a user, put where the posts part puts what the app creates (with its job and funding details). */
    private static int post(Store.User owner, String type, String title) {
        // The post's description is the title followed by " in detail", so "A job post" gets "A
        // job post in detail".
        Item item = DashboardData.addPost(TestServer.store(), owner, type, title, title + " in detail");
        Location where = new Location();
        where.setLocation("Boston, MA, USA");
        JobDetails job = new JobDetails();
        job.setExperience(2);
        job.setJobTypeName("Full time");
        CrowdfundAmountDetails funds = new CrowdfundAmountDetails();
        funds.setGoal(10000);
        funds.setAmountRaised(2500);
        // The item is already in the store when these details are added, so they are set while
        // holding the store's lock, the same lock this class takes for its other edits to shared
        // store data.
        synchronized (TestServer.store()) {
            item.getLocations().add(where);
            item.setJobDetails(job);
            item.setCrowdfundAmountDetails(funds);
        }
        // Callers keep the id to find the post again, as savedBy does for saves.
        return item.getPostId();
    }

    /**
     * Returns -1 while no adapter is attached, so an await on "> 0" stays false both before the
     * adapter exists and while it is empty.
     */
    private static int count(View root, int recyclerId) {
        RecyclerView rv = root.findViewById(recyclerId);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /**
     * Another user publishes one post of each of eight types, and the signed-in user publishes a
     * newer recruitment post. The test checks that every block fills, that follow and request
     * states survive rebinding, and that the block actions start the right activities.
     */
    @Test
    public void tabShowsEachBlockFromServerAndStartsMatchingPostAndViewAll() {
        Store.User me = signedIn("rec.tab@example.org");
        Store.User other = TestServer.store().addCompletedUser("rec.tab.other@example.org", "secret12", "Omar", "Ortiz");
        String[] types = {"recruitment", "job", "investment", "crowdfund", "business", "advertisment", "mentor", "mentorship"};
        for (String type : types) {
            post(other, type, "A " + type + " post");
        }
        // Added last, this is the newest recruitment post, so it would sit first in the
        // job-openings block if the user's own posts were not filtered out.
        post(me, "recruitment", "My own opening");

        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // Item 2 of the static bottom navigation selects the recommendations tab.
        DashBoardActivity.bottomNavigation.setCurrentItem(2);
        // Idling the main looper commits the fragment transaction, so the loop below can find the
        // fragment. The loop keeps the last RecommendationFrag it sees.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecommendationFrag tab = null;
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecommendationFrag) {
                tab = (RecommendationFrag) f;
            }
        }
        assertNotNull(tab);
        View root = tab.getView();

        // Each block is filled from other users' posts, newest first.
        int[] recyclers = {R.id.jobOpeningRecycler, R.id.jobSeekerRecycler, R.id.investorRecycler, R.id.investmentOpportunityRecycler,
                R.id.businessRecycler, R.id.businessPromotionRecycler, R.id.mentorsRecycler, R.id.seekingMentorshipRecycler};
        for (int id : recyclers) {
            // Waits block by block, each until its adapter has at least one row.
            TestServer.await(() -> count(root, id) > 0);
        }
        RecyclerView jobs = root.findViewById(R.id.jobOpeningRecycler);
        // The RecyclerView only creates view holders once it is measured and laid out. Without
        // this, findViewHolderForAdapterPosition(0) returns null.
        jobs.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        jobs.layout(0, 0, 1200, 600);
        // The user's own (newer) opening is not recommended to them.
        assertEquals("A recruitment post", ((TextView) jobs.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.designation_title)).getText().toString());
        // Influencers: the other signed-up users the user does not follow.
        TestServer.await(() -> count(root, R.id.influencerRecycler) > 0);
        // The block's "view all" link is shown once the block holds posts.
        assertEquals(View.VISIBLE, root.findViewById(R.id.view_all_job_opening).getVisibility());

        // A rockstar's mentorship or mentor card (the stand-in marks none: the test marks the first owner):
        // followed, then unfollowed, the card bound again on scrolling keeps the new state.
        RecyclerView seeking = root.findViewById(R.id.seekingMentorshipRecycler);
        RecyclerView mentors = root.findViewById(R.id.mentorsRecycler);
        ((AdapterRecommendedSeekingMentorship) seeking.getAdapter()).getItem(0).getOwner().setRockstarProfile(true);
        ((AdapterRecommendedMentors) mentors.getAdapter()).getItem(0).getOwner().setRockstarProfile(true);
        // Owner ids come from each block's first item. Only the other user posted mentor and
        // mentorship posts, so both ids are that user's.
        followKeptOnRebind(seeking, me, ((AdapterRecommendedSeekingMentorship) seeking.getAdapter()).getItem(0).getOwner().getUserId());
        followKeptOnRebind(mentors, me, ((AdapterRecommendedMentors) mentors.getAdapter()).getItem(0).getOwner().getUserId());
        // Not a rockstar: connected, then the request cancelled, the card bound again keeps each new state.
        ((AdapterRecommendedSeekingMentorship) seeking.getAdapter()).getItem(0).getOwner().setRockstarProfile(false);
        ((AdapterRecommendedMentors) mentors.getAdapter()).getItem(0).getOwner().setRockstarProfile(false);
        // The other user's id is passed directly because they own the first card of both blocks.
        // The cards were already laid out by followKeptOnRebind.
        requestKeptOnRebind(seeking, me, other.id);
        requestKeptOnRebind(mentors, me, other.id);

        // A block's action starts a matching post.
        root.findViewById(R.id.post_a_job_opening).performClick();
        // getNextStartedActivity consumes the recorded intent, so the call at the "view all" step
        // sees the list intent and not the post intent.
        ShadowActivity shadow = shadowOf(dashboard);
        Intent add = shadow.getNextStartedActivity();
        assertEquals(AddPostActivity.class.getName(), add.getComponent().getClassName());
        // The job-opening action asks AddPostActivity for post type code "4", passed as a string
        // extra.
        assertEquals("4", add.getStringExtra("PostTypeCode"));

        // "View all" opens the block's list.
        root.findViewById(R.id.view_all_job_opening).performClick();
        Intent viewAll = shadow.getNextStartedActivity();
        assertEquals(ViewAllRecommendation.class.getName(), viewAll.getComponent().getClassName());
        // The list type is not in the intent: the click leaves it in the static
        // AppConstant.post_type, which the list activity is built against.
        assertEquals("recruitment", AppConstant.post_type);
    }

    @Test
    public void mentorCardReusedFromAReceivedRequestSendsAndCancelsARequest() {
        Store.User me = signedIn("rec.reuse@example.org");
        Store.User asker = TestServer.store().addCompletedUser("rec.reuse.asker@example.org", "secret12", "Ava", "Alvarez");
        Store.User guide = TestServer.store().addCompletedUser("rec.reuse.guide@example.org", "secret12", "Gus", "Green");
        NetworkData net = TestServer.store().part(NetworkData.class);
        // The request goes from the asker to the user with an empty message.
        net.request(asker.id, me.id, "");
        post(asker, "mentor", "Mentoring in design");
        post(guide, "mentor", "Mentoring in finance");
        post(asker, "mentorship", "Seeking a mentor in design");

        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        DashBoardActivity.bottomNavigation.setCurrentItem(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecommendationFrag tab = null;
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecommendationFrag) {
                tab = (RecommendationFrag) f;
            }
        }
        assertNotNull(tab);
        RecyclerView mentors = tab.getView().findViewById(R.id.mentorsRecycler);
        TestServer.await(() -> mentorAt(mentors, asker) >= 0 && mentorAt(mentors, guide) >= 0);
        // A 4800-pixel-wide layout gives room for many cards, so holders exist for the asker's and
        // the guide's positions wherever they sit.
        mentors.measure(View.MeasureSpec.makeMeasureSpec(4800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        mentors.layout(0, 0, 4800, 600);
        RecyclerView.ViewHolder card = mentors.findViewHolderForAdapterPosition(mentorAt(mentors, asker));
        TextView request = card.itemView.findViewById(R.id.cancel_request);
        assertEquals("Accept Request", request.getText().toString());

        // Scrolled on, the list binds the same card to the mentor the user has no link with; the user connects.
        mentors.getAdapter().bindViewHolder(card, mentorAt(mentors, guide));
        card.itemView.findViewById(R.id.connect).performClick();
        // Waits for both the store and the view, since the request button appears only after the
        // server replies.
        TestServer.await(() -> "Pending".equals(net.status(me.id, guide.id)) && request.getVisibility() == View.VISIBLE);
        // The card offers to cancel the request just sent, and cancelling withdraws it.
        assertEquals("Cancel Request", request.getText().toString());
        request.performClick();
        // "New" is the status of a pair with no link, so the sent request has been withdrawn.
        TestServer.await(() -> "New".equals(net.status(me.id, guide.id)));
        // Cancelling the user's own request leaves the asker's incoming request, made during
        // setup, still pending.
        assertEquals("Pending", net.status(me.id, asker.id));

        // The user accepts the asker's request on the asker's mentor card, then on the mentorship card: bound again, each hides it.
        RecyclerView seeking = tab.getView().findViewById(R.id.seekingMentorshipRecycler);
        // The seeking block is laid out the same way before its first card is looked up.
        TestServer.await(() -> seeking.getAdapter() != null && seeking.getAdapter().getItemCount() > 0);
        seeking.measure(View.MeasureSpec.makeMeasureSpec(4800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        seeking.layout(0, 0, 4800, 600);
        for (RecyclerView rv : new RecyclerView[] {mentors, seeking}) {
            // On the mentors list the asker's card is found by owner. On the seeking list it is
            // row 0, since the asker wrote the only mentorship post.
            int at = rv == mentors ? mentorAt(mentors, asker) : 0;
            card = rv.findViewHolderForAdapterPosition(at);
            TextView accept = card.itemView.findViewById(R.id.cancel_request);
            // Rebinding first makes the card show the current link state before the label is
            // asserted.
            rv.getAdapter().bindViewHolder(card, at);
            assertEquals("Accept Request", accept.getText().toString());
            accept.performClick();
            // Accepting must both mark the pair "Accepted" in the store and hide the button on the
            // bound card.
            TestServer.await(() -> "Accepted".equals(net.status(me.id, asker.id)) && accept.getVisibility() == View.GONE);
            // A fresh bind after the reply must keep the button hidden, showing that the accepted
            // state is read back and not only set on the view.
            rv.getAdapter().bindViewHolder(card, at);
            assertEquals(View.GONE, accept.getVisibility());
        }
    }

    /** Taps the first card's Follow, then Unfollow; after each reply the card bound again shows the new label. */
    private static void followKeptOnRebind(RecyclerView rv, Store.User me, String ownerId) {
        NetworkData net = TestServer.store().part(NetworkData.class);
        // This helper does its own measure and layout. requestKeptOnRebind does not, and it relies
        // on this helper having laid out the same list before it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(4800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 4800, 600);
        RecyclerView.ViewHolder card = rv.findViewHolderForAdapterPosition(0);
        // Rebinding picks up the rockstar flag the test set directly on the adapter's item.
        // Without it, the card would still show the labels it was first bound with.
        rv.getAdapter().bindViewHolder(card, 0);
        TextView connect = card.itemView.findViewById(R.id.connect);
        assertEquals("Follow", connect.getText().toString());
        connect.performClick();
        // The label changes only after the server replies, so the wait covers both the store's
        // follow record and the text.
        TestServer.await(() -> net.isFollowing(me.id, ownerId) && "Unfollow".equals(connect.getText().toString()));
        rv.getAdapter().bindViewHolder(card, 0);
        assertEquals("Unfollow", connect.getText().toString());
        connect.performClick();
        TestServer.await(() -> !net.isFollowing(me.id, ownerId) && "Follow".equals(connect.getText().toString()));
        rv.getAdapter().bindViewHolder(card, 0);
        assertEquals("Follow", connect.getText().toString());
    }

    /** Taps the first card's Connect, then Cancel Request; after each reply the card bound again shows the new state. */
    private static void requestKeptOnRebind(RecyclerView rv, Store.User me, String ownerId) {
        NetworkData net = TestServer.store().part(NetworkData.class);
        RecyclerView.ViewHolder card = rv.findViewHolderForAdapterPosition(0);
        rv.getAdapter().bindViewHolder(card, 0);
        TextView connect = card.itemView.findViewById(R.id.connect);
        TextView request = card.itemView.findViewById(R.id.cancel_request);
        connect.performClick();
        // Connecting creates a "Pending" request in the store and shows the cancel-request button
        // on the card.
        TestServer.await(() -> "Pending".equals(net.status(me.id, ownerId)) && request.getVisibility() == View.VISIBLE);
        rv.getAdapter().bindViewHolder(card, 0);
        assertEquals(View.VISIBLE, request.getVisibility());
        assertEquals("Cancel Request", request.getText().toString());
        request.performClick();
        // After cancelling, the pair returns to "New" and the Connect button is visible again.
        TestServer.await(() -> "New".equals(net.status(me.id, ownerId)) && connect.getVisibility() == View.VISIBLE);
        rv.getAdapter().bindViewHolder(card, 0);
        assertEquals(View.VISIBLE, connect.getVisibility());
    }

    /**
     * Returns the row of the first card owned by the given user, or -1 if there is none or no
     * adapter yet, so await conditions on ">= 0" also wait for the adapter. It casts to
     * AdapterRecommendedMentors, so it only fits the mentors list.
     */
    private static int mentorAt(RecyclerView rv, Store.User owner) {
        AdapterRecommendedMentors adapter = (AdapterRecommendedMentors) rv.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (owner.id.equals(adapter.getItem(i).getOwner().getUserId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Eight recruitment posts are more than the six on the first page, so the list must load a
     * second page. The test then saves the newest post and shows interest in a business lead.
     */
    @Test
    public void viewAllPagesSavesAndShowsInterest() {
        Store.User me = signedIn("rec.viewall@example.org");
        Store.User other = TestServer.store().addCompletedUser("rec.viewall.other@example.org", "secret12", "Ines", "Iqbal");
        int newest = 0;
        for (int i = 1; i <= 8; i++) {
            newest = post(other, "recruitment", "Opening number " + i);
        }
        // The last post created has the highest id, the newest, which the list shows first.
        final int saved = newest;

        // The tab's "view all" of job openings.
        AppConstant.post_type = "recruitment";
        // Building the activity reads AppConstant.post_type, so the type is set just before.
        ViewAllRecommendation list = Robolectric.buildActivity(ViewAllRecommendation.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.posts);
        // The first page holds 6 posts (the newest: this test's).
        TestServer.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 6);

        // Dragging to the end of the list loads the next page.
        for (int i = 0; i < 5 && rv.getAdapter().getItemCount() == 6; i++) {
            // Each pass lays out a short list and drags it, for at most five drags, stopping once
            // the item count moves past six.
            layout(rv);
            drag(rv);
            TestServer.await(() -> true);
        }
        // The count is checked as at least 8 because other tests add recruitment posts to the same
        // shared store.
        TestServer.await(() -> rv.getAdapter().getItemCount() >= 8);

        // Save the newest post (the first row).
        rv.scrollToPosition(0);
        // After scrolling back to the top, the list is laid out again so that row 0 has a view
        // holder.
        layout(rv);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.save).getVisibility());
        row.findViewById(R.id.save).performClick();
        // The save is checked in the store, not on the row.
        TestServer.await(() -> savedBy(saved, me));

        // A business lead: "interested" opens the chat with its owner, with the lead's preset message.
        post(other, "business", "Looking for a supplier");
        // The type is switched before the second activity is built, and the post just added makes
        // the business list non-empty.
        AppConstant.post_type = "business";
        ViewAllRecommendation leads = Robolectric.buildActivity(ViewAllRecommendation.class).setup().get();
        RecyclerView rv2 = leads.findViewById(R.id.posts);
        TestServer.await(() -> rv2.getAdapter() != null && rv2.getAdapter().getItemCount() > 0);
        layout(rv2);
        // The flag is cleared first, so the assertTrue below shows that the click set it.
        AppConstant.isIntrested = false;
        rv2.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.show_interest).performClick();
        ShadowActivity shadow = shadowOf(leads);
        // peekNextStartedActivity waits without consuming, and getNextStartedActivity then takes
        // the intent.
        TestServer.await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(MessangingDataActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppConstant.isIntrested);
        assertEquals(other.id, AppConstant.isUserId);
        // The preset chat message is the app's business_message string resource.
        assertEquals(leads.getString(R.string.business_message), AppConstant.intrestedDefaultMessage);
    }

    /**
     * A list reloaded on resume must show only its own type, even though posts of other types
     * exist.
     */
    @Test
    public void viewAllReloadedOnResumeKeepsToItsOwnType() {
        signedIn("rec.resume@example.org");
        Store.User other = TestServer.store().addCompletedUser("rec.resume.other@example.org", "secret12", "Uma", "Usman");
        post(other, "recruitment", "An opening to come back to");
        post(other, "business", "A lead of another list");
        post(other, "job", "A seeker of another list");

        AppConstant.post_type = "recruitment";
        ActivityController<ViewAllRecommendation> controller = Robolectric.buildActivity(ViewAllRecommendation.class).setup();
        RecyclerView rv = controller.get().findViewById(R.id.posts);
        TestServer.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        int openings = rv.getAdapter().getItemCount();
        // The adapter is kept so that a new adapter instance can be detected as the sign of a
        // reload.
        RecyclerView.Adapter<?> loaded = rv.getAdapter();

        // Back from a dialog over the list (e.g. a permission request): it reloads its own posts only.
        AppConstant.IsBackFromAdsClick = false;
        controller.pause().resume();
        TestServer.await(() -> rv.getAdapter() != loaded);
        // Half a second more lets late replies arrive, so a stray load of the business or job
        // posts would change the count.
        long settled = System.currentTimeMillis() + 500;
        TestServer.await(() -> System.currentTimeMillis() > settled);
        // Equal counts before and after the resume show that no other type's posts were added.
        assertEquals(openings, rv.getAdapter().getItemCount());
    }

    /**
     * Adds one advertisement to the store and opens the advertisement list. The test checks that
     * the ad row is inserted, that scrolling reports a view, and that a tap reports a click and
     * opens the ad's redirect URL.
     */
    @Test
    public void adBannerCountsViewsAndClicks() {
        signedIn("rec.ads@example.org");
        Store.User other = TestServer.store().addCompletedUser("rec.ads.other@example.org", "secret12", "Ada", "Adams");
        for (int i = 1; i <= 3; i++) {
            post(other, "advertisment", "Promotion number " + i);
        }
        // A business of the university advertises with one 16/9 image.
        List<Object> ads = TestServer.store().part(ProfileData.class).ads;
        JsonObject ad = StubServer.GSON.fromJson("{\"advertiseId\": 77, \"universityId\": 5, \"title\": \"Campus bookstore\", \"medias\": ["
                + "{\"resolution\": \"16/9\", \"redirectUrl\": \"http://127.0.0.1/bookstore\","
                + " \"media\": {\"mimeType\": \"image\", \"url\": \"\", \"mediumSizeImageUrl\": \"\"}}]}", JsonObject.class);
        synchronized (TestServer.store()) {
            ads.add(ad);
        }
        // The counter starts at zero, so the wait for 1 refers to this list's single ad.
        AppConstant.adsCount = 0;
        RecommendationData counts = TestServer.store().part(RecommendationData.class);
        // The finally block removes the ad and resets the counter even if an assertion fails, so
        // later tests neither see the ad nor start with a stale count.
        try {
            AppConstant.post_type = "advertisment";
            ViewAllRecommendation list = Robolectric.buildActivity(ViewAllRecommendation.class).setup().get();
            RecyclerView rv = list.findViewById(R.id.posts);
            // The ad takes a row after the first post.
            TestServer.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 4 && AppConstant.adsCount == 1);
            // Scrolling back to the top of the list, the first post fully in view, reports a view of the ad.
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 3000);
            // Scrolling down 100 and then up 600 leaves the list back at the top with the first
            // post fully in view.
            rv.scrollBy(0, 100);
            rv.scrollBy(0, -600);
            TestServer.await(() -> counts.views(77) > 0);

            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 3000);
            // The ad row sits at position 1, after the first post.
            RecyclerView.ViewHolder adRow = rv.findViewHolderForAdapterPosition(1);
            // The ad row is measured and laid out at 480 by 200 so its image view has a size
            // before it is tapped.
            adRow.itemView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            adRow.itemView.layout(0, 0, 480, 200);
            adRow.itemView.findViewById(R.id.imageview).performClick();
            // Exactly one click is recorded for ad 77.
            TestServer.await(() -> counts.clicks(77) == 1);
            // Once counted, the ad's page opens.
            ShadowActivity shadow = shadowOf(list);
            TestServer.await(() -> shadow.peekNextStartedActivity() != null);
            Intent open = shadow.getNextStartedActivity();
            // The ad opens as an ACTION_VIEW intent on the media's redirect URL.
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals("http://127.0.0.1/bookstore", open.getDataString());
        } finally {
            synchronized (TestServer.store()) {
                ads.remove(ad);
            }
            AppConstant.adsCount = 0;
        }
    }

    /**
     * A short 300-pixel height keeps the list smaller than its rows, so a drag can scroll it
     * toward the end.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 300);
    }

    /**
     * DashboardData.saves maps a post id to the ids of the users who saved it. It is read under
     * that part's lock.
     */
    private static boolean savedBy(int postId, Store.User u) {
        DashboardData d = TestServer.store().part(DashboardData.class);
        synchronized (d) {
            return d.saves.containsKey(postId) && d.saves.get(postId).contains(u.id);
        }
    }

    /** A finger drag from the bottom of the list to its top. */
    private static void drag(RecyclerView rv) {
        // Touches start 10 pixels above the bottom and move up a tenth of the height every 10 ms,
        // then lift at y = 10 after 120 ms. For a 300-pixel list, the moves go 260, 230 and so on
        // down to -10, a full list height.
        long t = SystemClock.uptimeMillis();
        float x = rv.getWidth() / 2f;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, rv.getHeight() - 10, 0));
        for (int i = 1; i <= 10; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, rv.getHeight() - 10 - i * (rv.getHeight() / 10f), 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 10, 0));
    }
}
