/*
 * Runs the app's post screens under Robolectric against the stub server that TestServer provides,
 * and checks the results both on screen and in the server's Store. The checks cover the add-post
 * forms, drafts, detail pages and owner actions, comments, analytics tabs, events and media. Each
 * test signs a fresh user in through signedIn or signIn, which write the token and user id into
 * PreferenceManger; screens read those, and so do the direct getAAService calls that seed posts.
 * State shared across tests lives in statics: the AppConstant flags and post data, and
 * PreferredLocationAdapter's location lists. Tests reset these before or after use. Screens answer
 * asynchronously, so each check on server state or views is made through TestServer.await, after
 * idling the main looper where a posted step must run first.
 */
package com.nortario.alumnialliances.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Media;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.MediaList;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.PostDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PromoteABusniessPojo.PromoteBusinessPojo;
import com.nortario.alumnialliances.TestServer;
import com.nortario.alumnialliances.stubserver.PostsData;
import com.nortario.alumnialliances.stubserver.ProfileData;
import com.nortario.alumnialliances.stubserver.Store;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddPostActivity;
import com.nortario.alumnialliances.views.activity.CommentActivity;
import com.nortario.alumnialliances.views.activity.EventPostDetailsPage;
import com.nortario.alumnialliances.views.activity.ImageVideoGallery;
import com.nortario.alumnialliances.views.activity.PostAnalytics;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.activity.ZoomingImageActivity;
import com.nortario.alumnialliances.views.adapter.PlaceAutoCompleteAdapter;
import com.nortario.alumnialliances.views.adapters.PreferredLocationAdapter;
import com.nortario.alumnialliances.views.fragments.AddPost.AddPostFragment;
import com.nortario.alumnialliances.views.fragments.AddPost.DraftPostFragment;
import com.nortario.alumnialliances.views.fragments.AddPost.EventPostFargment;
import com.nortario.alumnialliances.views.fragments.AddPost.MentessPostFragment;
import com.nortario.alumnialliances.views.fragments.AddPost.NetworkPostFragment;
import com.nortario.alumnialliances.views.fragments.PostAnalyticsFragments.LikesFrag;
import com.nortario.alumnialliances.views.fragments.PostDetail.BusinessPromotionPostDetail;
import com.nortario.alumnialliances.views.fragments.PostDetail.EventPostDetail;
import com.nortario.alumnialliances.views.fragments.PostDetail.MentorPostDetails;
import com.nortario.alumnialliances.views.fragments.PostDetail.NetworkPostDetails;
import com.nortario.alumnialliances.views.fragments.PostDetail.NewsWirePostDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The posts part's jobs: create, drafts, detail and owner actions, comments, analytics, events, media. */
@RunWith(RobolectricTestRunner.class)
public class PostsTest {
    static {
        // Runs once when the class loads, ahead of every test and of clearFlags, so
        // TestServer.get() has been called before any activity or service call in this class makes
        // a request.
        TestServer.get();
    }

    /**
     * One counter for every name passed to signedIn, pre-incremented and never reset in this
     * class, so each sign-up gets a distinct email: signedIn("Creator") then signedIn("Mentee")
     * give Creator1 and Mentee2 before the domain.
     */
    private static int users;

    /**
     * Runs before each test. These three static flags outlive a test's screens, so a reply that
     * arrives after a test ends (as the event form's reply can) would otherwise change how the
     * next test's forms behave.
     */
    @Before
    public void clearFlags() {
        // Cleared one by one: only these three are reset here, and AppConstant.isPostOwnerValue is
        // reset by the one test that sets it.
        AppConstant.isFromDraftPost = false;
        AppConstant.isFromHostedEvent = false;
        AppConstant.isFromDraftEvent = false;
    }

    /**
     * Adds a completed user named from name plus the counter, with the fixed password and last
     * name, gives its profile an industry, signs it in and returns it. Callers that switch back to
     * an earlier user call signIn directly, so no second account is made.
     */
    private static Store.User signedIn(String name) {
        Store.User u = TestServer.store().addCompletedUser(name + (++users) + "@example.org", "secret12", name, "Lee");
        // the profile industry the forms prefill (chosen at sign-up)
        com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Industry industry = new com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Industry();
        // The profile industry is set on the stored profile before signIn, so every screen opened
        // afterwards already finds it when it loads the profile.
        industry.setId(2);
        industry.setName("Finance");
        TestServer.store().part(ProfileData.class).stored(u.id).setIndustry(industry);
        // Signing in last makes the new user the current one. The previous user's preferences are
        // overwritten, not merged.
        signIn(u);
        return u;
    }

    /**
     * Writes the three preference values that screens and test calls read to act as u. The token
     * the store issues for u is stored with its "bearer " prefix, and tests pass that whole string
     * as the token argument of service calls.
     */
    private static void signIn(Store.User u) {
        // The stored value already carries the scheme prefix. One test overwrites it with "bearer
        // expired" after signing in, to make the server refuse the next requests.
        PreferenceManger.putString("access_token", "bearer " + TestServer.store().issueToken(u));
        PreferenceManger.putString(AppConstant.USER_ID, u.id);
        // Without this flag set, the app would not treat the account as fully signed up. Every
        // helper sign-in marks it true.
        PreferenceManger.putBoolean("is_sign_up_completed", true);
    }

    /**
     * Shortcut to the store's posts part. Tests read its posts, events, published and comments
     * directly to check what a screen sent.
     */
    private static PostsData posts() {
        return TestServer.store().part(PostsData.class);
    }

    /**
     * Returns u's posts that are not deleted, in the store's order. Tests treat index 0 as the
     * newest: after an update and then a mentee draft, the mentee draft is expected at index 0.
     */
    private static List<PostsData.Post> postsOf(Store.User u) {
        List<PostsData.Post> out = new ArrayList<>();
        // Loops over a copy of the store's list, so a post added by a form's request while this
        // runs (it is often called inside an await condition) does not change the list being
        // iterated.
        for (PostsData.Post p : new ArrayList<>(posts().posts)) {
            // Deleted posts stay in the store with their flag set. Filtering them out lets the
            // delete tests see a drop in count instead of a changed flag.
            if (p.ownerId.equals(u.id) && !p.deleted) {
                out.add(p);
            }
        }
        return out;
    }

    /** The last of {@code u}'s posts of {@code type}. */
    private static PostsData.Post postOfType(Store.User u, String type) {
        // Stays null when u has no post of that type, which the await conditions rely on when they
        // test postOfType(...) != null.
        PostsData.Post found = null;
        for (PostsData.Post p : postsOf(u)) {
            // Each match replaces the previous one, so the result is the last match in postsOf
            // order. Calling equals on type rather than on p.type also handles a post whose type
            // is null.
            found = type.equals(p.type) ? p : found;
        }
        return found;
    }

    /**
     * setup() takes the activity through create, start, resume and visible. The idle then runs
     * whatever the activity posted to the main looper, such as the transaction that puts the
     * chosen form in the container, before the caller looks for views.
     */
    private static AddPostActivity addPost(Intent intent) {
        // The intent's PostTypeCode extra picks the form: "9" gives NetworkPostFragment, "7"
        // MentessPostFragment and 10 EventPostFargment, and an intent without it gives the
        // AddPostFragment chooser.
        AddPostActivity a = Robolectric.buildActivity(AddPostActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * The fragment now in the add-post container: the form picked by the intent, or the one shown
     * later after a chooser or draft click replaced it.
     */
    private static Fragment shown(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.AddpostContainer);
    }

    /** A published business promotion post of {@code owner}, made with the app's service (as the form sends it). */
    private static PostsData.Post promotion(Store.User owner, String title) throws Exception {
        // The service call takes the token read back from preferences, so the owner must be signed
        // in first or the post would belong to whoever was signed in before.
        signIn(owner);
        PromoteBusinessPojo pojo = new PromoteBusinessPojo();
        pojo.setTitle(title);
        pojo.setSummary("Fresh bread every morning");
        pojo.setKeywords("bakery,bread");
        pojo.setIsDraft(false);
        ArrayList<Integer> industries = new ArrayList<>();
        // A single industry id is sent; other tests use id 2 for mentor and investment posts.
        industries.add(1);
        pojo.setIndustries(industries);
        // the company and contact that the form requires (later feeds in this sandbox show the post)
        com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems company = new com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems();
        company.setName("Corner Bakery");
        pojo.setCompany(company);
        com.nortario.alumnialliances.Retrofit.pojoClasses.Contact contact = new com.nortario.alumnialliances.Retrofit.pojoClasses.Contact();
        contact.setEmail(owner.email);
        // Phone and website are sent as empty strings, not left unset, together with the owner's
        // email.
        contact.setPhone("");
        contact.setWebsite("");
        pojo.setContact(contact);
        // execute() runs the call synchronously on the test thread, so the post is already in the
        // store when the next line reads it. The 200 check stops the test at once if the server
        // refused it.
        assertEquals(200, RetrofitInitialization.getAAService().promotbusiness(PreferenceManger.getStringValue("access_token"), pojo).execute().code());
        return postsOf(owner).get(0);
    }

    @Test
    public void createPostsOfEachFormWithHeadlineCheckAndCityAutocomplete() {
        // The returned user is what postsOf and the server-side checks filter on.
        Store.User me = signedIn("Creator");
        // network update: a missing headline is caught, the city autocomplete answers, then it is published
        AddPostActivity a = addPost(new Intent().putExtra("PostTypeCode", "9"));
        // The cast also checks that code "9" opened the network update form; a different fragment
        // would throw ClassCastException here.
        NetworkPostFragment network = (NetworkPostFragment) shown(a);
        // The first Post click happens with the headline empty, so the form's check must set an
        // error and send nothing.
        a.findViewById(R.id.post).performClick();
        assertNotNull(((TextInputLayout) a.findViewById(R.id.headInput)).getError());
        // Checked right after the click: a request sent despite the error would add a post here,
        // since the check must stop it before any request is made.
        assertTrue(postsOf(me).isEmpty());
        PlaceAutoCompleteAdapter places = (PlaceAutoCompleteAdapter) ((android.widget.AutoCompleteTextView) a.findViewById(R.id.Location)).getAdapter();
        // Called directly with a three-letter query and the field's own adapter, instead of
        // typing, so the predictions reach the same adapter the field shows.
        network.searchLocation("San", places);
        // At least three predictions must arrive for "San"; the exact count and order are not
        // checked.
        TestServer.await(() -> places.getCount() >= 3);
        ((EditText) a.findViewById(R.id.headline)).setText("Back on campus this week");
        a.findViewById(R.id.post).performClick();
        // The form posts asynchronously, so the test waits for the store to hold the post before
        // reading it.
        TestServer.await(() -> !postsOf(me).isEmpty());
        PostsData.Post update = postsOf(me).get(0);
        // The server stores code "9" posts under the type "networking", and a Post click leaves
        // the draft flag false.
        assertEquals("networking", update.type);
        assertFalse(update.draft);
        boolean inFeed = false;
        // Looks for the new post in the owner's own timeline as the profile part builds it.
        // Elements are checked by type, because the timeline can hold other objects.
        for (Object o : TestServer.store().part(ProfileData.class).timeline(me.id)) {
            // The |= keeps inFeed true once an Item with the matching post id is seen, so later
            // entries that do not match cannot reset it.
            inFeed |= o instanceof Item && ((Item) o).getPostId() == update.postId;
        }
        assertTrue(inFeed);

        // mentee form (code sent as a String): its industry field tapped before the industry list arrived does not crash;
        // headline only is enough for a draft
        AddPostActivity mentee;
        // Holding the store's monitor keeps the server from answering, as the analytics test also
        // relies on. The industry field is therefore clicked before the industry list can have
        // arrived, the case the comment above describes.
        synchronized (TestServer.store()) {
            mentee = addPost(new Intent().putExtra("PostTypeCode", "7"));
            mentee.findViewById(R.id.industryInput).performClick();
        }
        // Checked after the monitor is released; only the fragment type is asserted, and the test
        // reaching this line shows the early click did not throw.
        assertTrue(shown(mentee) instanceof MentessPostFragment);
        ((EditText) mentee.findViewById(R.id.headline)).setText("Looking for a mentor in finance");
        // savepublish is the draft button: with only a headline filled, the post is stored with
        // its draft flag true.
        mentee.findViewById(R.id.savepublish).performClick();
        // Two posts now: the published update and this draft, the draft at index 0.
        TestServer.await(() -> postsOf(me).size() == 2);
        assertEquals("mentorship", postsOf(me).get(0).type);
        assertTrue(postsOf(me).get(0).draft);

        // event form (code sent as an int): type picked from the bottom sheet, then published
        AddPostActivity event = addPost(new Intent().putExtra("PostTypeCode", 10));
        // The int 10 reaches the event form just as the String codes reach theirs.
        assertTrue(shown(event) instanceof EventPostFargment);
        event.findViewById(R.id.post).performClick();
        // The same empty-headline check as the update form, this time on the event form.
        assertNotNull(((TextInputLayout) event.findViewById(R.id.headInput)).getError());
        ((EditText) event.findViewById(R.id.headline)).setText("Spring reunion");
        ((EditText) event.findViewById(R.id.startDateTime)).setText("2027-04-01 18:00");
        ((EditText) event.findViewById(R.id.endDateTime)).setText("2027-04-01 21:00");
        // Opens the event-type sheet, whose list is the list_item ListView found next.
        event.findViewById(R.id.eventType).performClick();
        ListView types = event.findViewById(R.id.list_item);
        // The type list loads from the server, so an empty or absent adapter means the items have
        // not arrived yet.
        TestServer.await(() -> types.getAdapter() != null && types.getAdapter().getCount() > 0);
        // performItemClick with a null view picks row 0, the first event type.
        types.performItemClick(null, 0, 0);
        event.findViewById(R.id.post).performClick();
        // The reply re-enables the button (and sets AppConstant flags): wait for it so it does not reach the next test.
        TestServer.await(() -> !posts().events.isEmpty() && posts().events.get(0).ownerId.equals(me.id)
                && event.findViewById(R.id.post).isEnabled());
        // Events are kept apart from posts in the store; the first event is taken as this user's
        // newest.
        assertFalse(posts().events.get(0).draft);

        // post-a-job form: a minimum salary with cents is caught by the form's check, not a crash
        AddPostActivity job = addPost(new Intent().putExtra("PostTypeCode", "4"));
        ((EditText) job.findViewById(R.id.minSalary)).setText("85000.50");
        ((EditText) job.findViewById(R.id.maxSalary)).setText("90000");
        job.findViewById(R.id.post).performClick();
        // A value with cents is rejected with an error on the salary input instead of a
        // number-parsing failure.
        assertNotNull(((TextInputLayout) job.findViewById(R.id.annualSalaryInput)).getError());
    }

    /** The platform geocoder has no data under Robolectric: here it finds two places for a name, or is out of service. */
    @Implements(Geocoder.class)
    public static class TwoPlacesGeocoder {
        /**
         * Static and read on every lookup, so setting it affects all geocoders until the finally
         * block clears it again.
         */
        static boolean outOfService;

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) throws IOException {
            if (outOfService) {
                // An IOException is what the real method declares for an unreachable service, so
                // the app's own handling of that failure is what runs.
                throw new IOException("Service not Available");
            }
            List<Address> found = new ArrayList<>();
            // Two addresses a degree apart: i = 0 gives latitude 42.36 and longitude -71.06, i = 1
            // gives 43.36 and -72.06. Both share the same admin area and country code.
            for (int i = 0; i < 2; i++) {
                Address address = new Address(Locale.US);
                address.setLatitude(42.36 + i);
                address.setLongitude(-71.06 - i);
                address.setAdminArea("Massachusetts");
                address.setCountryCode("US");
                found.add(address);
            }
            return found;
        }
    }

    /** Row {@code row} of the form's location rows (added by the last row's link), typed one letter then the rest, once its predictions arrived. */
    private static AutoCompleteTextView typedCity(FragmentActivity form, int row, String name) {
        // Each location row is an item of this RecyclerView. Row 0 exists when the form opens, and
        // later rows appear only after the previous row's add-location link is clicked.
        RecyclerView rows = form.findViewById(R.id.locationrecyclerview);
        if (row > 0) {
            // The previous row's holder must already exist, which the layout of an earlier call to
            // this helper ensures.
            rows.findViewHolderForAdapterPosition(row - 1).itemView.findViewById(R.id.addlocation).performClick();
        }
        // A RecyclerView creates view holders only after a measure and layout. Without these calls
        // findViewHolderForAdapterPosition returns null even for row 0.
        rows.measure(0, 0);
        // A 1080 by 1920 frame is enough for every row these tests add to be laid out.
        rows.layout(0, 0, 1080, 1920);
        AutoCompleteTextView city = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.locationList);
        // Two edits, so the field's text listeners see first a one-letter change and then the full
        // name, as with typing.
        city.setText(name.substring(0, 1));
        city.append(name.substring(1));
        // Waits until exactly one prediction is listed and it starts with the full name. For "Chi"
        // that rejects a list still showing results for the first letter alone.
        TestServer.await(() -> city.getAdapter().getCount() == 1
                && ((PlaceAutoCompleteAdapter) city.getAdapter()).getItem(0).getDescription().startsWith(name));
        return city;
    }

    /** A city picked on the mentee, post-a-job, business or find-a-job form adds one location; with the geocoder out of service, the web lookup's dialog closes. */
    @Test
    @Config(shadows = TwoPlacesGeocoder.class)
    public void cityPickAddsOneLocationAndItsLookupEnds() {
        // Code "7" opens the mentee form; its posts are counted in the single-place loop below.
        Store.User me = signedIn("Mentee");
        AddPostActivity form = addPost(new Intent().putExtra("PostTypeCode", "7"));
        RecyclerView rows = form.findViewById(R.id.locationrecyclerview);
        // Measured and laid out so that row 0's holder exists before it is looked up.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        AutoCompleteTextView city = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.locationList);
        // Typed the same two-step way as in typedCity: one letter, then the rest.
        city.setText("B");
        city.append("os");
        TestServer.await(() -> city.getAdapter().getCount() > 0);
        // Calls the field's item-click listener directly with position 0 and no parent view, as
        // picking the first prediction would.
        city.getOnItemClickListener().onItemClick(null, city, 0, 0);
        // PreferredLocationAdapter.locationsItems is a static list, so the count reflects every
        // location form opened since the last reset.
        assertEquals(1, PreferredLocationAdapter.locationsItems.size());
        // a city typed into an added row keeps the first row's city; on a new form, a picked city typed over is dropped
        AutoCompleteTextView second = typedCity(form, 1, "Chi");
        second.getOnItemClickListener().onItemClick(null, second, 0, 0);
        // The second row's pick is added after the first, giving two entries; the first row's city
        // is kept.
        assertEquals(2, PreferredLocationAdapter.locationsItems.size());
        // A new mentee form starts its own list: after one pick there, the count is 1, not 3.
        AutoCompleteTextView next = typedCity(addPost(new Intent().putExtra("PostTypeCode", "7")), 0, "Toronto");
        next.getOnItemClickListener().onItemClick(null, next, 0, 0);
        assertEquals(1, PreferredLocationAdapter.locationsItems.size());
        // Appending a letter makes the text differ from the pick, which removes the pick: the
        // count goes from 1 to 0.
        next.append("x");
        assertEquals(0, PreferredLocationAdapter.locationsItems.size());

        // the single place field of the post-a-job, business and find-a-job forms: the draft is saved with one location
        String[] codes = {"4", "6", "3"};
        int[] fields = {R.id.location, R.id.address, R.id.address};
        for (int i = 0; i < codes.length; i++) {
            AddPostActivity one = addPost(new Intent().putExtra("PostTypeCode", codes[i]));
            // the profile's place is filled in first
            TestServer.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
            ((EditText) one.findViewById(R.id.headline)).setText("Openings in Boston");
            // Each form has one place field. Its id comes from fields[i], matching the code opened
            // in the same iteration.
            AutoCompleteTextView place = one.findViewById(fields[i]);
            place.setText("B");
            place.append("os");
            // Predictions come from the place search, so the test waits until at least one is
            // listed before picking it.
            TestServer.await(() -> place.getAdapter().getCount() > 0);
            place.getOnItemClickListener().onItemClick(null, place, 0, 0);
            one.findViewById(R.id.savepublish).performClick();
            // The saved message shows in the latest dialog's text view; shown or message may be
            // null while no such dialog exists yet.
            TestServer.await(() -> {
                Dialog shown = ShadowDialog.getLatestDialog();
                TextView message = shown == null ? null : shown.findViewById(R.id.text);
                return message != null && message.getText().toString().startsWith("Post details are saved");
            });
            // The mentee forms above never saved, so the count grows by one each iteration: 1
            // after "4", 2 after "6" and 3 after "3".
            assertEquals(i + 1, postsOf(me).size());
            // Index 0 is this iteration's post. Its stored body must list exactly one location.
            assertEquals(1, postsOf(me).get(0).body.getAsJsonArray("locations").size());
            // the saved form closes itself 3.3 s later
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        }

        // From here the shadow throws, and the finally block turns it off again even if an
        // assertion fails.
        TwoPlacesGeocoder.outOfService = true;
        try {
            // Picks again in the first mentee form's city field, the one found before the loop,
            // now with the geocoder out of service.
            city.getOnItemClickListener().onItemClick(null, city, 0, 0);
            Dialog lookup = ShadowDialog.getLatestDialog();
            // The latest dialog right after the pick must be the progress dialog of the web
            // lookup.
            assertTrue(lookup instanceof ProgressDialog);
            // The lookup fails, and its dialog must still close, not stay on screen.
            TestServer.await(() -> !lookup.isShowing());
        } finally {
            // Cleared first so that a failure in the list reset below cannot leave later tests
            // with a failing geocoder.
            TwoPlacesGeocoder.outOfService = false;
            // the picked places are shared by every location form: later tests start without them
            PreferredLocationAdapter.locationsItems = new ArrayList<>();
            PreferredLocationAdapter.locationError = new ArrayList<>();
        }
    }

    @Test
    public void draftsAreListedContinuedAndDeleted() throws Exception {
        // Every post this test checks belongs to this user, so counts start from zero.
        Store.User me = signedIn("Drafter");
        AddPostActivity form = addPost(new Intent().putExtra("PostTypeCode", "9"));
        ((EditText) form.findViewById(R.id.headline)).setText("Half-written update");
        // The draft button saves with only a headline, as the mentee form does.
        form.findViewById(R.id.savepublish).performClick();
        TestServer.await(() -> postsOf(me).size() == 1);
        ((EditText) form.findViewById(R.id.headline)).setText("Another draft");
        // A second update form makes the second draft; the headline set on the first form just
        // above is never saved.
        AddPostActivity second = addPost(new Intent().putExtra("PostTypeCode", "9"));
        ((EditText) second.findViewById(R.id.headline)).setText("Another draft");
        second.findViewById(R.id.savepublish).performClick();
        // Two drafts, both of code "9", are listed together below.
        TestServer.await(() -> postsOf(me).size() == 2);

        // the add-post start screen: pick the update interest -> its drafts
        AddPostActivity start = addPost(new Intent());
        AddPostFragment chooser = (AddPostFragment) shown(start);
        RecyclerView interests = start.findViewById(R.id.AddpostInterest);
        // Waits for at least nine interests, since index 8 is the one tapped next.
        TestServer.await(() -> interests.getAdapter() != null && interests.getAdapter().getItemCount() >= 9);
        // Position 8 is the update interest; the view argument is not needed for the click.
        chooser.itemClick(null, 8);
        // The chooser swaps itself for the draft list asynchronously, after it has loaded the
        // interest's drafts.
        TestServer.await(() -> shown(start) instanceof DraftPostFragment);
        DraftPostFragment drafts = (DraftPostFragment) shown(start);
        RecyclerView list = start.findViewById(R.id.recyclerview);
        // Both drafts are rows of the draft list.
        assertEquals(2, list.getAdapter().getItemCount());

        // delete one
        drafts.onItemClick(null, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reply removes the row (by the index sent); wait for it before the other row is continued.
        TestServer.await(() -> postsOf(me).size() == 1 && list.getAdapter().getItemCount() == 1);

        // continue the other and publish it
        drafts.onEditClick(null, "9", 0);
        // Runs the posted fragment transaction, so the form is in the container before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(start) instanceof NetworkPostFragment);
        EditText headline = start.findViewById(R.id.headline);
        // A non-empty headline shows that the draft's content was loaded into the form.
        assertFalse(headline.getText().toString().isEmpty());
        start.findViewById(R.id.post).performClick();
        TestServer.await(() -> !postsOf(me).get(0).draft);
        // Still one post: publishing a continued draft clears its draft flag instead of adding a
        // second post.
        assertEquals(1, postsOf(me).size());

        // a business draft whose contact has an email only: continued, its form shows the email
        com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessPostPojo business = new com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessPostPojo();
        business.setTitle("Looking for a caterer");
        business.setIsDraft(true);
        com.nortario.alumnialliances.Retrofit.pojoClasses.Contact contact = new com.nortario.alumnialliances.Retrofit.pojoClasses.Contact();
        contact.setEmail(me.email);
        business.setContact(contact);
        // Checked for 200 so that the draft is sure to exist before the chooser lists it.
        assertEquals(200, RetrofitInitialization.getAAService().businesspojo(PreferenceManger.getStringValue("access_token"), business).execute().code());
        AddPostActivity other = addPost(new Intent());
        RecyclerView otherInterests = other.findViewById(R.id.AddpostInterest);
        // At least six interests are needed, since index 5 is tapped.
        TestServer.await(() -> otherInterests.getAdapter() != null && otherInterests.getAdapter().getItemCount() >= 6);
        ((AddPostFragment) shown(other)).itemClick(null, 5);
        TestServer.await(() -> shown(other) instanceof DraftPostFragment);
        ((DraftPostFragment) shown(other)).onEditClick(null, "6", 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The form fills the email field from the draft's contact, even with the other contact
        // fields absent.
        assertEquals(me.email, ((EditText) other.findViewById(R.id.emailAddress)).getText().toString());
    }

    /** The add-post start screen whose interest list is refused (401): its loading dialog closes. */
    @Test
    public void addPostStartScreenWithRefusedInterestsDoesNotStayBlocked() {
        // The returned user is not needed; only the sign-in state matters.
        signedIn("Refused");
        // Replaces the valid token with one the server refuses, so the chooser's interest request
        // fails.
        PreferenceManger.putString("access_token", "bearer expired");
        addPost(new Intent());
        // Passes once no progress dialog shown so far is still showing.
        TestServer.await(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    @Test
    public void detailShowsPostAndOwnerCanFulfilEditAndDelete() throws Exception {
        // The owner's posts are checked for the fulfilled and deleted flags, and the owner signs
        // in again for the owner actions.
        Store.User owner = signedIn("Baker");
        // promotion leaves the owner signed in; the next line switches to the reader.
        PostsData.Post p = promotion(owner, "Corner bakery opens");
        Store.User reader = signedIn("Reader");

        // another user: sees it, likes it, reports it
        PostDetailPage page = Robolectric.buildActivity(PostDetailPage.class, new Intent().putExtra("slug_url", p.slug)).setup().get();
        TestServer.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.container) instanceof BusinessPromotionPostDetail);
        // Runs posted work after the fragment arrives, so its views hold the loaded post.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Corner bakery opens", ((TextView) page.findViewById(R.id.headline)).getText().toString());
        page.findViewById(R.id.layoutLike).performClick();
        // DashboardData keys likes by post id, each with a set of user ids; the reader's id must
        // be in this post's set.
        TestServer.await(() -> TestServer.store().part(com.nortario.alumnialliances.stubserver.DashboardData.class)
                .likes.containsKey(p.postId) && TestServer.store().part(com.nortario.alumnialliances.stubserver.DashboardData.class).likes.get(p.postId).contains(reader.id));
        page.findViewById(R.id.postMenu).performClick();
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the report item from its menu, as a tap on that
        // item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.reportAbuse));
        TestServer.await(() -> TestServer.store().part(com.nortario.alumnialliances.stubserver.DashboardData.class)
                .reports.containsKey(p.postId));

        // the owner: mark fulfilled, edit opens the form for code 5, delete
        signIn(owner);
        PostDetailPage mine = Robolectric.buildActivity(PostDetailPage.class, new Intent().putExtra("slug_url", p.slug)).setup().get();
        TestServer.await(() -> mine.getSupportFragmentManager().findFragmentById(R.id.container) instanceof BusinessPromotionPostDetail);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Mark as fulfilled, an action the owner's page shows.
        mine.findViewById(R.id.markasfullactionButton).performClick();
        // The reply rebinds the screen (the fulfilled label shows) before the menu is used.
        TestServer.await(() -> p.fulfilled && mine.findViewById(R.id.fulfilledText).getVisibility() == View.VISIBLE);
        mine.findViewById(R.id.postMenu).performClick();
        android.widget.PopupMenu own = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(own).getOnMenuItemClickListener().onMenuItemClick(own.getMenu().findItem(R.id.edit_post));
        // Edit starts AddPostActivity and does not finish this page. The intent is read from the
        // activity's shadow.
        Intent edit = shadowOf(mine).getNextStartedActivity();
        assertEquals(AddPostActivity.class.getName(), edit.getComponent().getClassName());
        // The promotion post's edit opens the form with code "5", sent as a String, together with
        // the post's slug.
        assertEquals("5", edit.getStringExtra("PostTypeCode"));
        assertEquals(p.slug, edit.getStringExtra("slug_url"));
        mine.findViewById(R.id.postMenu).performClick();
        android.widget.PopupMenu own2 = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(own2).getOnMenuItemClickListener().onMenuItemClick(own2.getMenu().findItem(R.id.delete_post));
        // Delete asks first; the positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen closes when the delete's reply arrived (the server deletes before it answers).
        TestServer.await(() -> p.deleted && mine.isFinishing());
        // Already implied by the condition just awaited.
        assertTrue(mine.isFinishing());

        // a network update opens its own detail screen
        AddPostActivity form = addPost(new Intent().putExtra("PostTypeCode", "9"));
        ((EditText) form.findViewById(R.id.headline)).setText("Hello from the owner");
        form.findViewById(R.id.post).performClick();
        // postsOf(owner).get(0) is the newest post; the promotion is deleted, so it is filtered
        // out anyway.
        TestServer.await(() -> !postsOf(owner).isEmpty() && "networking".equals(postsOf(owner).get(0).type));
        PostDetailPage update = Robolectric.buildActivity(PostDetailPage.class, new Intent().putExtra("slug_url", postsOf(owner).get(0).slug)).setup().get();
        // An update opens NetworkPostDetails, not the promotion fragment.
        TestServer.await(() -> update.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NetworkPostDetails);
    }

    /** Another user's news wire post: a tap on its author's photo or name opens the author's profile. */
    @Test
    public void newsWireDetailOpensTheAuthorsProfile() throws Exception {
        // The post is created as a promotion and retyped in the store below, since no form sends
        // this type.
        Store.User owner = signedIn("Editor");
        PostsData.Post p = promotion(owner, "Campus news this week");
        // the backend's news wire type, which no form of the app makes
        p.type = "newsWire";
        // Any other user will do; what matters is that the viewer is not the author.
        signedIn("Reader");
        PostDetailPage page = Robolectric.buildActivity(PostDetailPage.class, new Intent().putExtra("slug_url", p.slug)).setup().get();
        TestServer.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NewsWirePostDetails);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The ids are looked up inside the fragment's own view, not through the activity.
        View detail = page.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        for (int id : new int[]{R.id.profileImage, R.id.userName}) {
            detail.findViewById(id).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks the intent
            // that its own click started.
            assertEquals(owner.id, shadowOf(page).getNextStartedActivity().getStringExtra("user_id"));
        }
    }

    @Test
    public void saveOnPostDetailSavesThePost() throws Exception {
        Store.User owner = signedIn("Mentor");
        // A mentor post is built and published through the service, with industry id 2.
        com.nortario.alumnialliances.Retrofit.pojoClasses.MentorPostPojo pojo = new com.nortario.alumnialliances.Retrofit.pojoClasses.MentorPostPojo();
        pojo.setTitle("Happy to mentor");
        pojo.setSummary("Ask me about finance");
        ArrayList<Integer> industries = new ArrayList<>();
        industries.add(2);
        pojo.setIndustries(industries);
        pojo.setIsDraft(false);
        assertEquals(200, RetrofitInitialization.getAAService().mentorpost(PreferenceManger.getStringValue("access_token"), pojo).execute().code());
        // The new post is at index 0, since the owner has no other posts.
        PostsData.Post p = postsOf(owner).get(0);
        Store.User reader = signedIn("Saver");
        PostDetailPage page = Robolectric.buildActivity(PostDetailPage.class, new Intent().putExtra("slug_url", p.slug)).setup().get();
        TestServer.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MentorPostDetails);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The label reads "Save" before the click, so the reader has not saved the post yet.
        assertEquals("Save", ((TextView) page.findViewById(R.id.saveText)).getText().toString());
        page.findViewById(R.id.layoutSave).performClick();
        // DashboardData records saves the same way as likes: post id mapped to the ids of the
        // users who saved it.
        java.util.Map<Integer, java.util.Set<String>> saves = TestServer.store().part(com.nortario.alumnialliances.stubserver.DashboardData.class).saves;
        TestServer.await(() -> saves.containsKey(p.postId) && saves.get(p.postId).contains(reader.id));
    }

    /** Autosave (every 100 s) skips an untouched form and a published post opened for editing, and a saved link is sent once. */
    @Test
    public void autosaveKeepsEmptyFormsAndPublishedPostsOut() throws Exception {
        Store.User me = signedIn("Autosaver");
        // a new mentee form left untouched: nothing is saved
        addPost(new Intent().putExtra("PostTypeCode", "7"));
        // idleFor moves only the looper's own clock forward 100 s, which fires any autosave timer
        // without real waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(100));
        // time for a save that was sent to reach the server
        long until = System.currentTimeMillis() + 1500;
        TestServer.await(() -> System.currentTimeMillis() > until);
        assertTrue(postsOf(me).isEmpty());

        // the owner edits a published mentor post: it stays published
        com.nortario.alumnialliances.Retrofit.pojoClasses.MentorPostPojo pojo = new com.nortario.alumnialliances.Retrofit.pojoClasses.MentorPostPojo();
        pojo.setTitle("Happy to mentor");
        pojo.setSummary("Ask me about finance");
        ArrayList<Integer> industries = new ArrayList<>();
        industries.add(2);
        pojo.setIndustries(industries);
        pojo.setIsDraft(false);
        assertEquals(200, RetrofitInitialization.getAAService().mentorpost(PreferenceManger.getStringValue("access_token"), pojo).execute().code());
        PostsData.Post p = postsOf(me).get(0);
        // Code "8" with the post's slug opens the mentor form to edit that published post.
        AddPostActivity edit = addPost(new Intent().putExtra("PostTypeCode", "8").putExtra("slug_url", p.slug));
        // Waits for the form to show the stored title, so that autosave runs on a filled form, not
        // an empty one.
        TestServer.await(() -> "Happy to mentor".equals(((EditText) edit.findViewById(R.id.headline)).getText().toString()));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(100));
        long later = System.currentTimeMillis() + 1500;
        TestServer.await(() -> System.currentTimeMillis() > later);
        // The Post object from the store, checked after the autosave window: its draft flag must
        // still be false.
        assertFalse(p.draft);

        // a network update with a link: autosaved as a draft, then published with the link once
        AddPostActivity form = addPost(new Intent().putExtra("PostTypeCode", "9"));
        ((EditText) form.findViewById(R.id.headline)).setText("Our talk is online");
        ((EditText) form.findViewById(R.id.externalLink)).setText("https://example.org/talk");
        // The form now holds text, so this 100 s of looper time must trigger an autosave.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(100));
        // the form has the draft's id once it shows the autosave message
        TestServer.await(() -> {
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            TextView message = shown == null ? null : shown.findViewById(R.id.text);
            return message != null && message.getText().toString().startsWith("Post Details are auto-saved");
        });
        // The only update of this user. Its draft flag shows the autosave created it.
        PostsData.Post update = postOfType(me, "networking");
        assertTrue(update.draft);
        form.findViewById(R.id.post).performClick();
        // Publishing must update the autosaved draft; the await watches that same Post object.
        TestServer.await(() -> !update.draft);
        // The link is stored as a single entry in mediaFiles, not once for the autosave and again
        // for the publish.
        assertEquals(1, update.body.getAsJsonArray("mediaFiles").size());
    }

    /** A post opened for editing shows its saved place, and an update keeps it. */
    @Test
    public void editFormsShowAndKeepTheSavedLocation() throws Exception {
        Store.User me = signedIn("Placed");
        // One saved place, given to both posts, with a formatted address and its city, state and
        // country parts.
        ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem> places = new ArrayList<>();
        com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem boston = new com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem();
        boston.setFormattedAddress("Boston, MA, USA");
        boston.setCityName("Boston");
        boston.setStateName("MA");
        boston.setCountryName("USA");
        places.add(boston);
        com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost.NetworkPostPojo update = new com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost.NetworkPostPojo();
        update.setTitle("Back on campus this week");
        // The update's type is set in the body to the name the store uses, instead of a code.
        update.setPostTypeCode("networking");
        update.setIsDraft(false);
        update.setLocations(places);
        assertEquals(200, RetrofitInitialization.getAAService().networkpost(PreferenceManger.getStringValue("access_token"), update).execute().code());
        com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessPostPojo business = new com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessPostPojo();
        business.setTitle("Looking for a caterer");
        business.setIsDraft(false);
        business.setLocations(places);
        assertEquals(200, RetrofitInitialization.getAAService().businesspojo(PreferenceManger.getStringValue("access_token"), business).execute().code());

        // Code "6" with the business post's slug opens it for editing.
        AddPostActivity businessForm = addPost(new Intent().putExtra("PostTypeCode", "6").putExtra("slug_url", postOfType(me, "business").slug));
        // The headline arriving shows that the post's details were applied.
        TestServer.await(() -> "Looking for a caterer".equals(((EditText) businessForm.findViewById(R.id.headline)).getText().toString()));
        // The business form's address field shows the saved place's formatted address.
        assertEquals("Boston, MA, USA", ((EditText) businessForm.findViewById(R.id.address)).getText().toString());

        PostsData.Post p = postOfType(me, "networking");
        // Code "9" with the update's slug opens it for editing.
        AddPostActivity form = addPost(new Intent().putExtra("PostTypeCode", "9").putExtra("slug_url", p.slug));
        EditText headline = form.findViewById(R.id.headline);
        TestServer.await(() -> "Back on campus this week".equals(headline.getText().toString()));
        assertEquals("Boston, MA, USA", ((EditText) form.findViewById(R.id.Location)).getText().toString());
        // Only the headline changes; the location field keeps what the form loaded.
        headline.setText("Back on campus next week");
        form.findViewById(R.id.post).performClick();
        // The body stored on the server is a Gson JsonObject; the edit must replace its title.
        TestServer.await(() -> "Back on campus next week".equals(p.body.get("title").getAsString()));
        // The update sends the loaded place back, so the location count stays 1.
        assertEquals(1, p.body.getAsJsonArray("locations").size());
    }

    /** A post opened for editing that is gone from the server: each form's loading dialog closes. */
    @Test
    public void editFormOfAPostThatIsGoneDoesNotStayBlocked() {
        signedIn("Late");
        // Codes "3", "6" and "9" each open an edit form for a slug the server has no post for.
        for (String code : new String[]{"3", "6", "9"}) {
            addPost(new Intent().putExtra("PostTypeCode", code).putExtra("slug_url", "removed-post-1"));
        }
        // ShadowDialog lists dialogs from all three forms, so the condition holds only when every
        // one of them has closed.
        TestServer.await(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));
    }

    /** The owner opens a post of theirs that is gone from the server: it fails to load, and Edit in the toolbar does nothing. */
    @Test
    public void editOnOwnPostThatFailedToLoadDoesNothing() {
        signedIn("Gone");
        // the list screens set this flag before opening the user's own post
        AppConstant.isPostOwnerValue = true;
        PostDetailPage page = Robolectric.buildActivity(PostDetailPage.class, new Intent().putExtra("slug_url", "removed-post-1")).setup().get();
        // The spinner hides when the failed load ends, so the toolbar menu is used only after
        // that.
        TestServer.await(() -> page.findViewById(R.id.loadingProgressBar).getVisibility() == View.GONE);
        try {
            // Clicks the toolbar's edit item the way a user tap would.
            shadowOf(page).clickMenuItem(R.id.edit_post);
        } finally {
            AppConstant.isPostOwnerValue = false;
        }
        // null means no activity was started by the edit click.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** A crowdfund post whose team member was published with a name and no photo opens on its detail, the Team tab listing the member. */
    @Test
    public void crowdfundDetailListsATeamMemberWithoutAPhoto() throws Exception {
        Store.User owner = signedIn("Founder");
        com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.RaiseCapitlaPojo pojo = new com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.RaiseCapitlaPojo();
        pojo.setTitle("Solar kits for schools");
        pojo.setSummary("Raising funds for ten schools");
        pojo.setIsDraft(false);
        // the company, type and contact that step 1 of the form requires
        com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems company = new com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems();
        company.setName("Bright Schools");
        pojo.setCompany(company);
        pojo.setCompanyType("Nonprofit");
        com.nortario.alumnialliances.Retrofit.pojoClasses.Contact contact = new com.nortario.alumnialliances.Retrofit.pojoClasses.Contact();
        contact.setEmail(owner.email);
        contact.setPhone("+1 805 555 0100");
        contact.setWebsite("");
        pojo.setContact(contact);
        com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.PostTeamMemberItem member = new com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.PostTeamMemberItem();
        // The name is sent all in lower case; the Team row must show it with each word
        // capitalized.
        member.setFullName("ada park");
        ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.PostTeamMemberItem> team = new ArrayList<>();
        team.add(member);
        pojo.setPostTeamMember(team);
        assertEquals(200, RetrofitInitialization.getAAService().rasiecapitalpost(PreferenceManger.getStringValue("access_token"), pojo).execute().code());
        signedIn("Backer");
        // Backer is signed in and views the founder's post; postsOf(owner).get(0) is the only post
        // of the owner.
        PostDetailPage page = Robolectric.buildActivity(PostDetailPage.class, new Intent().putExtra("slug_url", postsOf(owner).get(0).slug)).setup().get();
        // A crowdfund post opens InvestmentPostDetails.
        TestServer.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.container) instanceof com.nortario.alumnialliances.views.fragments.PostDetail.InvestmentPostDetails);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.team_layout).getVisibility());
        RecyclerView list = page.findViewById(R.id.team_list);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row is read through getChildAt(0), which works because the list was laid out when
        // the page idled.
        assertEquals("Ada Park", ((TextView) list.getChildAt(0).findViewById(R.id.userName)).getText().toString());
    }

    @Test
    public void commentOnPostAndSeeComments() throws Exception {
        Store.User owner = signedIn("Poster");
        PostsData.Post p = promotion(owner, "Ask me about bread");
        signedIn("Commenter");
        // CommentActivity takes its post from this static, not from an intent. The first published
        // item is this post, as the next line checks.
        AppConstant.commentPostData = posts().published.get(0);
        assertEquals(p.postId, AppConstant.commentPostData.getPostId());
        CommentActivity a = Robolectric.buildActivity(CommentActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.commentList);
        // The comments load first (the spinner hides when they arrived), then one is sent.
        TestServer.await(() -> list.getAdapter() != null && a.findViewById(R.id.progress).getVisibility() == View.GONE);
        ((EditText) a.findViewById(R.id.commentText)).setText("Do you bake rye?");
        // The sent comment must show in the list and be stored for this post.
        a.findViewById(R.id.sendComment).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, posts().comments(p.postId).size());
        // Sending bumps the count on the same shared object the screen was given.
        assertEquals(1, AppConstant.commentPostData.getCommentCount());

        // a new screen lists it again; the post detail counts it
        CommentActivity again = Robolectric.buildActivity(CommentActivity.class).setup().get();
        RecyclerView list2 = again.findViewById(R.id.commentList);
        TestServer.await(() -> list2.getAdapter() != null && list2.getAdapter().getItemCount() == 1);
        // This call takes the owner's user id rather than a token; item1 of its reply holds the
        // post.
        PostDetail detail = RetrofitInitialization.getAAService().getPostDetails(owner.id, p.slug).execute().body();
        assertEquals(1, detail.getItem1().getCommentCount());
    }

    @Test
    public void analyticsTabsListTheLikers() throws Exception {
        Store.User owner = signedIn("Analyst");
        PostsData.Post p = promotion(owner, "Weekend sale");
        Store.User fan = signedIn("Fan");
        // The like is sent while Fan is signed in, with the flag true.
        RetrofitInitialization.getAAService().likePost(PreferenceManger.getStringValue("access_token"), p.postId, true).execute();
        signIn(owner);
        // PostAnalytics reads the post from this static, so it is set before the activity is
        // built.
        AppConstant.post_analytics_data1 = RetrofitInitialization.getAAService().getPostDetails(owner.id, p.slug).execute().body().getItem1();
        PostAnalytics a = Robolectric.buildActivity(PostAnalytics.class, new Intent().putExtra("Analytics", true)).setup().get();
        ViewPager pager = a.findViewById(R.id.viewpager);
        // Seven tabs, one of them at index 4 showing likes.
        assertEquals(7, pager.getAdapter().getCount());
        // ViewPager creates the current page and its neighbours only; moving to 4 makes the likes
        // page exist.
        pager.setCurrentItem(4);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LikesFrag likes = null;
        // Finds the likes page among all fragments, because pages added by the adapter have no
        // fixed id to look up.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof LikesFrag) {
                likes = (LikesFrag) f;
            }
        }
        assertNotNull(likes);
        // The list sits somewhere inside the page's view, so findRecycler searches the tree for
        // it.
        final RecyclerView rv = findRecycler(likes.getView());
        // One row: the single like from Fan.
        TestServer.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertNotNull(fan);
    }

    /** Leaving a new post's analytics before its empty lists arrive: the late replies only hide the tabs' spinners. */
    @Test
    public void analyticsLeftBeforeTheListsArrive() throws Exception {
        Store.User owner = signedIn("Hasty");
        PostsData.Post p = promotion(owner, "Flash sale");
        // The post is new, so every analytics list the server returns for it is empty.
        AppConstant.post_analytics_data1 = RetrofitInitialization.getAAService().getPostDetails(owner.id, p.slug).execute().body().getItem1();
        List<View> spinners = new ArrayList<>();
        // the server answers nothing while the store is held: the user leaves before any list comes back
        synchronized (TestServer.store()) {
            org.robolectric.android.controller.ActivityController<PostAnalytics> screen =
                    Robolectric.buildActivity(PostAnalytics.class, new Intent().putExtra("Analytics", true)).setup();
            ViewPager pager = screen.get().findViewById(R.id.viewpager);
            // The default offscreen limit of one keeps a page's neighbours. Visiting 0, 3 and 6
            // creates pages 0 and 1, then 2 to 4, then 5 and 6: all seven.
            for (int i = 0; i < pager.getAdapter().getCount(); i += 3) {
                pager.setCurrentItem(i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
                    // Skips fragments without a view and spinners already collected, since a page
                    // seen at one stop can also be present at the next.
                    if (f.getView() != null && !spinners.contains(f.getView().findViewById(R.id.progress))) {
                        spinners.add(f.getView().findViewById(R.id.progress));
                    }
                }
            }
            // The screen is finished and destroyed while the store is still held, so every reply
            // arrives after the destroy.
            screen.get().finish();
            // pause, stop and destroy are driven explicitly, because a finished activity under
            // Robolectric is not torn down on its own.
            screen.pause().stop().destroy();
        }
        // One spinner per tab, all seven collected before the screen went away.
        assertEquals(7, spinners.size());
        // Once the store is free the replies come; each must only hide its spinner on the
        // destroyed screen.
        TestServer.await(() -> spinners.stream().allMatch(s -> s.getVisibility() == View.GONE));
    }

    /** A mentorship post's Suggestions tab lists other users' mentor posts, not the viewer's own, each with its connect state. */
    @Test
    public void suggestionsTabListsOthersPostsWithTheirConnectState() throws Exception {
        // One offer is reused: Coach, Guide and the mentee each publish it under their own token.
        com.nortario.alumnialliances.Retrofit.pojoClasses.MentorPostPojo offer = new com.nortario.alumnialliances.Retrofit.pojoClasses.MentorPostPojo();
        offer.setTitle("Happy to guide analysts");
        offer.setIsDraft(false);
        signedIn("Coach");
        RetrofitInitialization.getAAService().mentorpost(PreferenceManger.getStringValue("access_token"), offer).execute();
        Store.User guide = signedIn("Guide");
        RetrofitInitialization.getAAService().mentorpost(PreferenceManger.getStringValue("access_token"), offer).execute();
        Store.User me = signedIn("Mentee");
        RetrofitInitialization.getAAService().mentorpost(PreferenceManger.getStringValue("access_token"), offer).execute();
        com.nortario.alumnialliances.Retrofit.pojoClasses.MenteesPostPojo ask = new com.nortario.alumnialliances.Retrofit.pojoClasses.MenteesPostPojo();
        ask.setTitle("Looking for a guide");
        ask.setIsDraft(false);
        // The mentee's own ask is published last, so it is the newest and becomes index 0 of
        // postsOf.
        RetrofitInitialization.getAAService().post(PreferenceManger.getStringValue("access_token"), ask).execute();
        // Adds a connection request from the mentee to Guide straight into the store, giving
        // Guide's row a pending state.
        TestServer.store().part(com.nortario.alumnialliances.stubserver.NetworkData.class).request(me.id, guide.id, "");

        // Opens the suggestions of the mentee's ask, the post whose suggestion list is checked.
        RecyclerView rv = suggestions(me, postsOf(me).get(0).slug);
        assertTrue(rv.getAdapter().getItemCount() > 1);
        int pending = 0;
        int add = 0;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Every row has a holder, since suggestions laid out the list before returning.
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            String owner = ((TextView) row.findViewById(R.id.user_name)).getText().toString();
            // The mentee's own offer must never be suggested. Names are compared without case.
            assertFalse(owner.equalsIgnoreCase(me.fullName()));
            boolean isGuide = owner.equalsIgnoreCase(guide.fullName());
            // Guide's row shows cancel_request instead of connect, because of the pending request.
            assertEquals(isGuide ? View.VISIBLE : View.GONE, row.findViewById(R.id.cancel_request).getVisibility());
            assertEquals(isGuide ? View.GONE : View.VISIBLE, row.findViewById(R.id.connect).getVisibility());
            pending += isGuide ? 1 : 0;
            add += isGuide ? 0 : 1;
        }
        // Exactly one pending row (Guide) and at least one connect row.
        assertEquals(1, pending);
        assertTrue(add > 0);
    }

    /**
     * The seeded business-requirement post's Suggestions tab lists the seeded promotion. NATIVE graphics give the test a
     * sandbox, so a stub server, of its own: the seed meets an empty store, not the other tests' posts.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void seededBusinessPostSuggestsTheSeededPromotion() throws Exception {
        // Seeds the store of this test's own sandbox, as the javadoc above says.
        TestServer.store().seed();
        Store.User sam = TestServer.store().userByEmail("sam.okafor@example.org");
        signIn(sam);
        PostsData.Post business = postOfType(sam, "business");
        // The promotion type is spelled "advertisment", as the store stores it.
        PostsData.Post promotion = postOfType(TestServer.store().userByEmail("lee.chen@example.org"), "advertisment");
        RecyclerView rv = suggestions(sam, business.slug);
        // The one suggestion is the seeded promotion.
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Chen Design Studio", ((TextView) row.findViewById(R.id.companyText)).getText().toString());
        TextView title = row.findViewById(R.id.business_heading);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Design Studio For Startups", title.getText().toString());
        title.performClick();
        // The intent is read from the application's shadow, where the started activity was
        // recorded.
        Intent open = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PostDetailPage.class.getName(), open.getComponent().getClassName());
        // The detail page is opened for the promotion's slug.
        assertEquals(promotion.slug, open.getStringExtra("slug_url"));
    }

    /**
     * An investment post's Suggestions tab lists a crowdfund with an investor deck: a first tap on its download asks for
     * storage, and once that is allowed a second tap (a touch, which needs a clickable view) saves the deck.
     */
    @Test
    public void suggestedCrowdfundDeckDownloadsOnATapAfterStorageIsAllowed() throws Exception {
        Store.User founder = signedIn("Founder");
        // A text file sent as the multipart field "file", the same upload call the resume test
        // uses.
        okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("file", "deck.txt",
                okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "Our plan for ten schools"));
        // The upload answers with a list of stored files; the first one's URL becomes the deck's
        // link.
        String url = RetrofitInitialization.getAAService().syncResumeToServer(part).execute().body().get(0).getUrl();
        com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem deck = new com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem();
        deck.setName("deck.txt");
        deck.setUrl(url);
        // The media type marks the file as the investor deck, the file the suggestion row offers
        // to download.
        deck.setMediaType("InvestorDeck");
        ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem> decks = new ArrayList<>();
        decks.add(deck);
        com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.RaiseCapitlaPojo fund = new com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.RaiseCapitlaPojo();
        fund.setTitle("Solar kits for schools");
        fund.setSummary("Raising funds for ten schools");
        fund.setIsDraft(false);
        // Goal and amount raised are sent as strings.
        fund.setGoal("10000");
        fund.setAmountRaised("2500");
        com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems company = new com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems();
        company.setName("Bright Schools");
        fund.setCompany(company);
        fund.setCompanyType("Nonprofit");
        com.nortario.alumnialliances.Retrofit.pojoClasses.Contact contact = new com.nortario.alumnialliances.Retrofit.pojoClasses.Contact();
        contact.setEmail(founder.email);
        contact.setPhone("+1 805 555 0100");
        contact.setWebsite("");
        fund.setContact(contact);
        fund.setMediaFiles(decks);
        // Published with the deck in its media files, so the suggestion row can show a download.
        assertEquals(200, RetrofitInitialization.getAAService().rasiecapitalpost(PreferenceManger.getStringValue("access_token"), fund).execute().code());
        Store.User investor = signedIn("Investor");
        com.nortario.alumnialliances.Retrofit.pojoClasses.InvestmentPojo investment = new com.nortario.alumnialliances.Retrofit.pojoClasses.InvestmentPojo();
        investment.setTitle("Angel for education startups");
        investment.setIsDraft(false);
        // An investment post by Investor, whose Suggestions tab is checked.
        assertEquals(200, RetrofitInitialization.getAAService().investmetpojo(PreferenceManger.getStringValue("access_token"), investment).execute().code());

        RecyclerView rv = suggestions(investor, postOfType(investor, "investment").slug);
        View download = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.downloadPostContent);
        assertEquals(View.VISIBLE, download.getVisibility());
        // Before any permission is granted, this tap asks for storage and saves nothing.
        tap(download);
        // Permissions are granted on the application's shadow, so the next tap finds them allowed.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(download);
        java.io.File saved = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "AA/deck.txt");
        // A non-empty file shows that the download ran.
        TestServer.await(() -> saved.length() > 0);
        // The saved bytes must read back as the uploaded text.
        assertEquals("Our plan for ten schools", new String(java.nio.file.Files.readAllBytes(saved.toPath()), "UTF-8"));
    }

    /** A finger's tap on {@code v}: a down and an up, which reach its click listener only while it is clickable. */
    private static void tap(View v) {
        // Down and up share one down time, with the up 50 ms later, well under the long-press
        // timeout, so the view sees a tap.
        long t = android.os.SystemClock.uptimeMillis();
        // Coordinates (1, 1) fall inside the view; meta state 0 means no modifier keys.
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        // A view hands its click to the main looper on the up event, so idling runs the click
        // listener before tap returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The Suggestions tab of the analytics of {@code owner}'s post {@code slug}, its rows laid out once listed. */
    private static RecyclerView suggestions(Store.User owner, String slug) throws Exception {
        // Sets the analytics post from the owner's post details, the same way the other analytics
        // tests do.
        AppConstant.post_analytics_data1 = RetrofitInitialization.getAAService().getPostDetails(owner.id, slug).execute().body().getItem1();
        PostAnalytics a = Robolectric.buildActivity(PostAnalytics.class, new Intent().putExtra("Analytics", true)).setup().get();
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment tab = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Keeps the last fragment of that class seen in the loop.
            tab = f instanceof com.nortario.alumnialliances.views.fragments.PostAnalyticsFragments.SuggestionPostDetailFrag ? f : tab;
        }
        final RecyclerView rv = findRecycler(tab.getView());
        TestServer.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Width exactly 600, height up to 5000: the list measures tall enough for its rows, and
        // the layout then creates holders for each row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 600, rv.getMeasuredHeight());
        return rv;
    }

    /**
     * A depth-first search that returns the first RecyclerView at or under v, looking at children
     * in order, or null when there is none.
     */
    private static RecyclerView findRecycler(android.view.View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        // A plain View has no children, so only a ViewGroup is searched further.
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findRecycler(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void eventDetailRsvpCancelAndAttendees() throws Exception {
        Store.User host = signedIn("Host");
        com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.EventPostPojo ev = new com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.EventPostPojo();
        ev.setTitle("Career night");
        ev.setSummary("Meet recruiters");
        ev.setEventType("Networking");
        // isVirtual is sent as a string.
        ev.setIsVirtual("true");
        ev.setStartTime("2027-05-01 18:00");
        ev.setEndTime("2027-05-01 20:00");
        // The reply's item1 gives the slug used to open the event's detail page.
        String slug = RetrofitInitialization.getAAService().eventPost(PreferenceManger.getStringValue("access_token"), ev).execute().body().getItem1().getSlugUrl();
        Store.User guest = signedIn("Guest");
        // Events have their own detail activity, EventPostDetailsPage.
        EventPostDetailsPage page = Robolectric.buildActivity(EventPostDetailsPage.class, new Intent().putExtra("slug_url", slug)).setup().get();
        TestServer.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.container) instanceof EventPostDetail);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        page.findViewById(R.id.rsvp_button).performClick();
        // The store's Event object, whose attendees set the checks below watch.
        PostsData.Event e = posts().event(slug);
        // The reply swaps the RSVP button for the cancel one: wait for it before cancelling.
        TestServer.await(() -> e.attendees.contains(guest.id) && page.findViewById(R.id.cancel_button).getVisibility() == View.VISIBLE);
        // One attendee, counted by the server for this event id.
        assertEquals(1, RetrofitInitialization.getAAService().getAttendingEventsCount(PreferenceManger.getStringValue("access_token"), e.id, 1).execute().body().getTotalCount());
        page.findViewById(R.id.cancel_button).performClick();
        // Cancelling asks first; the positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The cancel removes the guest's id and shows the RSVP button again.
        TestServer.await(() -> !e.attendees.contains(guest.id) && page.findViewById(R.id.rsvp_button).getVisibility() == View.VISIBLE);
        // Only shows that host was created; the host needs no other check.
        assertNotNull(host);
    }

    @Test
    public void galleryAndZoom() {
        signedIn("Viewer");
        Media photo = new Media();
        photo.setUrl("http://127.0.0.1/none.png");
        // Each Media has only a URL and the mime type "image".
        photo.setMimeType("image");
        Media second = new Media();
        second.setUrl("http://127.0.0.1/none2.png");
        second.setMimeType("image");
        ArrayList<Media> media = new ArrayList<>();
        media.add(photo);
        media.add(second);
        MediaList list = new MediaList();
        list.setMediaList(media);
        // The MediaList is passed whole in the intent, with the page to open (1).
        ImageVideoGallery g = Robolectric.buildActivity(ImageVideoGallery.class,
                new Intent().putExtra("MediaList", list).putExtra("mediaPosition", 1)).setup().get();
        ViewPager pager = g.findViewById(R.id.imageVideoGallery);
        assertEquals(2, pager.getAdapter().getCount());
        // Opens on the second page, as the mediaPosition extra asked.
        assertEquals(1, pager.getCurrentItem());
        // The zoom screen gets one URL as the "zoomimage" extra.
        ZoomingImageActivity z = Robolectric.buildActivity(ZoomingImageActivity.class,
                new Intent().putExtra("zoomimage", "http://127.0.0.1/none.png")).setup().get();
        assertNotNull(z.findViewById(R.id.image));
    }

    /** Two photos picked in the update form are uploaded as they are sent; the post's gallery shows each as an image page. */
    @Test
    public void uploadedPhotosShowInTheGalleryPages() {
        Store.User me = signedIn("Photographer");
        AddPostActivity form = addPost(new Intent().putExtra("PostTypeCode", "9"));
        RecyclerView strip = form.findViewById(R.id.recyclerview);
        // Two passes, i = 1 and 2, each picking one photo and waiting for it to upload.
        for (int i = 1; i <= 2; i++) {
            // the photo app's answer to the form's pick request (SELECT_PICTURE, 100): a JPEG and its display name
            android.net.Uri photo = android.net.Uri.parse("content://photos/" + i);
            // Registers the content for the URI along with its display name: IMG_0001.jpg on the
            // first pass and IMG_0002.jpg on the second.
            TestServer.picked(photo, new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', 0}, "IMG_000" + i + ".jpg");
            // The form's fragment gets the result directly, with request code 100 and RESULT_OK.
            shown(form).onActivityResult(100, android.app.Activity.RESULT_OK, new Intent().setData(photo));
            // A lambda can only capture an effectively final local variable; i changes, so a copy
            // is made.
            final int uploaded = i;
            // The strip shows one item per uploaded photo: 1 after the first pass and 2 after the
            // second.
            TestServer.await(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == uploaded);
        }
        ((EditText) form.findViewById(R.id.headline)).setText("Photos from the reunion");
        form.findViewById(R.id.post).performClick();
        TestServer.await(() -> !postsOf(me).isEmpty());

        PostDetailPage page = Robolectric.buildActivity(PostDetailPage.class, new Intent().putExtra("slug_url", postsOf(me).get(0).slug)).setup().get();
        TestServer.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NetworkPostDetails);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A tap on the first image starts the gallery; its intent carries the media list.
        page.findViewById(R.id.postFirstImage).performClick();
        // The gallery is built from the very intent the page started.
        ImageVideoGallery g = Robolectric.buildActivity(ImageVideoGallery.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ViewPager pager = g.findViewById(R.id.imageVideoGallery);
        assertEquals(2, pager.getAdapter().getCount());
        // Both pages exist as children, since a ViewPager keeps the page next to the current one.
        assertEquals(2, pager.getChildCount());
        for (int i = 0; i < 2; i++) {
            // Each page shows an image view, not a video player.
            assertNotNull(pager.getChildAt(i).findViewById(R.id.image));
        }
    }

    @Test
    public void interestedUsersResumeIsDownloadedAndOpened() throws Exception {
        Store.User owner = signedIn("Recruiter");
        // The recruiter's promotion post is the one the seeker shows interest in.
        PostsData.Post p = promotion(owner, "Hiring bakers");
        Store.User seeker = signedIn("Seeker");
        String token = PreferenceManger.getStringValue("access_token");
        // A text file uploaded as the resume; its URL is what gets downloaded later.
        okhttp3.MultipartBody.Part file = okhttp3.MultipartBody.Part.createFormData("file", "resume.txt",
                okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "My resume: ten years of bread"));
        com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo.UploadResumePojo resume =
                RetrofitInitialization.getAAService().syncResumeToServer(file).execute().body().get(0);
        com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo.FindAJobPojo job = new com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo.FindAJobPojo();
        job.setTitle("Baker looking for work");
        job.setIsDraft(false);
        ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo.UploadResumePojo> files = new ArrayList<>();
        files.add(resume);
        job.setMediaFiles(files);
        // The seeker publishes a find-a-job post carrying the uploaded resume.
        assertEquals(200, RetrofitInitialization.getAAService().findajob(token, job).execute().code());
        // Marks the seeker as interested in the promotion, which puts the seeker on the Interested
        // tab.
        RetrofitInitialization.getAAService().interestPost(token, p.postId, true).execute();

        signIn(owner);
        // Storage is granted up front, so the download runs without a permission prompt.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppConstant.post_analytics_data1 = RetrofitInitialization.getAAService().getPostDetails(owner.id, p.slug).execute().body().getItem1();
        PostAnalytics a = Robolectric.buildActivity(PostAnalytics.class, new Intent().putExtra("Analytics", true)).setup().get();
        // Runs the ViewPager's page setup, so the Interested page's fragment can be found.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.nortario.alumnialliances.views.fragments.PostAnalyticsFragments.InterestedFrag interested = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.nortario.alumnialliances.views.fragments.PostAnalyticsFragments.InterestedFrag) {
                interested = (com.nortario.alumnialliances.views.fragments.PostAnalyticsFragments.InterestedFrag) f;
            }
        }
        assertNotNull(interested);
        final RecyclerView rv = findRecycler(interested.getView());
        // The Interested list holds one row: the seeker.
        TestServer.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // Calls the fragment's handler with the resume URL directly, without a tap on the row.
        interested.onhandleSelection(resume.getUrl());
        // The resume is saved under this fixed name, whatever the uploaded file was called.
        java.io.File saved = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "AA/userResume");
        TestServer.await(() -> saved.length() > 0);
        // One second of looper time lets the finished download's dialog appear.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        android.app.Dialog done = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) done).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertNotNull(open);
        // The file is opened through an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("My resume: ten years of bread", new String(java.nio.file.Files.readAllBytes(saved.toPath()), "UTF-8"));
        assertNotNull(seeker);
    }

    /** A find-a-job draft made with a picked PDF resume: its detail page offers "Download resume", which saves the same bytes. */
    @Test
    public void pickedResumeDownloadsUnchangedFromTheJobDetailPage() throws Exception {
        Store.User me = signedIn("Jobseeker");
        // the current company that the form prefills from the profile
        TestServer.store().part(ProfileData.class).stored(me.id).setCurrentCompany("Ledger & Co");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // ISO-8859-1 gives one byte per character, so the array is exactly the characters, ready
        // for a byte-for-byte comparison.
        byte[] pdf = "%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n1 0 obj <<>> endobj\ntrailer <<>>\n%%EOF\n".getBytes("ISO-8859-1");
        // the document picker's answer: a PDF and its display name
        android.net.Uri resume = android.net.Uri.parse("content://picked/cv.pdf");
        TestServer.picked(resume, pdf, "cv.pdf");
        // Code "3" opens the find-a-job form, with storage already granted and the picked file
        // registered.
        AddPostActivity form = addPost(new Intent().putExtra("PostTypeCode", "3"));
        ((EditText) form.findViewById(R.id.headline)).setText("Analyst looking for work");
        form.findViewById(R.id.uploadResume).performClick();
        // The upload click starts a picker for a result; the test takes that intent and answers
        // it.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // The result carries the picked URI, as the picker would return it.
        shadowOf(form).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(resume));
        // The upload field shows the picked file's display name once the form has handled the
        // result.
        TestServer.await(() -> "cv.pdf".equals(((TextView) form.findViewById(R.id.uploadResume)).getText().toString()));
        // a salary with cents is caught by the form's check, not a crash
        ((EditText) form.findViewById(R.id.salary)).setText("85000.50");
        form.findViewById(R.id.post).performClick();
        assertNotNull(((TextInputLayout) form.findViewById(R.id.salaryInput)).getError());
        ((EditText) form.findViewById(R.id.salary)).setText("");
        form.findViewById(R.id.savepublish).performClick();
        TestServer.await(() -> !postsOf(me).isEmpty());

        // Employer views the job seeker's post.
        signedIn("Employer");
        PostDetailPage page = Robolectric.buildActivity(PostDetailPage.class, new Intent().putExtra("slug_url", postsOf(me).get(0).slug)).setup().get();
        TestServer.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.container) instanceof com.nortario.alumnialliances.views.fragments.PostDetail.JobSeekingPostDetail);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.downloadPostContent).getVisibility());
        // The download button is labelled for a resume.
        assertEquals("Download resume", ((TextView) page.findViewById(R.id.downloadText)).getText().toString());
        page.findViewById(R.id.downloadPostContent).performClick();
        java.io.File saved = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "AA/cv.pdf");
        TestServer.await(() -> {
            // Each check lets 100 ms of looper time pass, so the download's main-thread steps run
            // while the test waits.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // The saved file must reach the full length of the picked PDF, and the finished dialog
            // must be showing.
            return org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && saved.length() == pdf.length;
        });
        // Byte for byte, the saved file equals the PDF that was picked.
        org.junit.Assert.assertArrayEquals(pdf, java.nio.file.Files.readAllBytes(saved.toPath()));
    }

    /** Reporting a job opening that its owner has just deleted, and leaving an own mentorship post right after deleting it, don't crash. */
    @Test
    public void reportOfADeletedJobOpeningAndLeavingRightAfterADeleteDoNotCrash() throws Exception {
        Store.User owner = signedIn("Recruiter");
        com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.PostaJobPojoApi job = new com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.PostaJobPojoApi();
        job.setTitle("Analyst wanted");
        job.setIsDraft(false);
        com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems company = new com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems();
        company.setName("Ledger & Co");
        job.setCompany(company);
        // An empty contact is sent with the company.
        job.setContact(new com.nortario.alumnialliances.Retrofit.pojoClasses.Contact());
        assertEquals(200, RetrofitInitialization.getAAService().postajob(PreferenceManger.getStringValue("access_token"), job).execute().code());
        // Post-a-job posts are stored under the type "recruitment".
        PostsData.Post opening = postOfType(owner, "recruitment");
        signedIn("Applicant");
        PostDetailPage page = Robolectric.buildActivity(PostDetailPage.class, new Intent().putExtra("slug_url", opening.slug)).setup().get();
        TestServer.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.container) instanceof com.nortario.alumnialliances.views.fragments.PostDetail.JobOpeningPostDetail);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the owner deletes it meanwhile, so the report is answered 404
        assertEquals(200, RetrofitInitialization.getAAService().deletePost("bearer " + TestServer.store().issueToken(owner), opening.postId).execute().code());
        page.findViewById(R.id.postMenu).performClick();
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.reportAbuse));
        // Reporting asks first; the positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A log line under this tag shows the report's reply was handled.
        TestServer.await(() -> !org.robolectric.shadows.ShadowLog.getLogsForTag("Post Marked as Abusive").isEmpty());
        // The page stays open after the refused report.
        assertFalse(page.isFinishing());

        // the owner deletes an own mentorship post and leaves before the screen closes itself (3 s)
        signIn(owner);
        com.nortario.alumnialliances.Retrofit.pojoClasses.MenteesPostPojo ask = new com.nortario.alumnialliances.Retrofit.pojoClasses.MenteesPostPojo();
        ask.setTitle("Looking for a guide");
        ask.setIsDraft(false);
        assertEquals(200, RetrofitInitialization.getAAService().post(PreferenceManger.getStringValue("access_token"), ask).execute().code());
        PostsData.Post mentorship = postOfType(owner, "mentorship");
        // The controller is kept, so the test can end the activity's lifecycle itself.
        org.robolectric.android.controller.ActivityController<PostDetailPage> mine = Robolectric.buildActivity(PostDetailPage.class, new Intent().putExtra("slug_url", mentorship.slug)).setup();
        TestServer.await(() -> mine.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof com.nortario.alumnialliances.views.fragments.PostDetail.MenteesPostDetails);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        mine.get().findViewById(R.id.postMenu).performClick();
        android.widget.PopupMenu own = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(own).getOnMenuItemClickListener().onMenuItemClick(own.getMenu().findItem(R.id.delete_post));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server has deleted the post, so the screen's delayed close is now pending.
        TestServer.await(() -> mentorship.deleted);
        // The activity is destroyed before its own close runs.
        mine.pause().stop().destroy();
        // Four seconds pass that close delay, so the close runs after the destroy; the test passes
        // as long as nothing throws.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
    }

    /** A contact email whose domain has several labels, a digit or a hyphen passes the promote-a-business and raise-capital forms' check. */
    @Test
    public void contactEmailWithASubdomainOrHyphenIsAccepted() {
        // Only the form checks matter here; the user is needed just to open the forms.
        signedIn("Mailer");
        // Code "5" opens the promote-a-business form.
        AddPostActivity promote = addPost(new Intent().putExtra("PostTypeCode", "5"));
        ((EditText) promote.findViewById(R.id.emailAddress)).setText("ann@mail.corner-bakery2.com");
        promote.findViewById(R.id.post).performClick();
        // the form was checked (the empty headline is caught) and the email passed
        assertNotNull(((TextInputLayout) promote.findViewById(R.id.headInput)).getError());
        assertNull(((TextInputLayout) promote.findViewById(R.id.emailInput)).getError());

        AddPostActivity raise = addPost(new Intent().putExtra("PostTypeCode", "2"));
        ((EditText) raise.findViewById(R.id.emailAddress)).setText("ann@mail.corner-bakery2.com");
        // The raise-capital form's first step has a Next button instead of Post, and Next runs the
        // same kind of check.
        raise.findViewById(R.id.next).performClick();
        assertNotNull(((TextInputLayout) raise.findViewById(R.id.headInput)).getError());
        assertNull(((TextInputLayout) raise.findViewById(R.id.emailInput)).getError());
    }

    /** A published investment post opened for editing from its link stays published when the form stays open past the autosave delay. */
    @Test
    public void editingAPublishedInvestmentPostDoesNotAutosaveItAsADraft() throws Exception {
        Store.User me = signedIn("Angel");
        com.nortario.alumnialliances.Retrofit.pojoClasses.InvestmentPojo pojo = new com.nortario.alumnialliances.Retrofit.pojoClasses.InvestmentPojo();
        pojo.setTitle("Seed tickets for campus start-ups");
        pojo.setSummary("From ten thousand dollars");
        ArrayList<Integer> industries = new ArrayList<>();
        industries.add(2);
        pojo.setIndustries(industries);
        pojo.setIsDraft(false);
        assertEquals(200, RetrofitInitialization.getAAService().investmetpojo(PreferenceManger.getStringValue("access_token"), pojo).execute().code());
        PostsData.Post post = postOfType(me, "investment");
        // Code "1" with the post's slug opens the investment form for editing.
        AddPostActivity form = addPost(new Intent().putExtra("PostTypeCode", "1").putExtra("slug_url", post.slug));
        EditText headline = form.findViewById(R.id.headline);
        // Waits for the stored title, so the form holds the published post before time passes.
        TestServer.await(() -> headline.getText().toString().equals("Seed tickets for campus start-ups"));
        // the autosave delay (100 s) passes with the form open; any save it sends is answered within a second
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(101));
        long end = System.currentTimeMillis() + 1000;
        // For a real second, sleeps 10 ms and then idles the looper, about a hundred passes, so
        // any reply is received and handled.
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertFalse(post.draft);
        // Still one post: no autosaved draft was added alongside it.
        assertEquals(1, postsOf(me).size());
    }

    /** A company picked from the suggestions on the promote-a-business form is saved with its id, not swapped for a bare name a second later. */
    @Test
    public void pickedCompanyIsSavedWithItsId() throws Exception {
        Store.User me = signedIn("Promoter");
        // Fetches a company from the server's list, so the form is given a real id to save.
        com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems picked = RetrofitInitialization.getAAService()
                .getCompany("Coastal", "1", "", "").execute().body().getItems().get(0);
        AddPostActivity form = addPost(new Intent().putExtra("PostTypeCode", "5"));
        ((EditText) form.findViewById(R.id.headline)).setText("Business accounts for alumni");
        android.widget.AutoCompleteTextView company = form.findViewById(R.id.companyName);
        // what picking a suggestion does: the field takes the name, then the listener gets the item
        company.setText(picked.getName());
        // A ListView built here holds the picked item at position 0, the position passed to the
        // listener, so the listener reads that item from its parent.
        ListView suggestions = new ListView(form);
        suggestions.setAdapter(new android.widget.ArrayAdapter<>(form, android.R.layout.simple_list_item_1, java.util.Collections.singletonList(picked)));
        company.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        // the form's typing-pause check (1 s) runs
        Thread.sleep(600);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        form.findViewById(R.id.savepublish).performClick();
        TestServer.await(() -> postOfType(me, "advertisment") != null);
        // The stored company keeps the picked item's id.
        assertEquals(picked.getId(), postOfType(me, "advertisment").body.getAsJsonObject("company").get("id").getAsInt());
    }

    /** On the raise-capital form, the organization type picked for a typed company is still saved after its field is tapped again. */
    @Test
    public void pickedOrganizationTypeIsKeptWhenItsFieldIsTappedAgain() throws Exception {
        Store.User me = signedIn("Founder");
        AddPostActivity form = addPost(new Intent().putExtra("PostTypeCode", "2"));
        ((EditText) form.findViewById(R.id.headline)).setText("Seed round for a campus bakery");
        ((EditText) form.findViewById(R.id.companyName)).setText("Corner Bakery");
        ListView types = form.findViewById(R.id.company_type_listview);
        // The type list loads asynchronously, so the test waits for its adapter before clicking a
        // row.
        TestServer.await(() -> types.getAdapter() != null);
        // "Small Business" (id 2), then the type field is tapped again and its sheet left closed
        types.performItemClick(null, 1, 1);
        // Tapping the type field again reopens its sheet; nothing is picked in it.
        form.findViewById(R.id.typeofComapny).performClick();
        // the form's typing-pause check (1 s) runs
        Thread.sleep(600);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        form.findViewById(R.id.savepublish).performClick();
        // Raise-capital posts are stored under the type "crowdfund".
        TestServer.await(() -> postOfType(me, "crowdfund") != null);
        com.google.gson.JsonObject company = postOfType(me, "crowdfund").body.getAsJsonObject("company");
        // The has check turns a missing key into null, so the assertion fails with null rather
        // than a NullPointerException.
        assertEquals("2", company.has("companyType") ? company.get("companyType").getAsString() : null);
    }

    /** Save on the raise-capital form's second step, before step 1's save has given the post an id, sends the entered amounts. */
    @Test
    public void raiseCapitalSecondStepSavedBeforeItHasAnIdKeepsTheAmounts() {
        Store.User me = signedIn("Fundraiser");
        AddPostActivity form = addPost(new Intent().putExtra("PostTypeCode", "2"));
        // the new form's profile load clears any id of an earlier post
        TestServer.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        // what step 1's Next hands on, its own save not answered yet
        com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.RaiseCapitlaPojo step1 = new com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.RaiseCapitlaPojo();
        step1.setTitle("Seed round for a campus bakery");
        android.os.Bundle args = new android.os.Bundle();
        // Arguments the way step 1's Next passes them: the step marker, the step-1 pojo that has a
        // title and no id, and an empty edit_posts pojo.
        args.putString("step1", "1");
        args.putSerializable("raisecapital", step1);
        args.putSerializable("edit_posts", new com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo());
        com.nortario.alumnialliances.views.fragments.AddPost.RaiseCapitalStep2Fragment step2 = new com.nortario.alumnialliances.views.fragments.AddPost.RaiseCapitalStep2Fragment();
        step2.setArguments(args);
        // commitNow runs the replace at once, so the step-2 fields are in the activity when the
        // next lines look them up.
        form.getSupportFragmentManager().beginTransaction().replace(R.id.AddpostContainer, step2).commitNow();
        ((EditText) form.findViewById(R.id.fundGoal)).setText("50000");
        ((EditText) form.findViewById(R.id.minimumOffering)).setText("100");
        // Saved from step 2 while the post still has no id, so the save must create the crowdfund
        // with these amounts.
        form.findViewById(R.id.savepublish).performClick();
        TestServer.await(() -> postOfType(me, "crowdfund") != null);
        com.google.gson.JsonObject saved = postOfType(me, "crowdfund").body;
        // The goal and minimum offering are read from the stored body as strings, or null if the
        // key is missing.
        assertEquals("50000", saved.has("goal") ? saved.get("goal").getAsString() : null);
        assertEquals("100", saved.has("minOffering") ? saved.get("minOffering").getAsString() : null);
    }
}
