/*
 * Robolectric tests run the dashboard's screens against the in-process stub server. Each test
 * seeds users and posts straight into the Store, signs a user in by writing a token into
 * preferences, and opens an activity. It then waits on the main looper with TestServer.await until
 * network replies have updated the views or the store. Assertions check both sides: the rows and
 * dialogs shown, and what the server kept. Screens read static AppConstant fields, so tests reset
 * those that would steer a later test, and the row and titleAt helpers force a layout so
 * RecyclerView rows exist to be read.
 */
package com.nortario.alumnialliances.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contact;
import com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo.FindAJobPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo.ChildItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo.NotificationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PromoteABusniessPojo.PromoteBusinessPojo;
import com.nortario.alumnialliances.TestServer;
import com.nortario.alumnialliances.stubserver.DashboardData;
import com.nortario.alumnialliances.stubserver.ProfileData;
import com.nortario.alumnialliances.stubserver.Store;
import com.nortario.alumnialliances.stubserver.StubServer;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.activity.EventPostDetailsPage;
import com.nortario.alumnialliances.views.activity.FaqWeb;
import com.nortario.alumnialliances.views.activity.NearByLocationActivity;
import com.nortario.alumnialliances.views.activity.NotificationActivity;
import com.nortario.alumnialliances.views.activity.NotificationChildActivity;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.activity.SplashScreenActivity;
import com.nortario.alumnialliances.views.activity.WebViewActivity;
import com.nortario.alumnialliances.views.fragments.PostDetail.NetworkPostDetails;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The dashboard part's jobs: home feed, notifications, nearby alumni, web pages, deep links and pushes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFusedLocation.class, instrumentedPackages = "com.google.android.gms.internal.location")
public class DashboardTest {
    static {
        // Runs when the class loads, before any test creates an app class, so the server is up and
        // its properties are set by the time the app reads them.
        TestServer.get();
    }

    /**
     * Creates a finished account and issues a token for it. It then writes the token, the user id
     * and the sign-up flag where the app reads them, so screens opened afterwards act as this
     * user. Each test passes its own email, because the store can already hold users from other
     * tests.
     */
    private static Store.User signedIn(String email) {
        Store.User u = TestServer.store().addCompletedUser(email, "secret12", "Ada", "Stone");
        PreferenceManger.putString("access_token", "bearer " + TestServer.store().issueToken(u));
        PreferenceManger.putString(AppConstant.USER_ID, u.id);
        PreferenceManger.putBoolean("is_sign_up_completed", true);
        return u;
    }

    private static DashBoardActivity openDashboard() {
        return dashboardController().get();
    }

    /**
     * Clears the deep-link, push and nearby flags first, because a dashboard that finds them set
     * starts another screen when it is created. setup() runs create, start and resume.
     */
    private static ActivityController<DashBoardActivity> dashboardController() {
        AppConstant.isfrom_Deeplink = false;
        AppConstant.isFromNotification = false;
        AppConstant.nearByUserIDList.clear();
        return Robolectric.buildActivity(DashBoardActivity.class).setup();
    }

    /**
     * Robolectric lays views out only when asked to; a fixed 1080×1800 pass makes the RecyclerView
     * bind the rows in view, so their holders can be found.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1800);
    }

    /**
     * Scrolls first so the row is among those the layout binds; findViewHolderForAdapterPosition
     * returns null for rows outside it.
     */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeFeedPagesFiltersAndReactions() throws Exception {
        Store store = TestServer.store();
        Store.User me = signedIn("feed.me@example.org");
        Store.User other = store.addCompletedUser("feed.other@example.org", "secret12", "Sam", "Okafor");
        Item last = null;
        // Twelve posts fill the first page of ten and spill two onto the next.
        for (int i = 0; i < 12; i++) {
            last = DashboardData.addPost(store, other, "Feed post " + i, "Summary " + i);
        }
        // Counted across every timeline in the store, which can include other tests' posts. With
        // only these twelve, the second page brings the list to min(12, 20) = 12.
        final int total = allPostCount(store);

        DashBoardActivity a = openDashboard();
        RecyclerView posts = a.findViewById(R.id.posts);
        // The first page holds ten rows.
        TestServer.await(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 10);

        // Reaching the end of the first page asks for the next one.
        TestServer.dragToEnd(posts);
        TestServer.await(() -> posts.getAdapter().getItemCount() == Math.min(total, 20));

        // The newest post is first: like it and save it; the server keeps both.
        View first = row(posts, 0);
        // Rows are newest first, so post 11 leads; the title is lowercased before comparing.
        assertEquals("feed post 11", ((TextView) first.findViewById(R.id.title)).getText().toString().toLowerCase());
        first.findViewById(R.id.layoutLike).performClick();
        final int postId = last.getPostId();
        DashboardData d = store.part(DashboardData.class);
        // Waits until the server's set of likes for this post contains this user.
        TestServer.await(() -> d.likes.containsKey(postId) && d.likes.get(postId).contains(me.id));
        // The owner is told about the like.
        assertEquals(32, d.notificationsOf(other.id).get(0).getNotificationType());
        row(posts, 0).findViewById(R.id.layoutSave).performClick();
        TestServer.await(() -> !store.part(ProfileData.class).saved(me.id).isEmpty());

        // Messaging the owner with an expired session: the refused conversation lookup hides its spinner.
        String token = PreferenceManger.getStringValue("access_token");
        // The server refuses this token; the real one is restored after the check.
        PreferenceManger.putString("access_token", "bearer expired");
        row(posts, 0).findViewById(R.id.layoutPostAction).performClick();
        // The spinner sits in the list's grandparent, not in the RecyclerView.
        View spinner = ((View) posts.getParent().getParent()).findViewById(R.id.loadingProgressBar);
        // Checked before any waiting, so the click itself must show the spinner.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        TestServer.await(() -> spinner.getVisibility() == View.GONE);
        PreferenceManger.putString("access_token", token);

        // The interest filter with nothing selected leaves no post.
        a.findViewById(R.id.filter).performClick();
        // Runs the pending fragment transaction so the filter dialog is attached and its view
        // exists.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment filter = (androidx.fragment.app.DialogFragment)
                a.getSupportFragmentManager().findFragmentByTag("dialog");
        View dialog = filter.getView();
        ((CheckBox) dialog.findViewById(R.id.selectAll)).setChecked(false);
        dialog.findViewById(R.id.applyFilter).performClick();
        TestServer.await(() -> posts.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_view).getVisibility());
    }

    /**
     * The feed resumed offline keeps its page: once online, the next scroll adds page 2, not page 1 again.
     * A filter applied offline, or refused (the session expired): once back, a refresh shows page 1 and the next
     * scroll adds page 2 to it.
     */
    @Test
    public void homeFeedResumedOfflineAddsTheNextPageOnceOnline() throws Exception {
        Store store = TestServer.store();
        signedIn("resume.me@example.org");
        Store.User other = store.addCompletedUser("resume.other@example.org", "secret12", "Sam", "Okafor");
        // Twenty-five posts make pages of 10, 10 and 5.
        for (int i = 0; i < 25; i++) {
            DashboardData.addPost(store, other, "Resumed post " + i, "Summary " + i);
        }
        ActivityController<DashBoardActivity> c = dashboardController();
        RecyclerView posts = c.get().findViewById(R.id.posts);
        TestServer.await(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 10);
        org.robolectric.shadows.ShadowConnectivityManager network = shadowOf((android.net.ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
        // With no active network and the refresh flag set, pause and resume make the dashboard try
        // to reload while offline.
        network.setDefaultNetworkActive(false);
        AppConstant.shouldRefreshDashboard = true;
        c.pause().resume();
        network.setDefaultNetworkActive(true);
        TestServer.dragToEnd(posts);
        // Twenty rows prove that page 2 was appended; a reload of page 1 alone would leave 10.
        TestServer.await(() -> posts.getAdapter().getItemCount() == 20);
        // Row 10 is the first row of the appended page; if its title matched row 0's, page 1 would
        // have arrived twice.
        assertFalse(((TextView) row(posts, 0).findViewById(R.id.title)).getText().toString()
                .equals(((TextView) row(posts, 10).findViewById(R.id.title)).getText().toString()));

        String token = PreferenceManger.getStringValue("access_token");
        View spinner = ((View) posts.getParent().getParent()).findViewById(R.id.loadingProgressBar);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = c.get().findViewById(R.id.swipeLayoutDashboard);
        // The first pass applies the filter offline with a good token; the second applies it
        // online with a token the server refuses. Each time the apply fails, and the same recovery
        // must then work.
        for (boolean offline : new boolean[]{true, false}) {
            network.setDefaultNetworkActive(!offline);
            PreferenceManger.putString("access_token", offline ? token : "bearer expired");
            c.get().findViewById(R.id.filter).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            ((androidx.fragment.app.DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("dialog"))
                    .getView().findViewById(R.id.applyFilter).performClick();
            // The spinner going away marks that the failed apply has been handled.
            TestServer.await(() -> spinner.getVisibility() == View.GONE);
            network.setDefaultNetworkActive(true);
            PreferenceManger.putString("access_token", token);
            // A refresh after recovery must start again from page 1 (10 rows), and the next drag
            // must add page 2 to it.
            TestServer.pullToRefresh(swipe);
            TestServer.await(() -> posts.getAdapter().getItemCount() == 10);
            TestServer.dragToEnd(posts);
            TestServer.await(() -> posts.getAdapter().getItemCount() == 20);
        }
    }

    /** With an ad, ad slots sit between the feed's posts: scrolling still reaches the last post. */
    @Test
    public void homeFeedWithAdsPagesToTheLastPost() throws Exception {
        Store store = TestServer.store();
        signedIn("feed.ads@example.org");
        Store.User other = store.addCompletedUser("feed.ads.other@example.org", "secret12", "Lin", "Baker");
        // 21 posts or more, the last page holding one.
        for (int i = 0; i < 21 || allPostCount(store) % 10 != 1; i++) {
            DashboardData.addPost(store, other, "Paged post " + i, "Summary " + i);
        }
        final int total = allPostCount(store);
        List<Object> ads = store.part(ProfileData.class).ads;
        JsonObject ad = StubServer.GSON.fromJson("{\"advertiseId\": 78, \"universityId\": 5, \"title\": \"Campus cafe\", \"medias\": ["
                + "{\"resolution\": \"16/9\", \"redirectUrl\": \"http://127.0.0.1/cafe\","
                + " \"media\": {\"mimeType\": \"image\", \"url\": \"\", \"mediumSizeImageUrl\": \"\"}}]}", JsonObject.class);
        // The ad is added and removed under the store's lock, because the server may read the list
        // while the test runs.
        synchronized (store) {
            ads.add(ad);
        }
        try {
            DashBoardActivity a = openDashboard();
            RecyclerView posts = a.findViewById(R.id.posts);
            TestServer.await(() -> posts.getAdapter() != null && postRows(posts) == 10);
            // Each drag must add post rows; if a page never arrives, the await times out instead
            // of the loop running forever.
            while (postRows(posts) < total) {
                final int shown = postRows(posts);
                TestServer.dragToEnd(posts);
                TestServer.await(() -> postRows(posts) > shown);
            }
            assertEquals(total, postRows(posts));
            // More rows than posts shows that ad slots were really inserted.
            assertTrue(posts.getAdapter().getItemCount() > total);
        } finally {
            synchronized (store) {
                ads.remove(ad);
            }
        }
    }

    /** The feed's rows that hold a post (row 0 always does); the others are ad slots. */
    private static int postRows(RecyclerView rv) {
        int n = 0;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Needs at least one row, because row 0's view type serves as the reference for a post
            // row.
            if (rv.getAdapter().getItemViewType(i) == rv.getAdapter().getItemViewType(0)) {
                n++;
            }
        }
        return n;
    }

    /** A feed row reused for a post of another type shows only that post's values: a promotion, then a find-a-job post. */
    @Test
    public void feedRowReusedAcrossTypesShowsOnlyItsPostsValues() throws Exception {
        signedIn("reuse.me@example.org");
        String token = PreferenceManger.getStringValue("access_token");
        ArrayList<Integer> industries = new ArrayList<>();
        industries.add(1);
        LocationsItem place = new LocationsItem();
        place.setCityName("Santa Barbara");
        ArrayList<LocationsItem> places = new ArrayList<>();
        places.add(place);
        PromoteBusinessPojo promo = new PromoteBusinessPojo();
        promo.setTitle("Bright Bakery opens");
        promo.setSummary("Fresh bread every morning");
        promo.setIndustries(industries);
        promo.setLocations(places);
        CompanyItems company = new CompanyItems();
        company.setName("Bright Bakery");
        promo.setCompany(company);
        Contact contact = new Contact();
        contact.setEmail("hello@brightbakery.com");
        contact.setWebsite("brightbakery.co");
        contact.setPhone("555-0123");
        promo.setContact(contact);
        // Both posts are created through the app's own service, synchronously with execute(), so
        // they exist before the dashboard opens.
        assertEquals(200, RetrofitInitialization.getAAService().promotbusiness(token, promo).execute().code());
        FindAJobPojo job = new FindAJobPojo();
        job.setTitle("Looking for a baker job");
        job.setSummary("Early riser");
        job.setIndustries(industries);
        job.setLocations(places);
        job.setExperience("4");
        job.setJobTypeId("1");
        assertEquals(200, RetrofitInitialization.getAAService().findajob(token, job).execute().code());

        DashBoardActivity a = openDashboard();
        RecyclerView posts = a.findViewById(R.id.posts);
        // The job post was made last, so newest-first order puts it at 0 and the promotion at 1.
        TestServer.await(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() >= 2);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) posts.getAdapter();
        // One holder is created and bound twice, first to the promotion and then to the job post,
        // as a recycled row would be. Any field the second bind leaves untouched would still show
        // the promotion's value.
        RecyclerView.ViewHolder row = adapter.createViewHolder(posts, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 1);
        assertEquals("bright bakery opens", ((TextView) row.itemView.findViewById(R.id.title)).getText().toString().toLowerCase());
        assertTrue(shown(row.itemView, R.id.emailText));
        // the website in full: the server answers it with the trailing "/" that the row strips
        assertEquals("brightbakery.co", ((TextView) row.itemView.findViewById(R.id.websiteText)).getText().toString());
        adapter.bindViewHolder(row, 0);
        assertEquals("looking for a baker job", ((TextView) row.itemView.findViewById(R.id.title)).getText().toString().toLowerCase());
        // The contact and company views filled for the promotion must be hidden again for the job
        // post.
        for (int id : new int[]{R.id.emailText, R.id.websiteText, R.id.contactText, R.id.companyText}) {
            assertFalse(shown(row.itemView, id));
        }
        assertTrue(shown(row.itemView, R.id.experienceText));
    }

    /** Whether the view is visible with all its parents up to the row. */
    private static boolean shown(View row, int id) {
        // Walks up from the view to the row and fails on the first view that is not VISIBLE. The
        // view must lie inside the row, or the walk would never stop at it.
        for (View v = row.findViewById(id); v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** The post menu: the owner deletes a post (a refused delete keeps it), another user reports one; the server keeps both. */
    @Test
    public void postMenuDeletesOwnAndReportsOthers() {
        Store store = TestServer.store();
        Store.User me = signedIn("menu.me@example.org");
        Store.User other = store.addCompletedUser("menu.other@example.org", "secret12", "Kim", "Ode");
        final Item theirs = DashboardData.addPost(store, other, "Their post", "Report me");
        final Item mine = DashboardData.addPost(store, me, "My post", "Delete me");

        DashBoardActivity a = openDashboard();
        RecyclerView posts = a.findViewById(R.id.posts);
        TestServer.await(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() >= 2);

        // Newest first: my post, then theirs. A delete refused (the session expired) keeps the post, without a crash.
        String token = PreferenceManger.getStringValue("access_token");
        // The delete goes out with a refused token, and a log under the "Post Deleted" tag marks
        // that its reply has been handled.
        PreferenceManger.putString("access_token", "bearer expired");
        chooseMenuItem(row(posts, 0), R.id.delete_post);
        TestServer.await(() -> !ShadowLog.getLogsForTag("Post Deleted").isEmpty());
        PreferenceManger.putString("access_token", token);
        // The refused delete left the row in place.
        assertEquals("my post", titleAt(posts, 0));
        chooseMenuItem(row(posts, 0), R.id.delete_post);
        // The second delete, with the real token, removes the post from the server's timeline, and
        // the list then shows theirs at the top.
        TestServer.await(() -> !store.part(ProfileData.class).timeline(me.id).contains(mine));
        TestServer.await(() -> "their post".equals(titleAt(posts, 0)));

        // Row 0 now holds another user's post, so the report item applies to it.
        chooseMenuItem(row(posts, 0), R.id.reportAbuse);
        DashboardData d = store.part(DashboardData.class);
        TestServer.await(() -> d.reports.containsKey(theirs.getPostId()) && d.reports.get(theirs.getPostId()).contains(me.id));
    }

    /** Share on two feed posts: each chooser carries that post's link, and the link opens that post through the splash. */
    @Test
    public void shareSendsEachPostsLinkThatOpensThePost() {
        Store store = TestServer.store();
        signedIn("share.me@example.org");
        Store.User other = store.addCompletedUser("share.other@example.org", "secret12", "Lia", "Hart");
        Item older = DashboardData.addPost(store, other, "Share one", "First");
        DashboardData.addPost(store, other, "Share two", "Second");
        // WhatsApp is installed: it takes text shares.
        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "com.whatsapp.ContactPicker";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), whatsapp);

        // The app starts as a user starts it: the splash opens Branch's session, then the dashboard.
        ActivityController<DashBoardActivity> started = Robolectric.buildActivity(DashBoardActivity.class, openThroughSplash(new Intent())).setup();
        DashBoardActivity a = started.get();
        RecyclerView posts = a.findViewById(R.id.posts);
        TestServer.await(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() >= 2);
        String[] links = new String[2];
        for (int i = 0; i < 2; i++) {
            // Each share click must start a chooser. getNextStartedActivity consumes it, so the
            // next loop waits for a new one.
            row(posts, i).findViewById(R.id.layoutShare).performClick();
            TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
            Intent chooser = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The link is the EXTRA_TEXT of the intent wrapped inside the chooser.
            links[i] = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        }
        // Links point at the stub's https address and differ from post to post.
        assertTrue(links[1].startsWith(TestServer.get().httpsBaseUrl()) && !links[0].equals(links[1]));

        // The user leaves the app (Branch ends its session); the older post's link opens the app at that post.
        started.pause().stop();
        // Row 1 is the older post, since rows are newest first, so links[1] is its link.
        Intent dashboard = openThroughSplash(new Intent(Intent.ACTION_VIEW, Uri.parse(links[1])));
        // The dashboard opened from the link then starts that post's detail page.
        Intent detail = shadowOf(Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get()).getNextStartedActivity();
        assertEquals(PostDetailPage.class.getName(), detail.getComponent().getClassName());
        assertEquals(older.getSlugUrl(), detail.getStringExtra("slug_url"));
    }

    /** A networking post opened from its feed row shows its title on the detail page's first screen; no ads, no ad pager. */
    @Test
    public void postDetailShowsTitleOnFirstScreen() {
        signedIn("detail.me@example.org");
        Store.User other = TestServer.store().addCompletedUser("detail.other@example.org", "secret12", "Noor", "Ali");
        DashboardData.addPost(TestServer.store(), other, "Detail post", "Read me");

        DashBoardActivity a = openDashboard();
        RecyclerView posts = a.findViewById(R.id.posts);
        TestServer.await(() -> posts.getAdapter() != null && "detail post".equals(titleAt(posts, 0)));
        row(posts, 0).findViewById(R.id.title).performClick();
        // The detail page is built from the intent the click started, so it gets the extras the
        // feed put there.
        PostDetailPage page = Robolectric.buildActivity(PostDetailPage.class, shadowOf(a).getNextStartedActivity()).setup().get();
        TestServer.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NetworkPostDetails);
        TextView title = page.findViewById(R.id.title);
        int[] at = new int[2];
        title.getLocationInWindow(at);
        assertEquals("Detail post", title.getText().toString());
        // The title's bottom edge, its window position plus its height, must fit within the decor
        // view's height, which puts it on the first screen without scrolling.
        assertTrue(title.isShown() && title.getHeight() > 0 && at[1] + title.getHeight() <= page.getWindow().getDecorView().getHeight());
        // With no ad, the view pager is not shown.
        assertFalse(page.findViewById(R.id.viewpager).isShown());
    }

    /** Launches the splash with the intent and answers the activity it starts (the dashboard here); the splash then ends. */
    private static Intent openThroughSplash(Intent intent) {
        // Waits for the splash to start its next activity and checks that it is the dashboard. The
        // splash is then destroyed so no running activity is left behind.
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup();
        TestServer.await(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        splash.pause().stop().destroy();
        return next;
    }

    private static String titleAt(RecyclerView rv, int position) {
        // Returns "" instead of throwing when the row is past the end or not bound, so it can be
        // polled inside await.
        if (rv.getAdapter().getItemCount() <= position) {
            return "";
        }
        layout(rv);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString().toLowerCase();
    }

    private static void chooseMenuItem(View row, int itemId) {
        // Opens the row's popup, calls its item listener directly, then confirms on the newest
        // alert dialog. The chosen item must show a confirmation, or the latest dialog would be
        // some other one.
        row.findViewById(R.id.postMenu).performClick();
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        android.app.AlertDialog confirm = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static int allPostCount(Store store) {
        int n = 0;
        // Sums every user's timeline, so posts from other tests' users count too.
        for (Store.User u : store.users.values()) {
            n += store.part(ProfileData.class).timeline(u.id).size();
        }
        return n;
    }

    @Test
    public void notificationsBadgeListReadAndChildren() {
        Store store = TestServer.store();
        Store.User me = signedIn("notify.me@example.org");
        Store.User other = store.addCompletedUser("notify.other@example.org", "secret12", "Lee", "Chen");
        Item post = DashboardData.addPost(store, me, "My update", "Hello");
        // One unread notification for the signed-in user, sent by the other user about the
        // signed-in user's own post.
        DashboardData.notify(store, me.id, DashboardData.postNotification(32, other, post));

        DashBoardActivity a = openDashboard();
        // count is a static view on DashBoardActivity that holds the unread badge.
        TestServer.await(() -> DashBoardActivity.count.getVisibility() == View.VISIBLE);
        assertEquals("1", DashBoardActivity.count.getText().toString());

        // The bell opens the list.
        a.findViewById(R.id.notificationLayout).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent that the bell started.
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.notificationView);
        TestServer.await(() -> rows.getAdapter().getItemCount() == 1);
        // Opening the list clears the badge and marks the notifications read on the server.
        DashboardData d = store.part(DashboardData.class);
        TestServer.await(() -> DashBoardActivity.count.getVisibility() == View.GONE
                && !d.notificationsOf(me.id).get(0).isIsUnread());

        // A row opens what it is about: here the profile of the user who liked the post.
        row(rows, 0).findViewById(R.id.profilePhoto).performClick();
        Intent target = shadowOf(list).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(other.id, target.getStringExtra("user_id"));

        // A grouped notification lists its children.
        NotificationsItem group = new NotificationsItem();
        List<ChildItem> children = new ArrayList<>();
        for (String name : new String[]{"Lee Chen", "Sam Okafor"}) {
            ChildItem c = new ChildItem();
            c.setFromFullName(name);
            children.add(c);
        }
        group.setChildItems(children);
        // The group travels in the child_count extra, and its two children give two rows.
        NotificationChildActivity child = Robolectric.buildActivity(NotificationChildActivity.class,
                new Intent().putExtra("child_count", group)).setup().get();
        RecyclerView childRows = child.findViewById(R.id.childNotificationList);
        assertEquals(2, childRows.getAdapter().getItemCount());
    }

    @Test
    public void nearbyUploadsDeviceLocationAndListsAlumni() {
        Store store = TestServer.store();
        Store.User me = signedIn("nearby.me@example.org");
        Store.User near = store.addCompletedUser("nearby.other@example.org", "secret12", "Nia", "Park");
        // The other user is stored at a location near the device coordinates set below.
        store.part(DashboardData.class).locations.put(near.id, new double[]{34.42, -119.70});

        Application app = RuntimeEnvironment.getApplication();
        // The permission, an enabled GPS provider and a last known location let the app read the
        // device's position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(34.41);
        here.setLongitude(-119.69);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(lm).simulateLocation(here);

        NearByLocationActivity a = Robolectric.buildActivity(NearByLocationActivity.class).setup().get();
        // Play services report the connection (the fused provider reads the device's location).
        a.onConnected(null);
        DashboardData d = store.part(DashboardData.class);
        // Waits for this user's uploaded location, whose latitude must be the device's 34.41.
        TestServer.await(() -> d.locations.containsKey(me.id));
        assertEquals(34.41, d.locations.get(me.id)[0], 1e-6);
        RecyclerView list = a.findViewById(R.id.nearbylocationview);
        // The list then shows the single stored neighbour.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void webPagesLoadTheirAddress() {
        signedIn("web.me@example.org");
        FaqWeb faq = Robolectric.buildActivity(FaqWeb.class, new Intent().putExtra("web_url", "faq")).setup().get();
        WebView faqView = faq.findViewById(R.id.tnc);
        // FaqWeb loads the page named by web_url under the site's base URL.
        assertEquals(AppConstant.WebSiteBaseUrl + "faq", shadowOf(faqView).getLastLoadedUrl());

        // With isfrom set to "youtube", WebViewActivity loads AppConstant.video_url.
        AppConstant.isfrom = "youtube";
        AppConstant.video_url = TestServer.get().baseUrl() + "video/1";
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        WebView webView = web.findViewById(R.id.webView);
        assertEquals(AppConstant.video_url, shadowOf(webView).getLastLoadedUrl());

        // After a profile was viewed, a team member's Facebook link opens the member's page.
        AppConstant.profile_data = new com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile();
        AppConstant.profile_data.setFacebookPublicProfileUrl(TestServer.get().baseUrl() + "fb/viewed-profile");
        com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.FeedTeamMember member = new com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.FeedTeamMember();
        member.setFullName("dana team");
        member.setFacebook(TestServer.get().baseUrl() + "fb/team-member");
        // A team row built with the WebViewActivity as its context. Clicking its Facebook button
        // starts an activity that must load the member's link, not the viewed profile's.
        com.nortario.alumnialliances.views.adapter.AdapterTeamMember team = new com.nortario.alumnialliances.views.adapter.AdapterTeamMember(web, java.util.Collections.singletonList(member));
        com.nortario.alumnialliances.views.adapter.AdapterTeamMember.ViewHolder row = team.onCreateViewHolder(new android.widget.FrameLayout(web), 0);
        team.onBindViewHolder(row, 0);
        row.itemView.findViewById(R.id.fb_btn).performClick();
        Intent tapped = shadowOf(web).getNextStartedActivity();
        WebViewActivity memberPage = Robolectric.buildActivity(WebViewActivity.class, tapped).setup().get();
        assertEquals(member.getFacebook(), shadowOf((WebView) memberPage.findViewById(R.id.webView)).getLastLoadedUrl());
        // Cleared so that later tests see no viewed profile.
        AppConstant.profile_data = null;
    }

    @Test
    public void deepLinksAndPushesOpenTheirScreen() throws Exception {
        Store.User me = signedIn("link.me@example.org");

        // The dashboard reads the deep-link JSON when it is created: type Post opens
        // PostDetailPage with its slug, and the flag is cleared so the link fires only once.
        AppConstant.isfrom_Deeplink = true;
        AppConstant.deep_link_json = new JSONObject().put("type", "Post").put("slug_url", "some-post-1");
        ShadowActivity dash = shadowOf(Robolectric.buildActivity(DashBoardActivity.class).setup().get());
        Intent next = dash.getNextStartedActivity();
        assertEquals(PostDetailPage.class.getName(), next.getComponent().getClassName());
        assertEquals("some-post-1", next.getStringExtra("slug_url"));
        assertFalse(AppConstant.isfrom_Deeplink);

        AppConstant.isfrom_Deeplink = true;
        // Type User opens the profile screen for the user's slug.
        AppConstant.deep_link_json = new JSONObject().put("type", "User").put("slug_url", me.slug);
        next = shadowOf(Robolectric.buildActivity(DashBoardActivity.class).setup().get()).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());

        // A push about an event reminder (type 20) opens the event.
        AppConstant.isFromNotification = true;
        AppConstant.notifcation_type = "20";
        AppConstant.NotficationSlugURL = "alumni-gala-7";
        next = shadowOf(Robolectric.buildActivity(DashBoardActivity.class).setup().get()).getNextStartedActivity();
        assertEquals(EventPostDetailsPage.class.getName(), next.getComponent().getClassName());
        assertEquals("alumni-gala-7", next.getStringExtra("slug_url"));

        // A push naming nearby users opens the nearby list for them.
        AppConstant.isFromNotification = true;
        AppConstant.notifcation_type = "40";
        AppConstant.nearByUserIDList.add(me.id);
        next = shadowOf(Robolectric.buildActivity(DashBoardActivity.class).setup().get()).getNextStartedActivity();
        assertEquals(NearByLocationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppConstant.isFromNearbyNotification);
        // Static state is reset so that later dashboards start plainly.
        AppConstant.nearByUserIDList.clear();
        AppConstant.isFromNearbyNotification = false;
    }
}
