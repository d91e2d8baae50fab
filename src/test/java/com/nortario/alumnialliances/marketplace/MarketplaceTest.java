/*
 * Robolectric tests that drive the marketplace screens against the shared stub server from
 * TestServer, whose Store keeps users and a MarketplaceData part with posts, cards and
 * transactions. A test signs a user in by writing a token and user id to PreferenceManger, seeds
 * data straight into MarketplaceData, builds an activity or fragment, and then polls with
 * TestServer.await until replies reach the views. Helpers run the main looper, count adapter
 * items, find fragments by class, fake an upward drag and press a dialog's positive button. Some
 * tests hold the lock on store() or data() so that requests stay unanswered while the screen is
 * destroyed. The store is shared by every test, so feed page sizes come from livePosts() and are
 * not fixed numbers.
 */
package com.nortario.alumnialliances.marketplace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo.CreateMarketPojo;
import com.nortario.alumnialliances.TestServer;
import com.nortario.alumnialliances.stubserver.MarketplaceData;
import com.nortario.alumnialliances.stubserver.MessageData;
import com.nortario.alumnialliances.stubserver.Store;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddMarketPlacePost;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.activity.MarketPlaceAnalytics;
import com.nortario.alumnialliances.views.activity.MarketPlacePostDetailsPage;
import com.nortario.alumnialliances.views.activity.MarketPlacePreviewPostDetail;
import com.nortario.alumnialliances.views.activity.MarketplaceFilterActivity;
import com.nortario.alumnialliances.views.activity.MyMarketplacePost;
import com.nortario.alumnialliances.views.fragments.MarketPlaceFragment.MarketplaceFragment;
import com.nortario.alumnialliances.views.fragments.MyMarketPlacePosts.BillingMarketPlace;
import com.nortario.alumnialliances.views.fragments.MyMarketPlacePosts.LivePostsMarketPlace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Locale;
import java.util.TimeZone;

/** The marketplace part's jobs: feed and filters, detail, create, my posts, billing, analytics. */
@RunWith(RobolectricTestRunner.class)
public class MarketplaceTest {
    static {
        // Touches the shared TestServer when the class loads, so it is in place before any test or
        // helper reaches TestServer.store(); the returned value is not kept.
        TestServer.get();
    }

    /**
     * Shorthand for the stub server's Store; users, tokens and ids for seeded records all come
     * from it.
     */
    private static Store store() {
        return TestServer.store();
    }

    /**
     * The marketplace part of the store; tests lock on this object when they read or change its
     * posts, cards, categories or transactions.
     */
    private static MarketplaceData data() {
        return store().part(MarketplaceData.class);
    }

    /**
     * Creates a completed user and makes it the current one: the issued token goes into
     * access_token with a "bearer " prefix, next to the user id and the sign-up flag. Calling it
     * again later in a test switches to the new user, as the document test does for its reader.
     */
    private static Store.User signedIn(String email) {
        Store.User u = store().addCompletedUser(email, "secret12", "Mara", "Klein");
        PreferenceManger.putString("access_token", "bearer " + store().issueToken(u));
        PreferenceManger.putString(AppConstant.USER_ID, u.id);
        PreferenceManger.putBoolean("is_sign_up_completed", true);
        return u;
    }

    /**
     * A second completed user that is not signed in, used as a post owner or viewer.
     */
    private static Store.User other(String email) {
        return store().addCompletedUser(email, "secret12", "Owen", "Price");
    }

    /**
     * Adds a live post through MarketplaceData.addLivePost with a fixed company, state and country
     * and an HTML summary built from the title. The returned Post is the stored object, so tests
     * change or read its status, viewers and interested list directly.
     */
    private static MarketplaceData.Post post(Store.User owner, String title, int type, int category, String city) {
        return MarketplaceData.addLivePost(store(), owner, title, type, category, "<p>" + title + " in detail</p>",
                "Acme", city, "Texas", "United States");
    }

    /**
     * Counts posts that are not deleted and have LIVE status, holding the data() lock. Posts left
     * by other tests count too, because the feed shows them all.
     */
    private static int livePosts() {
        synchronized (data()) {
            return (int) data().posts.values().stream().filter(p -> !p.deleted && p.status == MarketplaceData.LIVE).count();
        }
    }

    /**
     * Runs everything queued on the main looper, so callbacks posted by server replies take effect
     * before the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns -1 while no adapter is set, so a wait for 0 items can't pass before the list is
     * bound.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The text of the latest CustomToast (a bottom-sheet dialog). */
    private static String toast() {
        // With no dialog, or a dialog without R.id.text, the result is "", so callers that compare
        // with equals or contains simply keep waiting.
        Dialog d = ShadowDialog.getLatestDialog();
        TextView t = d == null ? null : d.findViewById(R.id.text);
        return t == null ? "" : t.getText().toString();
    }

    /**
     * Looks only at the activity's own fragment manager, not at child managers; returns the first
     * fragment of the type, or null.
     */
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Fakes a finger swiping up: down near the bottom, ten moves each a tenth of the height
     * higher, then up near the top. With a height of 1000 the moves run from y 890 down to -10,
     * which scrolls the list toward its end so its load-more logic can ask for the next page.
     */
    private static void drag(RecyclerView rv) {
        long t = SystemClock.uptimeMillis();
        float x = rv.getWidth() / 2f;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, rv.getHeight() - 10, 0));
        for (int i = 1; i <= 10; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, rv.getHeight() - 10 - i * (rv.getHeight() / 10f), 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 10, 0));
        idle();
    }

    /** Presses "Yes" on the latest confirmation dialog. */
    private static void confirm() {
        // Handles both the AndroidX and the platform AlertDialog, since the screens use either;
        // any other latest dialog fails with a ClassCastException.
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest instanceof AlertDialog) {
            ((AlertDialog) latest).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) latest).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        }
        // Lets the positive button's handler and any request it posts run before the caller checks
        // results.
        idle();
    }

    /**
     * Puts a card straight into data().cards keyed by user id, so a user has at most one card and
     * a second call replaces the first. It is marked valid with an expiry year far ahead, and its
     * last four digits are the ones the billing test looks for.
     */
    private static void addValidCard(Store.User u, String last4) {
        MarketplaceData.Card c = new MarketplaceData.Card();
        c.id = store().nextId();
        c.userId = u.id;
        c.last4 = last4;
        c.brand = "Visa";
        c.expMonth = 12;
        c.expYear = 2099;
        c.valid = true;
        c.created = "2026-01-01T00:00:00";
        synchronized (data()) {
            data().cards.put(u.id, c);
        }
    }

    /**
     * Covers the feed's first page, paging, pull to refresh, the industry filter and the advanced
     * keyword filter, all in one dashboard.
     */
    @Test
    public void feedPagesRefreshesAndFilters() throws Exception {
        signedIn("mk.feed@example.org");
        Store.User owner = other("mk.feed.owner@example.org");
        // Twelve posts in category 11 give at least a full first page plus a start on the second,
        // whatever other tests left behind.
        for (int i = 1; i <= 12; i++) {
            post(owner, "Software offer " + i, 1, 11, "Austin");
        }
        // The only post in category 22; the industry filter later has to keep exactly this one.
        post(owner, "Rooftop office space", 1, 22, "Toronto");

        // The feed is everyone's live posts (other tests' too), 10 a page.
        final int live = livePosts();
        // The dashboard comes up on another tab; setCurrentItem(4) on the static bottom navigation
        // switches to the marketplace tab, which adds MarketplaceFragment.
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        DashBoardActivity.bottomNavigation.setCurrentItem(4);
        idle();
        MarketplaceFragment feed = fragment(dash, MarketplaceFragment.class);
        assertNotNull(feed);
        RecyclerView posts = feed.getView().findViewById(R.id.posts);
        // The first request returns one page of 10.
        TestServer.await(() -> count(posts) == 10);

        // Scrolling to the end loads page 2.
        final int twoPages = Math.min(20, live);
        // Up to 30 drags, each followed by a short sleep and an idle so the server thread can
        // answer; the loop stops once the second page is in.
        for (int i = 0; i < 30 && count(posts) < twoPages; i++) {
            drag(posts);
            Thread.sleep(20);
            idle();
        }
        // Checks the exact count, so a third page loaded by the extra drags would also fail.
        TestServer.await(() -> count(posts) == twoPages);

        // Pull to refresh reloads page 1 with a new post on top.
        post(owner, "Fresh listing", 2, 3, "Austin");
        SwipeRefreshLayout swipe = feed.getView().findViewById(R.id.swipeLayoutDashboard);
        // Fires the SwipeRefreshLayout's refresh through TestServer's helper, as a user's pull
        // would.
        TestServer.pullToRefresh(swipe);
        // Also waits for the spinner to stop, which shows the refresh reply was handled.
        TestServer.await(() -> count(posts) == 10 && !swipe.isRefreshing());

        // Industry tab: the "Real Estate" category keeps the post of its sub-category only.
        feed.getView().findViewById(R.id.filter).performClick();
        Intent open = shadowOf(dash).getNextStartedActivity();
        assertEquals(MarketplaceFilterActivity.class.getName(), open.getComponent().getClassName());
        MarketplaceFilterActivity filter = Robolectric.buildActivity(MarketplaceFilterActivity.class, open).setup().get();
        RecyclerView categories = filter.findViewById(R.id.categoryRecyclerView);
        // The industry tab lists four categories.
        TestServer.await(() -> count(categories) == 4);
        // Measuring and laying out the list creates its view holders; without this
        // findViewHolderForAdapterPosition returns null.
        categories.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        categories.layout(0, 0, 600, 1200);
        // Position 1 is expected to be the "Real Estate" row.
        View realEstate = categories.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Real Estate", ((TextView) realEstate.findViewById(R.id.textview)).getText().toString());
        ((RadioButton) realEstate.findViewById(R.id.checkbox)).performClick();
        // Apply puts the chosen filter into the activity's result intent, which is read back
        // below.
        filter.findViewById(R.id.apply).performClick();
        Intent result = shadowOf(filter).getResultIntent();
        // The category id arrives as the string "2"; the post in category 22 is the one it
        // matches.
        assertEquals("2", result.getStringExtra("market_filter"));
        // Hands the result to the fragment by hand with request code 1001, as the platform would
        // on returning.
        feed.onActivityResult(1001, Activity.RESULT_OK, result);
        TestServer.await(() -> count(posts) == 1);
        posts.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        posts.layout(0, 0, 600, 1200);
        // Titles are shown in title case: "Rooftop office space" becomes "Rooftop Office Space".
        assertEquals("Rooftop Office Space", ((TextView) posts.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.title)).getText().toString());

        // Advanced tab: a keyword.
        MarketplaceFilterActivity advanced = Robolectric.buildActivity(MarketplaceFilterActivity.class, open).setup().get();
        idle();
        // advanceFilter() gives the fragment of the advanced tab, whose keyword field is filled
        // here.
        advanced.advanceFilter().getView().<EditText>findViewById(R.id.keyword).setText("offer 1");
        advanced.advanceFilter().getView().findViewById(R.id.apply).performClick();
        Intent keyword = shadowOf(advanced).getResultIntent();
        // filter_type "advance" tells the feed this result is a keyword search, not a category.
        assertEquals("advance", keyword.getStringExtra("filter_type"));
        // The filtered ads are refused (an expired session): the filtered posts still load.
        String token = PreferenceManger.getStringValue("access_token");
        // The expired token is in place only while onActivityResult starts its requests; the saved
        // token is put back right after.
        PreferenceManger.putString("access_token", "bearer expired");
        feed.onActivityResult(1001, Activity.RESULT_OK, keyword);
        PreferenceManger.putString("access_token", token);
        // "Software offer 1", "10", "11" and "12".
        TestServer.await(() -> count(posts) == 4);
    }

    /** Refused first ads still let the posts load; a next page refused by the server, then asked for offline, still loads once back online; offline, a pull to refresh stops. */
    @Test
    public void feedPagesAfterARefusedOrOfflinePageAndStopsAnOfflineRefresh() throws Exception {
        // Paging and refreshing when the server refuses a request or the network is off.
        signedIn("mk.offline@example.org");
        Store.User owner = other("mk.offline.owner@example.org");
        for (int i = 1; i <= 12; i++) {
            post(owner, "Desk lamp " + i, 1, 11, "Austin");
        }
        // Taken after this test's 12 posts exist, so they are in the count; at most 20, as in the
        // previous test.
        final int twoPages = Math.min(20, livePosts());
        String token = PreferenceManger.getStringValue("access_token");
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // The tab switch runs with an expired token, so the first requests it starts are refused;
        // the real token returns before idle() runs the rest.
        PreferenceManger.putString("access_token", "bearer expired");
        DashBoardActivity.bottomNavigation.setCurrentItem(4);
        PreferenceManger.putString("access_token", token);
        idle();
        MarketplaceFragment feed = fragment(dash, MarketplaceFragment.class);
        RecyclerView posts = feed.getView().findViewById(R.id.posts);
        // The first page of posts still arrives even though the earlier request was refused.
        TestServer.await(() -> count(posts) == 10);

        // With the token expired the next-page request is refused; dragging repeats until the
        // empty view shows.
        PreferenceManger.putString("access_token", "bearer expired");
        TestServer.await(() -> {
            drag(posts);
            return feed.getView().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE;
        });
        PreferenceManger.putString("access_token", token);
        // The shadow ConnectivityManager reports the default network as inactive, which the feed
        // treats as offline.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) dash.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
        // Scrolling back to the top lets the next drags reach the end again and ask for the page
        // once more.
        posts.scrollBy(0, -100000);
        TestServer.await(() -> {
            drag(posts);
            // Offline, the page request becomes the connection_check toast.
            return toast().equals(feed.getString(R.string.connection_check));
        });
        // Back online, the same drags now load the second page, ending at twoPages items.
        shadowOf(cm).setDefaultNetworkActive(true);
        posts.scrollBy(0, -100000);
        TestServer.await(() -> {
            drag(posts);
            return count(posts) == twoPages;
        });

        // Offline again for the refresh check.
        shadowOf(cm).setDefaultNetworkActive(false);
        SwipeRefreshLayout swipe = feed.getView().findViewById(R.id.swipeLayoutDashboard);
        // The spinner is switched on first, so the assertFalse below shows the fragment turned it
        // off, not that it never ran.
        swipe.setRefreshing(true);
        TestServer.pullToRefresh(swipe);
        idle();
        // The refresh stops at once instead of waiting for a server reply.
        assertFalse(swipe.isRefreshing());
    }

    /**
     * Opening a post's detail page, sending the prefilled message and asking a question.
     */
    @Test
    public void detailShowsPostAndSendsInterestAndQuestion() {
        Store.User me = signedIn("mk.detail@example.org");
        Store.User owner = other("mk.detail.owner@example.org");
        MarketplaceData.Post p = post(owner, "Bookkeeping services", 1, 41, "Austin");

        // The page finds its post by the slug_url extra.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MarketPlacePostDetailsPage.class)
                .putExtra("slug_url", p.slug);
        MarketPlacePostDetailsPage page = Robolectric.buildActivity(MarketPlacePostDetailsPage.class, open).setup().get();
        // The title view is present only once the page is laid out, so this waits for it.
        TestServer.await(() -> page.findViewById(R.id.title) != null);
        // The title is shown in title case.
        assertEquals("Bookkeeping Services", ((TextView) page.findViewById(R.id.title)).getText().toString());
        // The owner's first and last names, joined by a space.
        assertEquals("Owen Price", ((TextView) page.findViewById(R.id.username)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.locationText)).getText().toString().startsWith("Austin"));
        // Opening the page records the signed-in user among the post's viewers.
        assertTrue(p.viewers.containsKey(me.id));

        // The prefilled "interested" message goes to the owner as a chat message.
        EditText message = page.findViewById(R.id.message);
        assertTrue(message.getText().toString().contains("interested"));
        page.findViewById(R.id.send_button).performClick();
        MessageData messages = store().part(MessageData.class);
        // find returns null until the chat exists, so both the chat and at least one message are
        // waited for.
        TestServer.await(() -> messages.find(me.id, owner.id) != null && !messages.find(me.id, owner.id).messages.isEmpty());
        // The sent message names the post's title.
        assertTrue(messages.find(me.id, owner.id).last().text.contains("Bookkeeping"));

        // "Ask a question" records a lead on the post.
        page.findViewById(R.id.linear_layout).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.editTextDialog)).setText("Do you handle payroll?");
        ask.findViewById(R.id.submit).performClick();
        // The question is stored as one entry in the post's interested list, with the text as its
        // comment.
        TestServer.await(() -> p.interested.size() == 1);
        assertEquals("Do you handle payroll?", p.interested.get(0).comment);
    }

    /**
     * Saving a draft, editing it, then publishing through the preview, which needs a valid card.
     */
    @Test
    public void createSaveDraftEditAndPublishNeedsACard() throws Exception {
        Store.User me = signedIn("mk.create@example.org");

        // Save a draft from the form: post type and headline.
        AddMarketPlacePost form = Robolectric.buildActivity(AddMarketPlacePost.class).setup().get();
        ListView types = form.findViewById(R.id.type_position);
        // The post-type list holds three types.
        TestServer.await(() -> types.getAdapter() != null && types.getAdapter().getCount() == 3);
        RecyclerView industries = form.findViewById(R.id.industryRecycler);
        // Industries come from the server; the form is filled only after they load.
        TestServer.await(() -> count(industries) > 0);
        // Position 1 is the type the edit form later shows as "Fundraising".
        types.performItemClick(null, 1, 1);
        ((EditText) form.findViewById(R.id.headline)).setText("Catering for reunions");
        // The save button stores the post with SAVED status, not LIVE.
        form.findViewById(R.id.savepublish).performClick();
        // The first post owned by this user is the draft; the email is unique to this test, so no
        // other post matches.
        TestServer.await(() -> data().posts.values().stream().anyMatch(p -> p.ownerId.equals(me.id)));
        MarketplaceData.Post draft = data().posts.values().stream().filter(p -> p.ownerId.equals(me.id)).findFirst().get();
        assertEquals(MarketplaceData.SAVED, draft.status);
        // The stored body is the JSON the form sent; title holds the headline as typed.
        assertEquals("Catering for reunions", draft.body.get("title").getAsString());

        // Edit: the form is filled from the server.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddMarketPlacePost.class).putExtra("postID", draft.postId);
        AddMarketPlacePost editing = Robolectric.buildActivity(AddMarketPlacePost.class, edit).setup().get();
        TestServer.await(() -> "Catering for reunions".equals(((EditText) editing.findViewById(R.id.headline)).getText().toString()));
        assertEquals("Fundraising", ((TextView) editing.findViewById(R.id.typePost)).getText().toString());
        // Saving the edit keeps the post's start day (the server sends it year-month-day).
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        String startDay = new SimpleDateFormat("MM/dd/yyyy").format(utc.parse(draft.created));
        // The body object before saving; the save stores a new object, so comparing references
        // shows the save arrived.
        Object firstSave = draft.body;
        editing.findViewById(R.id.savepublish).performClick();
        TestServer.await(() -> draft.body != firstSave);
        // The date the server sent as year-month-day comes back as month/day/year.
        assertEquals(startDay, draft.body.get("startDate").getAsString());

        // Preview and publish: paid, so refused without a valid card on file.
        CreateMarketPojo pojo = new CreateMarketPojo();
        pojo.setId(draft.postId);
        pojo.setTitle("Catering for reunions");
        pojo.setSummary("<p>Menus for 50 to 500 guests</p>");
        pojo.setPremiumPostTypeId("2");
        pojo.setPostTypeCode("premium");
        pojo.setKeywords("food,events");
        pojo.setCategoryId(3);
        pojo.setStatus(2);
        Intent preview = new Intent(RuntimeEnvironment.getApplication(), MarketPlacePreviewPostDetail.class)
                .putExtra("preview_market_post_details", pojo).putExtra("isEdit", true);
        MarketPlacePreviewPostDetail screen = Robolectric.buildActivity(MarketPlacePreviewPostDetail.class, preview).setup().get();
        // The preview also shows the title in title case, while keywords stay as given.
        assertEquals("Catering For Reunions", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals("food,events", ((TextView) screen.findViewById(R.id.keywords)).getText().toString());
        screen.findViewById(R.id.publish).performClick();
        // With no card on file the publish is refused with a toast about a valid card, and the
        // post stays SAVED.
        TestServer.await(() -> toast().contains("valid card"));
        assertEquals(MarketplaceData.SAVED, draft.status);

        // Once a card exists, publishing goes through.
        addValidCard(me, "4242");
        screen.findViewById(R.id.publish).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still read it.
        TestServer.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MarketplaceData.LIVE, draft.status);
        assertEquals(MyMarketplacePost.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Exactly one payment is recorded for this user.
        assertEquals(1, data().transactions.stream().filter(t -> t.userId.equals(me.id)).count());
    }

    /** An added attribute row closed with a quick double tap goes once; the form stays open. */
    @Test
    public void attributeRowClosedWithADoubleTap() {
        signedIn("mk.attributes@example.org");
        AddMarketPlacePost form = Robolectric.buildActivity(AddMarketPlacePost.class).setup().get();
        RecyclerView rows = form.findViewById(R.id.AddAttributerecyclerView);
        // measure(0, 0) passes UNSPECIFIED specs; with the layout it creates the first row's view
        // holder.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The add button on the first row adds a second row; laying out again creates its holder.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addAttribute).performClick();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View close = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.close);
        // Both clicks happen before the looper runs, as in a fast double tap.
        close.performClick();
        close.performClick();
        idle();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Only the added row is removed; the second tap does not also remove the first row.
        assertEquals(1, count(rows));
        assertFalse(form.isFinishing());
    }

    /**
     * Stopping a live post and deleting a saved one from the my-posts screen.
     */
    @Test
    public void myPostsLiveStopAndSavedDelete() {
        Store.User me = signedIn("mk.mine@example.org");
        MarketplaceData.Post live = post(me, "Tutoring sessions", 1, 4, "Austin");
        MarketplaceData.Post saved = post(me, "Unfinished draft", 1, 4, "Austin");
        // Changing the status after creation moves the second post from the live list to the saved
        // one.
        saved.status = MarketplaceData.SAVED;

        MyMarketplacePost mine = Robolectric.buildActivity(MyMarketplacePost.class).setup().get();
        LivePostsMarketPlace liveTab = fragment(mine, LivePostsMarketPlace.class);
        RecyclerView liveList = liveTab.getView().findViewById(R.id.live_post_recyclerview);
        // Only the live post is listed in the live tab.
        TestServer.await(() -> count(liveList) == 1);
        liveList.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        liveList.layout(0, 0, 600, 1200);
        View row = liveList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Tutoring sessions", ((TextView) row.findViewById(R.id.postName)).getText().toString());

        // Menu > stop, confirmed.
        row.findViewById(R.id.postMenu).performClick();
        // The row's menu button shows a PopupMenu; the test calls its click listener directly with
        // the stop item.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem stop = menu.getMenu().findItem(R.id.stoppost);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(stop);
        confirm();
        // The server marks the post STOPPED, and the live list then reloads without it.
        TestServer.await(() -> live.status == MarketplaceData.STOPPED);
        TestServer.await(() -> count(liveList) == 0);

        // Saved tab: the draft; delete it.
        RecyclerView savedList = mine.findViewById(R.id.saved_post_recyclerview);
        TestServer.await(() -> count(savedList) == 1);
        savedList.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        savedList.layout(0, 0, 600, 1200);
        View draftRow = savedList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Unfinished draft", ((TextView) draftRow.findViewById(R.id.postName)).getText().toString());
        draftRow.findViewById(R.id.postMenu).performClick();
        PopupMenu savedMenu = ShadowPopupMenu.getLatestPopupMenu();
        // Same route for the saved post, with the delete item.
        shadowOf(savedMenu).getOnMenuItemClickListener().onMenuItemClick(savedMenu.getMenu().findItem(R.id.delete));
        confirm();
        // Deleting sets the post's deleted flag.
        TestServer.await(() -> saved.deleted);
    }

    /**
     * The billing tab's card dialog, and the card and payments seeded on the server.
     */
    @Test
    public void billingCardStaysUnpaidWithoutStripeAndListsTransactions() {
        Store.User me = signedIn("mk.billing@example.org");
        // The dashboard loads the user's profile, which the card dialog reads (the email).
        com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile profile = new com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile();
        profile.setEmail(me.email);
        // A static field, so the profile stays set for any later test in the same process.
        AppConstant.UserProfileDataFromDashboard = profile;
        MyMarketplacePost mine = Robolectric.buildActivity(MyMarketplacePost.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.pager)).setCurrentItem(2);
        idle();
        BillingMarketPlace billing = fragment(mine, BillingMarketPlace.class);
        TextView addCard = billing.getView().findViewById(R.id.add_card);
        // With no card on file the button reads "Add Card".
        TestServer.await(() -> "Add Card".contentEquals(addCard.getText()));

        // A card typed into the Stripe widget: Stripe's server is not reachable, so no token and no card.
        addCard.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Stripe's CardInputWidget in the dialog; its first three child fields get the number,
        // expiry and code.
        com.stripe.android.view.CardInputWidget widget = dialog.findViewById(R.id.cardInputWidget);
        ((EditText) widget.getChildAt(0)).setText("4242424242424242");
        ((EditText) widget.getChildAt(1)).setText("12/30");
        ((EditText) widget.getChildAt(2)).setText("123");
        // A non-null card shows the widget accepted the three fields.
        assertNotNull(widget.getCard());
        dialog.findViewById(R.id.pay_button).performClick();
        idle();
        // Without a token from Stripe nothing is stored for the user.
        assertNull(data().cards.get(me.id));

        // With a card on file (added by the test) and a published post, the card and the charge show.
        addValidCard(me, "1881");
        MarketplaceData.Transaction t = new MarketplaceData.Transaction();
        t.id = store().nextId();
        t.userId = me.id;
        t.postId = 1;
        t.postTitle = "Catering for reunions";
        t.amount = 25;
        t.code = "TXN" + t.id;
        t.last4 = "1881";
        t.date = "2026-06-01T10:00:00";
        data().transactions.add(t);
        // A new activity, so the billing tab loads again from the server.
        MyMarketplacePost again = Robolectric.buildActivity(MyMarketplacePost.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) again.findViewById(R.id.pager)).setCurrentItem(2);
        idle();
        BillingMarketPlace reloaded = fragment(again, BillingMarketPlace.class);
        // With a card on file the button reads "Replace With New Card".
        TestServer.await(() -> "Replace With New Card".contentEquals(((TextView) reloaded.getView().findViewById(R.id.add_card)).getText()));
        TestServer.await(() -> ((TextView) reloaded.getView().findViewById(R.id.card_last_digits)).getText().toString().contains("1881"));
        RecyclerView list = reloaded.getView().findViewById(R.id.recentTransactions);
        // The one seeded payment is listed.
        TestServer.await(() -> count(list) == 1);
    }

    /**
     * The analytics screen's viewers and leads lists, and the viewers CSV export.
     */
    @Test
    public void analyticsListsViewersAndLeadsAndExportsCsv() throws Exception {
        Store.User me = signedIn("mk.analytics@example.org");
        MarketplaceData.Post p = post(me, "Design studio", 1, 4, "Austin");
        Store.User v1 = other("mk.viewer1@example.org");
        Store.User v2 = store().addCompletedUser("mk.viewer2@example.org", "secret12", "Vera", "Lind");
        // A headline with a comma, used below to check CSV quoting.
        v2.headline = "Designer, Lind Studio";
        // Viewers are stored as user id to time of viewing; two viewers here.
        p.viewers.put(v1.id, "2026-06-01T10:00:00");
        p.viewers.put(v2.id, "2026-06-02T10:00:00");
        // One lead, from the second viewer.
        MarketplaceData.Interest lead = new MarketplaceData.Interest();
        lead.id = 1;
        lead.userId = v2.id;
        lead.comment = "Pricing?";
        lead.date = "2026-06-02T11:00:00";
        p.interested.add(lead);

        // The analytics screen takes its post from these static fields, not from intent extras.
        AppConstant.marketPlace_PostId_PostAnalytics = p.postId;
        AppConstant.marketPlace_PostName_PostAnalytics = "Design studio";
        Application app = RuntimeEnvironment.getApplication();
        // The export writes to shared storage, so both storage permissions are granted first.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MarketPlaceAnalytics screen = Robolectric.buildActivity(MarketPlaceAnalytics.class).setup().get();
        idle();
        com.nortario.alumnialliances.views.fragments.MyMarketPlaceAnalytics.ViewsMarketAnalytics views =
                fragment(screen, com.nortario.alumnialliances.views.fragments.MyMarketPlaceAnalytics.ViewsMarketAnalytics.class);
        com.nortario.alumnialliances.views.fragments.MyMarketPlaceAnalytics.LeadsMarketAnalytics leads =
                fragment(screen, com.nortario.alumnialliances.views.fragments.MyMarketPlaceAnalytics.LeadsMarketAnalytics.class);
        RecyclerView viewers = views.getView().findViewById(R.id.contact_list);
        RecyclerView leadList = leads.getView().findViewById(R.id.contact_list);
        // Two viewers and one lead, waited for together.
        TestServer.await(() -> count(viewers) == 2 && count(leadList) == 1);
        assertEquals("Total Count 2", ((TextView) views.getView().findViewById(R.id.contacts_header_tv)).getText().toString());

        // Exporting writes ViewedUsers.csv in the public Downloads folder.
        views.getView().findViewById(R.id.exportViewCSv).performClick();
        File csv = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ViewedUsers.csv");
        TestServer.await(csv::exists);
        String text = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8);
        // The file starts with a header row.
        assertTrue(text.startsWith("First Name,Last Name"));
        assertTrue(text.contains("Vera,Lind"));
        // a comma inside a field stays in its column
        assertTrue(text.contains("Vera,Lind,,\"Designer, Lind Studio\","));
        // The first viewer's email is listed; the owner's is not, since the owner never viewed the
        // post.
        assertTrue(text.contains("mk.viewer1@example.org"));
        assertFalse(text.contains("mk.analytics@example.org"));
    }

    /** Leaving a new post's analytics before its empty lists arrive: the late replies only hide the spinners. */
    @Test
    public void analyticsLeftBeforeTheListsArrive() {
        Store.User me = signedIn("mk.hasty@example.org");
        MarketplaceData.Post p = post(me, "Quiet stall", 1, 4, "Austin");
        AppConstant.marketPlace_PostId_PostAnalytics = p.postId;
        AppConstant.marketPlace_PostName_PostAnalytics = "Quiet stall";
        View viewsSpinner;
        View leadsSpinner;
        // the server answers nothing while the store is held: the user leaves before any list comes back
        synchronized (store()) {
            // The controller is kept so the test can drive pause, stop and destroy.
            org.robolectric.android.controller.ActivityController<MarketPlaceAnalytics> screen =
                    Robolectric.buildActivity(MarketPlaceAnalytics.class).setup();
            idle();
            viewsSpinner = fragment(screen.get(), com.nortario.alumnialliances.views.fragments.MyMarketPlaceAnalytics.ViewsMarketAnalytics.class)
                    .getView().findViewById(R.id.progress);
            leadsSpinner = fragment(screen.get(), com.nortario.alumnialliances.views.fragments.MyMarketPlaceAnalytics.LeadsMarketAnalytics.class)
                    .getView().findViewById(R.id.progress);
            // Finishing and destroying inside the lock means every reply arrives after destroy.
            screen.get().finish();
            screen.pause().stop().destroy();
        }
        // After the lock is released the late replies come in; they must hide both spinners
        // without throwing.
        TestServer.await(() -> viewsSpinner.getVisibility() == View.GONE && leadsSpinner.getVisibility() == View.GONE);
    }

    /** Leaving while the leads or views export, the feed's ads or a failing category list are on their way: the late replies don't crash the app. */
    @Test
    public void leftBeforeTheExportOrTheFeedArrives() throws Exception {
        Store.User me = signedIn("mk.leaver@example.org");
        AppConstant.marketPlace_PostId_PostAnalytics = post(me, "Corner stall", 1, 4, "Austin").postId;
        AppConstant.marketPlace_PostName_PostAnalytics = "Corner stall";
        org.robolectric.android.controller.ActivityController<MarketPlaceAnalytics> screen =
                Robolectric.buildActivity(MarketPlaceAnalytics.class).setup();
        idle();
        Fragment leads = fragment(screen.get(), com.nortario.alumnialliances.views.fragments.MyMarketPlaceAnalytics.LeadsMarketAnalytics.class);
        Fragment views = fragment(screen.get(), com.nortario.alumnialliances.views.fragments.MyMarketPlaceAnalytics.ViewsMarketAnalytics.class);
        View spinner = leads.getView().findViewById(R.id.progress);
        // Waits for the first lead load to end, so the exports below start from an idle screen.
        TestServer.await(() -> spinner.getVisibility() == View.GONE);
        // the server answers nothing while the marketplace data is held
        synchronized (data()) {
            leads.getView().findViewById(R.id.exportViewCSv).performClick();
            views.getView().findViewById(R.id.exportViewCSv).performClick();
            screen.get().finish();
            screen.pause().stop().destroy();
        }
        TestServer.await(() -> spinner.getVisibility() == View.GONE);

        // Same for the feed: the dashboard opens the marketplace tab and is destroyed before any
        // reply.
        synchronized (data()) {
            org.robolectric.android.controller.ActivityController<DashBoardActivity> dash =
                    Robolectric.buildActivity(DashBoardActivity.class).setup();
            DashBoardActivity.bottomNavigation.setCurrentItem(4);
            idle();
            assertNotNull(fragment(dash.get(), MarketplaceFragment.class));
            dash.get().finish();
            dash.pause().stop().destroy();
        }
        // About one second of sleeps and looper runs, so the late replies arrive and their
        // callbacks run here; a crash in them fails the test.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            idle();
        }

        // The filter screen left before its category list fails on the server (the advanced tab's
        // lists are refused, an expired session).
        String token = PreferenceManger.getStringValue("access_token");
        View categoriesSpinner;
        synchronized (store()) {
            // A null entry in the categories makes the category list request fail on the server;
            // it is removed again in the finally block.
            data().categories.add(null);
            // The expired token makes the advanced tab's lists be refused as well.
            PreferenceManger.putString("access_token", "bearer expired");
            org.robolectric.android.controller.ActivityController<MarketplaceFilterActivity> filter =
                    Robolectric.buildActivity(MarketplaceFilterActivity.class).setup();
            idle();
            categoriesSpinner = fragment(filter.get(), com.nortario.alumnialliances.views.fragments.MarketPlaceFilterFragment.IndustryFilterFragment.class)
                    .getView().findViewById(R.id.progress);
            filter.get().finish();
            filter.pause().stop().destroy();
        }
        // The null entry and the saved token are put back even if the wait fails, since the store
        // and preferences are shared with other tests.
        try {
            TestServer.await(() -> categoriesSpinner.getVisibility() == View.GONE);
        } finally {
            synchronized (store()) {
                data().categories.remove(null);
            }
            PreferenceManger.putString("access_token", token);
        }
    }

    /** The document picker's source: one file, with the display name the form asks for. */
    public static class PickedFile extends ContentProvider {
        /**
         * Set by the test before the provider is registered; query and openFile both read it, so
         * it has to be set first.
         */
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            c.addRow(new Object[]{file.getName()});
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * A document picked in the form is uploaded and downloaded again from the detail page with the
     * same bytes.
     */
    @Test
    public void documentPickedInTheFormDownloadsUnchangedFromTheDetailPage() throws Exception {
        Store.User me = signedIn("mk.document@example.org");
        // Encoded as ISO-8859-1 so each char becomes one byte, the non-ASCII ones included; the
        // downloaded file is compared byte for byte with this array.
        byte[] pdf = "%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n1 0 obj <<>> endobj\ntrailer <<>>\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1);
        PickedFile.file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "prices.pdf");
        Files.write(PickedFile.file.toPath(), pdf);
        Robolectric.setupContentProvider(PickedFile.class, "picked");

        // The form: a headline and a document picked and uploaded, saved as a draft.
        AddMarketPlacePost form = Robolectric.buildActivity(AddMarketPlacePost.class).setup().get();
        ListView types = form.findViewById(R.id.type_position);
        TestServer.await(() -> types.getAdapter() != null && types.getAdapter().getCount() == 3);
        ((EditText) form.findViewById(R.id.headline)).setText("Office furniture");
        RecyclerView documents = form.findViewById(R.id.addDocument);
        documents.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        documents.layout(0, 0, 600, 1200);
        // The documents list starts with one empty row.
        View row = documents.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.documentTitle)).setText("Price sheet");
        row.findViewById(R.id.uploadDocument).performClick();
        // The upload button starts a picker for a result; the test answers it with the provider's
        // uri.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked/prices.pdf")));
        // Each check lays the list out again, because the row is rebound when the upload finishes.
        TestServer.await(() -> {
            documents.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            documents.layout(0, 0, 600, 1200);
            return "prices.pdf".equals(((TextView) documents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.uploadDocument)).getText().toString());
        });
        // Saved as a draft; the detail page below opens it by slug even though it is not live.
        form.findViewById(R.id.savepublish).performClick();
        TestServer.await(() -> data().posts.values().stream().anyMatch(p -> p.ownerId.equals(me.id)));
        MarketplaceData.Post draft = data().posts.values().stream().filter(p -> p.ownerId.equals(me.id)).findFirst().get();

        // Another user downloads it from the detail page and opens it.
        signedIn("mk.document.reader@example.org");
        // Downloading writes to external storage, so the reader gets both storage permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MarketPlacePostDetailsPage.class).putExtra("slug_url", draft.slug);
        MarketPlacePostDetailsPage page = Robolectric.buildActivity(MarketPlacePostDetailsPage.class, open).setup().get();
        // The list view is absent until the post loads, so it is checked for null first.
        TestServer.await(() -> page.findViewById(R.id.download_list) != null && count(page.findViewById(R.id.download_list)) == 1);
        RecyclerView downloads = page.findViewById(R.id.download_list);
        downloads.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        downloads.layout(0, 0, 600, 1200);
        View document = downloads.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("prices.pdf", ((TextView) document.findViewById(R.id.document_name)).getText().toString());
        // The click starts the download; each check moves the looper clock 100 ms until a
        // confirmation AlertDialog appears.
        document.findViewById(R.id.download_layout).performClick();
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getLatestDialog() instanceof AlertDialog;
        });
        confirm();
        // The file lands in the AA folder of external storage with exactly the uploaded bytes.
        assertArrayEquals(pdf, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "AA/prices.pdf").toPath()));
        // The app then starts an activity with the PDF type to open the file.
        assertEquals("application/pdf", shadowOf(page).getNextStartedActivity().getType());
    }

    /** A document the server answers with "not found" is reported as not downloaded, and no file is saved. */
    @Test
    public void documentTheServerDoesNotFindIsNotReportedDownloaded() {
        // A download that the server answers with not found.
        Store.User owner = signedIn("mk.gone@example.org");
        MarketplaceData.Post p = post(owner, "Old brochure", 1, 11, "Austin");
        // A media file entry pointing at a file the server does not have, added to the post's body
        // under the data lock.
        com.google.gson.JsonObject doc = new com.google.gson.JsonObject();
        doc.addProperty("mimeType", "application/pdf");
        doc.addProperty("name", "brochure.pdf");
        doc.addProperty("url", TestServer.get().baseUrl() + "api/Media/file/brochure.pdf");
        com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        files.add(doc);
        synchronized (data()) {
            p.body.add("mediaFiles", files);
        }

        signedIn("mk.gone.reader@example.org");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MarketPlacePostDetailsPage.class).putExtra("slug_url", p.slug);
        // The detail page lists that one entry even though the file does not exist.
        MarketPlacePostDetailsPage page = Robolectric.buildActivity(MarketPlacePostDetailsPage.class, open).setup().get();
        TestServer.await(() -> page.findViewById(R.id.download_list) != null && count(page.findViewById(R.id.download_list)) == 1);
        RecyclerView downloads = page.findViewById(R.id.download_list);
        downloads.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        downloads.layout(0, 0, 600, 1200);
        downloads.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download_layout).performClick();
        // The wait ends when no confirmation dialog is the latest one and the unable_to_download
        // toast shows.
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !(ShadowDialog.getLatestDialog() instanceof AlertDialog) && toast().equals(page.getString(R.string.unable_to_download));
        });
        // Nothing is written to the AA folder for the missing file.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "AA/brochure.pdf").exists());
    }
}
