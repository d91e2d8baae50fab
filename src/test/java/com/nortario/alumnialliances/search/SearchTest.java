/*
 * Drives the app's search screens under Robolectric against the in-process TestServer. Each test
 * seeds users and posts into the server's Store, signs in by writing a token into
 * PreferenceManger, builds activities, and then polls with TestServer.await until server replies
 * show in views, static lists or Store data. The static AppConstant fields isfromDriectory and
 * search_term pick the mode and term a SearchActivity opens with. Tests therefore set or clear
 * them before building one, and the directory fragments' static itemList, progress and see_more
 * views are read only after their screen exists. The helpers seeMore, filter and comment chain the
 * directory, filter-form and comment screens that several tests share.
 */
package com.nortario.alumnialliances.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelAlumni;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchModelEvents;
import com.nortario.alumnialliances.Retrofit.pojoClasses.signUp.SaveContactPojo;
import com.nortario.alumnialliances.TestServer;
import com.nortario.alumnialliances.stubserver.DashboardData;
import com.nortario.alumnialliances.stubserver.PostsData;
import com.nortario.alumnialliances.stubserver.RecommendationData;
import com.nortario.alumnialliances.stubserver.Store;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AlumniSearchActivity;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.activity.BusinessPromotionSearchActivity;
import com.nortario.alumnialliances.views.activity.CommentActivity;
import com.nortario.alumnialliances.views.activity.InvestorSearchActivity;
import com.nortario.alumnialliances.views.activity.JobOpeningSearchActivity;
import com.nortario.alumnialliances.views.activity.NewSearchActivity;
import com.nortario.alumnialliances.views.activity.SearchActivity;
import com.nortario.alumnialliances.views.fragments.NewSearchSection.AlumniDirectory;
import com.nortario.alumnialliances.views.fragments.NewSearchSection.BusinessDirectory;
import com.nortario.alumnialliances.views.fragments.NewSearchSection.JobsDirectory;
import com.nortario.alumnialliances.views.fragments.NewSearchSection.CompanyDirectory;
import com.nortario.alumnialliances.views.fragments.SearchFragments.AlumniFragment;
import com.nortario.alumnialliances.views.fragments.SearchFragments.BusinessPromotionsFragment;
import com.nortario.alumnialliances.views.fragments.SearchFragments.FundRaisingFragment;
import com.nortario.alumnialliances.views.fragments.SearchFragments.EventFragment;
import com.nortario.alumnialliances.views.fragments.SearchFragments.InvestorFragment;
import com.nortario.alumnialliances.views.fragments.SearchFragments.JobOpeningsFragment;
import com.nortario.alumnialliances.views.fragments.SearchFragments.JobSeekerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.HashSet;

/** The search part's jobs: directory type-ahead, the full search tabs with their filters, post actions in a tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    static {
        // Runs once as the class loads, so TestServer is set up before any test or helper calls
        // TestServer.store().
        TestServer.get();
    }

    /**
     * Every test calls this before it builds any activity, so the screens it sets up find the
     * access token, the user id and the completed sign-up flag already stored.
     */
    private static Store.User signedIn(String email) {
        Store.User u = TestServer.store().addCompletedUser(email, "secret12", "Sara", "Searcher");
        // The token is stored with a "bearer " prefix. The paging test later swaps in "bearer
        // expired" here to get a page refused, then puts this value back.
        PreferenceManger.putString("access_token", "bearer " + TestServer.store().issueToken(u));
        PreferenceManger.putString(AppConstant.USER_ID, u.id);
        PreferenceManger.putBoolean("is_sign_up_completed", true);
        return u;
    }

    /**
     * Adds a signed-up user whose saved contact carries a current company and the position
     * "Engineer". The company text is what the company directory and the alumni filter's company
     * dropdown are searched by in these tests.
     */
    private static Store.User alumnus(String email, String first, String last, String company) {
        Store.User u = TestServer.store().addCompletedUser(email, "secret12", first, last);
        SaveContactPojo contact = new SaveContactPojo();
        contact.setCurrentCompany(company);
        contact.setCurrentPosition("Engineer");
        u.extra.put("contact", contact);
        return u;
    }

    /**
     * Forces a measure and layout pass at a fixed 1080 by 4000 pixels. Without one a RecyclerView
     * has bound no view holders, and findViewHolderForAdapterPosition would return null.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    private static int count(RecyclerView rv) {
        // Returns -1 while no adapter is attached, so a wait such as count(list) == 0 cannot pass
        // before the list is set up; 0 means an adapter with no rows.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(SearchActivity a, Class<T> type) {
        // Idles the main looper first so pending fragment transactions, such as the pager adding
        // its tabs, have run. It then returns the first attached fragment of the given class, or
        // null if none is attached.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /** The rows of a tab's list, ad slots (null items) left out by the adapters' own view types. */
    private static View row(RecyclerView rv, int position) {
        // Lays the list out before the lookup so the holder for the position exists; the assertion
        // fails the test if it still does not.
        layout(rv);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull(h);
        return h.itemView;
    }

    @Test
    public void directoriesSearchAsYouTypeAndSeeMoreOpensTheFullSearch() {
        // Only Adaline Quorra's name and company match the terms typed below, so Bo Other checks
        // that a search does not list everyone.
        signedIn("search.dir@example.org");
        alumnus("ada.quorra@example.org", "Adaline", "Quorra", "Zephyr Robotics");
        alumnus("bo.other@example.org", "Bo", "Other", "Elsewhere Works");
        // Cleared so no mode left behind by an earlier test decides which tab the full search
        // opens.
        AppConstant.isfromDriectory = "";
        // The dashboard's search bar opens the directories.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // The dashboard starts the directory screen through an intent; the test builds
        // NewSearchActivity from that same intent.
        dashboard.findViewById(R.id.searchBar).performClick();
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(NewSearchActivity.class.getName(), open.getComponent().getClassName());
        NewSearchActivity a = Robolectric.buildActivity(NewSearchActivity.class, open).setup().get();

        // An empty search shows the directory's hint.
        TestServer.await(() -> "Search Alumni by Name, Email, Designation".contentEquals(((TextView) a.findViewById(R.id.no_attending_text_public)).getText()));
        // With nothing typed yet, "see more" stays hidden; it only appears once a search has rows.
        assertEquals(View.GONE, a.findViewById(R.id.see_more).getVisibility());

        // Typing searches the alumni directory.
        ((EditText) a.findViewById(R.id.search_text)).setText("Quorra");
        // AlumniDirectory.itemList is static and is filled from the server's reply to the typed
        // text.
        TestServer.await(() -> AlumniDirectory.itemList.size() == 1);
        assertEquals("Adaline Quorra", AlumniDirectory.itemList.get(0).getFullName());
        assertEquals(View.VISIBLE, a.findViewById(R.id.see_more).getVisibility());

        // "See more" opens the full search in alumni mode with the term.
        a.findViewById(R.id.see_more).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        // The "see more" click stores the mode and term in AppConstant before starting
        // SearchActivity, and SearchActivity reads them from there.
        assertEquals("alumni", AppConstant.isfromDriectory);
        assertEquals("Quorra", AppConstant.search_term);
        // The controller is kept so the test can recreate the screen and later destroy it.
        ActivityController<SearchActivity> searchController = Robolectric.buildActivity(SearchActivity.class, next).setup();
        SearchActivity search = searchController.get();
        AlumniFragment alumni = tab(search, AlumniFragment.class);
        assertNotNull(alumni);
        RecyclerView list = alumni.getView().findViewById(R.id.contact_list);
        TestServer.await(() -> count(list) == 1);
        // A rotation keeps the search: the recreated alumni tab lists the match alone.
        searchController.recreate();
        RecyclerView rotated = tab(searchController.get(), AlumniFragment.class).getView().findViewById(R.id.contact_list);
        TestServer.await(() -> count(rotated) > 0);
        // Waiting for any rows and then requiring exactly one would catch the match being loaded
        // twice after the rebuild.
        assertEquals(1, count(rotated));

        // The companies directory: a company row opens the alumni who work there.
        a.onhandleSelection("Companies");
        // Switching runs a search for the term still typed ("Quorra"); let it answer before typing anew.
        TestServer.await(() -> CompanyDirectory.progress.getVisibility() == View.GONE);
        ((EditText) a.findViewById(R.id.search_text)).setText("zephyr");
        TestServer.await(() -> CompanyDirectory.itemList.size() == 1);
        RecyclerView companies = a.findViewById(R.id.recyclerview);
        // A company row is clicked through its dataContainer view; it starts another
        // SearchActivity in "company" mode with the company's full name as the term.
        row(companies, 0).findViewById(R.id.dataContainer).performClick();
        Intent company = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("company", AppConstant.isfromDriectory);
        assertEquals("Zephyr Robotics", AppConstant.search_term);

        // Leaving the full search clears its mode.
        searchController.pause().stop().destroy();
        assertEquals("", AppConstant.isfromDriectory);
        assertEquals("", AppConstant.search_term);
    }

    /**
     * The alumni tab pages on after a page was refused (an expired session, then signed in again), and
     * the events tab's filter search answering after the screen was left does not crash.
     */
    @Test
    public void tabsPageOnAfterARefusedPageAndSurviveLeavingMidSearch() throws Exception {
        Store.User me = signedIn("search.pages@example.org");
        // Eleven alumni plus the signed-in user give more people than the first page must hold, so
        // after the first page of at least ten rows another page still has rows to return.
        for (int i = 0; i < 11; i++) {
            alumnus("search.pages" + i + "@example.org", "Pia" + i, "Pager", "Paging Works");
        }
        // The event is put straight into the PostsData list, with a title and start and end times,
        // and is the only event seeded in this test.
        PostsData.Event event = new PostsData.Event();
        event.id = TestServer.store().nextId();
        event.ownerId = me.id;
        event.body.addProperty("title", "Zanzibar lantern walk");
        event.body.addProperty("startTime", "2027-06-01 18:00");
        event.body.addProperty("endTime", "2027-06-01 21:00");
        // The list is changed while holding the part's lock, since the stub server may read it
        // while handling requests.
        synchronized (TestServer.store().part(PostsData.class)) {
            TestServer.store().part(PostsData.class).events.add(event);
        }
        AppConstant.isfromDriectory = "";
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = controller.get();
        AlumniFragment alumni = tab(search, AlumniFragment.class);
        RecyclerView list = alumni.getView().findViewById(R.id.contact_list);
        TestServer.await(() -> count(list) >= 10);
        // The first page's row count is kept to check later that a further page was added on top
        // of it.
        int firstPage = count(list);

        // The next page is refused (401): the list stays, and the page after sign-in loads.
        String token = PreferenceManger.getStringValue("access_token");
        PreferenceManger.putString("access_token", "bearer expired");
        // Dragging to the end asks for the next page; with the expired token the server refuses
        // it.
        TestServer.dragToEnd(list);
        // The empty view turning visible marks that the refused reply was handled; the rows loaded
        // earlier stay counted in the list.
        TestServer.await(() -> alumni.getView().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        PreferenceManger.putString("access_token", token);
        // A second drag, now with the valid token back, must load the page the refusal skipped.
        TestServer.dragToEnd(list);
        TestServer.await(() -> count(list) > firstPage);

        // The events tab: a filter search sent, then the screen left before it answers.
        ((ViewPager) search.findViewById(R.id.pager)).setCurrentItem(2);
        EventFragment events = tab(search, EventFragment.class);
        RecyclerView eventList = events.getView().findViewById(R.id.contact_list);
        TestServer.await(() -> count(eventList) > 0);
        events.getView().findViewById(R.id.filter).performClick();
        // The filter click started the events filter form for a result; the test skips the form
        // and answers that request straight away with a model whose title is "lantern".
        ShadowActivity.IntentForResult open = shadowOf(search).getNextStartedActivityForResult();
        SearchModelEvents model = new SearchModelEvents();
        model.setTitle("lantern");
        shadowOf(search).receiveResult(open.intent, Activity.RESULT_OK, new Intent().putExtra("event_search", model));
        // The next tab's ads are still loading too.
        ((ViewPager) search.findViewById(R.id.pager)).setCurrentItem(3);
        // The screen is torn down before the filtered events search answers.
        controller.pause().stop().destroy();
        // The reply still reaches the detached list and leaves one row, the lantern walk, and the
        // test passes only if nothing threw on the way.
        TestServer.await(() -> count(eventList) == 1);
    }

    @Test
    public void typingKeyByKeyShowsEachMatchOnce() {
        signedIn("search.keys@example.org");
        // Both names begin with the non-ASCII "Þórunn", so every prefix typed below matches both
        // users.
        String first = alumnus("thorunn.jons@example.org", "Þórunn", "Jónsdóttir", "Fjord Analytics").id;
        String second = alumnus("thorunn.olafs@example.org", "Þórunn", "Ólafsdóttir", "Hekla Design").id;
        NewSearchActivity a = Robolectric.buildActivity(NewSearchActivity.class).setup().get();
        // Waits out the empty search the screen runs on opening, so its reply is not counted by
        // the observer added next.
        TestServer.await(() -> AlumniDirectory.progress.getVisibility() == View.GONE);
        // Count the replies that redraw the list.
        final int[] replies = {0};
        ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                replies[0]++;
            }
        });

        // Six keys, each typed before the last key's search has answered; every prefix matches both.
        EditText field = a.findViewById(R.id.search_text);
        // Each append changes the text and starts a new search before the previous key's reply has
        // come back; six keys send six searches.
        for (char key : "Þórunn".toCharArray()) {
            field.append(String.valueOf(key));
        }
        // Only the last key's reply redraws the list: the earlier ones are out of date when they come.
        TestServer.await(() -> AlumniDirectory.progress.getVisibility() == View.GONE);
        // One redraw for six searches means the five out-of-date replies were dropped instead of
        // redrawing or adding rows.
        assertEquals(1, replies[0]);
        assertEquals(2, AlumniDirectory.itemList.size());
        // Compared as sets of user ids, since the test does not fix the order of the two rows.
        assertEquals(new HashSet<>(Arrays.asList(first, second)),
                new HashSet<>(Arrays.asList(AlumniDirectory.itemList.get(0).getUserId(), AlumniDirectory.itemList.get(1).getUserId())));
    }

    @Test
    public void tabsListFromServerAndTheFilterFormNarrowsThem() {
        signedIn("search.tabs@example.org");
        Store.User owner = TestServer.store().addCompletedUser("search.owner@example.org", "secret12", "Olu", "Owner");
        // Both investment posts contain "quasar", so the term alone lists two rows; only the first
        // also contains "robotics".
        DashboardData.addPost(TestServer.store(), owner, "investment", "Seed fund for quasar robotics", "Early-stage money");
        DashboardData.addPost(TestServer.store(), owner, "investment", "Growth capital for quasar farms", "Later-stage money");
        // The mode and term must be in place before SearchActivity is built, since it reads them
        // as it opens.
        AppConstant.isfromDriectory = "investors";
        AppConstant.search_term = "quasar";
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        InvestorFragment investors = tab(search, InvestorFragment.class);
        assertNotNull(investors);
        RecyclerView posts = investors.getView().findViewById(R.id.posts);
        TestServer.await(() -> count(posts) == 2);

        // The filter form gets the tab's model and returns the narrowed one.
        investors.getView().findViewById(R.id.filter).performClick();
        ShadowActivity.IntentForResult open = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(InvestorSearchActivity.class.getName(), open.intent.getComponent().getClassName());
        // The form is started with the tab's current search model under the "Alumni-data" key,
        // even for the investor form.
        assertNotNull(open.intent.getSerializableExtra("Alumni-data"));
        InvestorSearchActivity form = Robolectric.buildActivity(InvestorSearchActivity.class, open.intent).setup().get();
        ((EditText) form.findViewById(R.id.keyword)).setText("robotics");
        // Apply finishes the form with RESULT_OK and the narrowed model under "investor_search".
        // The test then hands that result back to the search screen, as the platform would.
        form.findViewById(R.id.apply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Intent result = shadowOf(form).getResultIntent();
        assertNotNull(result.getSerializableExtra("investor_search"));
        shadowOf(search).receiveResult(open.intent, Activity.RESULT_OK, result);
        TestServer.await(() -> count(posts) == 1);
        // Compared ignoring case, so the check holds whether or not the row changes the title's
        // case.
        assertTrue("Seed fund for quasar robotics".equalsIgnoreCase(((TextView) row(posts, 0).findViewById(R.id.title)).getText().toString()));

        // A filter that matches nothing leaves the list empty and shows the empty view.
        investors.getView().findViewById(R.id.filter).performClick();
        ShadowActivity.IntentForResult again = shadowOf(search).getNextStartedActivityForResult();
        InvestorSearchActivity none = Robolectric.buildActivity(InvestorSearchActivity.class, again.intent).setup().get();
        // the form comes back filled with the filter in force
        assertEquals("robotics", ((EditText) none.findViewById(R.id.keyword)).getText().toString());
        ((EditText) none.findViewById(R.id.keyword)).setText("no-such-keyword-xyz");
        none.findViewById(R.id.apply).performClick();
        shadowOf(search).receiveResult(again.intent, Activity.RESULT_OK, shadowOf(none).getResultIntent());
        // The list is cleared as the search starts; the empty view shows once the server's empty page arrived.
        TestServer.await(() -> count(posts) == 0
                && investors.getView().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void postActionsInATabChangeTheServer() {
        Store.User me = signedIn("search.actions@example.org");
        Store.User owner = TestServer.store().addCompletedUser("search.actions.owner@example.org", "secret12", "Pia", "Poster");
        // The post id is kept so the like, save and comment checks can find this post in the
        // server's data.
        int postId = DashboardData.addPost(TestServer.store(), owner, "investment", "Angel round for ultraviolet labs", "Seeking angels").getPostId();
        AppConstant.isfromDriectory = "investors";
        AppConstant.search_term = "ultraviolet";
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        InvestorFragment investors = tab(search, InvestorFragment.class);
        RecyclerView posts = investors.getView().findViewById(R.id.posts);
        TestServer.await(() -> count(posts) == 1);
        // DashboardData holds likes and saves as maps from post id to the users who acted on it.
        DashboardData data = TestServer.store().part(DashboardData.class);

        row(posts, 0).findViewById(R.id.layoutLike).performClick();
        // The like is done only once the server's entry for this post holds the signed-in user's
        // id.
        TestServer.await(() -> data.likes.containsKey(postId) && data.likes.get(postId).contains(me.id));

        row(posts, 0).findViewById(R.id.layoutSave).performClick();
        TestServer.await(() -> data.saves.containsKey(postId) && data.saves.get(postId).contains(me.id));

        // Comment opens the comment screen on this post.
        row(posts, 0).findViewById(R.id.layoutComment).performClick();
        Intent comment = shadowOf(search).getNextStartedActivity();
        // The comment screen is told by the "search_investment" extra that it was opened from the
        // investor tab. The post itself is handed over through the static
        // AppConstant.CommentSearchInvestment.
        assertTrue(comment.getBooleanExtra("search_investment", false));
        assertEquals(postId, AppConstant.CommentSearchInvestment.getPostId());

        // Interested opens a conversation with the owner.
        row(posts, 0).findViewById(R.id.layoutPostAction).performClick();
        // peekNextStartedActivity is used inside the polling wait because it leaves the intent
        // queued, where getNextStartedActivity would consume it on the first poll.
        TestServer.await(() -> {
            Intent i = shadowOf(search).peekNextStartedActivity();
            return i != null && i.getComponent() != null && i.getComponent().getClassName().endsWith("MessangingDataActivity");
        });
    }

    @Test
    public void interestInAnAdminFundraiserSendsNoFileOnceTheFileIsRemoved() {
        Store.User me = signedIn("search.fund@example.org");
        Store.User admin = TestServer.store().addCompletedUser("search.fund.admin@example.org", "secret12", "Ada", "Admin");
        com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item post = DashboardData.addPost(TestServer.store(), admin, "crowdfund", "Campus zircon garden", "Help us plant");
        // The post is marked as an admin post, so "Interested" opens the message dialog with a
        // file upload instead of going straight to a conversation.
        post.setIsAdminPost(true);
        int postId = post.getPostId();
        AppConstant.isfromDriectory = "fundraising";
        AppConstant.search_term = "zircon";
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView posts = tab(search, FundRaisingFragment.class).getView().findViewById(R.id.posts);
        TestServer.await(() -> count(posts) == 1);

        // Interested opens the message dialog; a file is picked, then removed, and a message sent.
        row(posts, 0).findViewById(R.id.layoutPostAction).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Upload starts a picker for a result; TestServer.picked then supplies the bytes and file
        // name for the URI that the result returns.
        dialog.findViewById(R.id.upload).performClick();
        android.net.Uri plan = android.net.Uri.parse("file:///plan.pdf");
        TestServer.picked(plan, "%PDF-1.4\n".getBytes(), "plan.pdf");
        // The picked file's URI is delivered as the result of the activity the upload button
        // started.
        shadowOf(search).receiveResult(shadowOf(search).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(plan));
        // Remove discards the picked file, so the interest sent below carries no file.
        dialog.findViewById(R.id.remove).performClick();
        ((EditText) dialog.findViewById(R.id.editTextDialog)).setText("Count me in");
        dialog.findViewById(R.id.submit).performClick();
        RecommendationData interests = TestServer.store().part(RecommendationData.class);
        // The interest has arrived once RecommendationData records one for this post from the
        // signed-in user. Its comment and fileName are then checked.
        TestServer.await(() -> interests.adminInterests.stream().anyMatch(i -> i.postId == postId && i.userId.equals(me.id)));
        RecommendationData.AdminInterest sent = interests.adminInterests.stream().filter(i -> i.postId == postId).findFirst().get();
        assertEquals("Count me in", sent.comment);
        assertNull(sent.fileName);
    }

    /**
     * A person's own fundraiser comes without a company; its row is still shown. Rows whose date comes in another
     * form are shown too (fundraising and job seeker tabs).
     */
    @Test
    public void fundraiserWithoutACompanyIsListed() {
        signedIn("search.nocompany@example.org");
        Store.User owner = TestServer.store().addCompletedUser("search.nocompany.owner@example.org", "secret12", "Ina", "Individual");
        // The crowdfund and job posts get a creation date in a different form from the one the
        // store gives them by default.
        DashboardData.addPost(TestServer.store(), owner, "crowdfund", "Basalt reading garden", "Benches").setCreatePostDate("2024-05-01 10:30");
        DashboardData.addPost(TestServer.store(), owner, "job", "Basalt welder seeks work", "Ten years").setCreatePostDate("2024-05-01 10:30");
        // The company is set to null, the case of a person's own fundraiser.
        DashboardData.addPost(TestServer.store(), owner, "crowdfund", "Basalt library roof", "Patch the roof").setCompany(null);
        AppConstant.isfromDriectory = "fundraising";
        AppConstant.search_term = "basalt";
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView posts = tab(search, FundRaisingFragment.class).getView().findViewById(R.id.posts);
        // Two rows, because the job post with "Basalt" in it belongs to the job seeker tab and not
        // to fundraising.
        TestServer.await(() -> count(posts) == 2);
        // The roof post, which was added last and has no company, is row 0, and the dated garden
        // post is row 1.
        assertTrue("Basalt library roof".equalsIgnoreCase(((TextView) row(posts, 0).findViewById(R.id.title)).getText().toString()));
        assertTrue("Basalt reading garden".equalsIgnoreCase(((TextView) row(posts, 1).findViewById(R.id.title)).getText().toString()));

        // Only the mode changes; search_term is still "basalt" for this second screen.
        AppConstant.isfromDriectory = "candidates";
        SearchActivity candidates = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView seekers = tab(candidates, JobSeekerFragment.class).getView().findViewById(R.id.posts);
        TestServer.await(() -> count(seekers) == 1);
        assertTrue("Basalt welder seeks work".equalsIgnoreCase(((TextView) row(seekers, 0).findViewById(R.id.title)).getText().toString()));
    }

    /**
     * The alumni filter's company field: the dropdown narrows to the listed names that start with the typed text. A
     * saved filter brought back into the form is sent again as it was.
     */
    @Test
    public void companyDropdownNarrowsAsTheNameIsTyped() {
        signedIn("search.companies@example.org");
        alumnus("xylo.kites@example.org", "Xena", "Kite", "Xylo Kites");
        alumnus("xylem.pumps@example.org", "Xavi", "Pump", "Xylem Pumps");
        AlumniSearchActivity form = Robolectric.buildActivity(AlumniSearchActivity.class).setup().get();
        AutoCompleteTextView company = form.findViewById(R.id.company);
        // Both seeded companies start with "Xyl", so the online lookup lists two names.
        company.setText("Xyl");
        TestServer.await(() -> company.getAdapter().getCount() == 2);
        // The next key is typed offline, so no lookup is sent: the names already listed are narrowed.
        shadowOf((android.net.ConnectivityManager) form.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        company.setText("Xylo");
        // The names already listed are filtered down to the one starting with "Xylo".
        TestServer.await(() -> company.getAdapter().getCount() == 1);
        assertEquals("Xylo Kites", ((CompanyItems) company.getAdapter().getItem(0)).getName());

        // A saved filter brought back and applied again: its company, state and city keep their ids.
        shadowOf((android.net.ConnectivityManager) form.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(true);
        SearchModelAlumni saved = new SearchModelAlumni();
        // The id the server gave Xylo Kites is taken from the dropdown, so the saved filter
        // carries a real company id.
        String xylo = String.valueOf(((CompanyItems) company.getAdapter().getItem(0)).getId());
        saved.setCompanyNames(xylo);
        saved.setCompanyNamesReal("Xylo Kites");
        saved.setStateIds("4");
        saved.setStateName("Texas");
        saved.setCityIds("6");
        saved.setCityName("Austin");
        // The saved model is passed under "Alumni-data", the same key the alumni tab uses when it
        // opens this form.
        AlumniSearchActivity again = Robolectric.buildActivity(AlumniSearchActivity.class, new Intent().putExtra("Alumni-data", saved)).setup().get();
        // Runs the main looper's queued and delayed work for four seconds before Apply is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        again.findViewById(R.id.apply).performClick();
        // The form returns the model under "alumni_search"; its company, state and city ids must
        // equal the ones it was given.
        SearchModelAlumni applied = (SearchModelAlumni) shadowOf(again).getResultIntent().getSerializableExtra("alumni_search");
        assertEquals(xylo, applied.getCompanyNames());
        assertEquals("4", applied.getStateIds());
        assertEquals("6", applied.getCityIds());
    }

    @Test
    public void businessSeeMoreListsTheMatchingPromotions() {
        signedIn("search.promo@example.org");
        Store.User owner = TestServer.store().addCompletedUser("search.promo.owner@example.org", "secret12", "Bea", "Brand");
        // Two promotions are seeded; only the first contains "design", and only the second
        // mentions bread.
        int postId = DashboardData.addPost(TestServer.store(), owner, "advertisment", "Studio for logo design", "Brands and signs").getPostId();
        DashboardData.addPost(TestServer.store(), owner, "advertisment", "Bakery opening week", "Fresh bread daily");
        // The directory's static views and list are passed as suppliers because they can be read
        // only after seeMore has built the directory screen.
        SearchActivity search = seeMore("Business", "design", () -> BusinessDirectory.progress, () -> BusinessDirectory.itemList.size() == 1,
                () -> BusinessDirectory.see_more);
        assertEquals("business", AppConstant.isfromDriectory);
        BusinessPromotionsFragment tab = tab(search, BusinessPromotionsFragment.class);
        // the mode opened this tab
        assertTrue(tab.getUserVisibleHint());
        RecyclerView posts = tab.getView().findViewById(R.id.posts);
        TestServer.await(() -> count(posts) == 1);
        assertTrue("Studio for logo design".equalsIgnoreCase(((TextView) row(posts, 0).findViewById(R.id.title)).getText().toString()));

        // The bakery post mentions bread, yet the list empties, so the term "design" still narrows
        // the tab alongside the keyword.
        filter(search, tab, BusinessPromotionSearchActivity.class, "business_promotion_search", "bread");
        TestServer.await(() -> count(posts) == 0 && tab.getView().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // Resetting the filter clears the keyword, and the term alone brings back the design post.
        filter(search, tab, BusinessPromotionSearchActivity.class, "business_promotion_search", null);
        TestServer.await(() -> count(posts) == 1);

        comment(search, posts, "search_estate", postId);
    }

    @Test
    public void jobsSeeMoreListsTheMatchingOpenings() {
        signedIn("search.jobs@example.org");
        Store.User owner = TestServer.store().addCompletedUser("search.jobs.owner@example.org", "secret12", "Hal", "Hirer");
        // Only the first opening contains "backend", the term typed in the jobs directory.
        int postId = opening(owner, "Backend engineer", "Java services, remote friendly");
        opening(owner, "Shop assistant", "Weekend shifts");
        SearchActivity search = seeMore("Jobs", "backend", () -> JobsDirectory.progress, () -> JobsDirectory.itemList.size() == 1,
                () -> JobsDirectory.see_more);
        assertEquals("jobs", AppConstant.isfromDriectory);
        JobOpeningsFragment tab = tab(search, JobOpeningsFragment.class);
        // the mode opened this tab
        assertTrue(tab.getUserVisibleHint());
        RecyclerView posts = tab.getView().findViewById(R.id.posts);
        TestServer.await(() -> count(posts) == 1);
        assertTrue("Backend engineer".equalsIgnoreCase(((TextView) row(posts, 0).findViewById(R.id.title)).getText().toString()));

        // "weekend" matches only the shop assistant opening, which the term has already excluded,
        // so nothing is listed.
        filter(search, tab, JobOpeningSearchActivity.class, "job_opening_search", "weekend");
        TestServer.await(() -> count(posts) == 0 && tab.getView().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        filter(search, tab, JobOpeningSearchActivity.class, "job_opening_search", null);
        TestServer.await(() -> count(posts) == 1);

        comment(search, posts, "search_job_open", postId);
    }

    /** A job opening as the post-a-job form leaves it: a job type, an experience and a place. */
    private static int opening(Store.User owner, String title, String summary) {
        // Posts in the "recruitment" category; the job details and location are then added to the
        // returned item.
        com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item item = DashboardData.addPost(TestServer.store(), owner, "recruitment", title, summary);
        com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.JobDetails job = new com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.JobDetails();
        job.setJobTypeName("Full time");
        job.setExperience(2);
        item.setJobDetails(job);
        com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Location place = new com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Location();
        place.setLocation("Austin, TX, USA");
        item.getLocations().add(place);
        return item.getPostId();
    }

    /** A directory chip, the term typed, then its "see more": the full search it opens. */
    private static SearchActivity seeMore(String chip, String term, java.util.function.Supplier<View> progress,
                                          java.util.function.BooleanSupplier found, java.util.function.Supplier<View> seeMore) {
        // Cleared so the full search takes its mode only from this "see more" click.
        AppConstant.isfromDriectory = "";
        NewSearchActivity a = Robolectric.buildActivity(NewSearchActivity.class).setup().get();
        // Switching chips runs a search for the text already in the field, which is empty here.
        a.onhandleSelection(chip);
        // the switch searches for the (empty) text; let it answer before typing
        TestServer.await(() -> progress.get().getVisibility() == View.GONE);
        ((EditText) a.findViewById(R.id.search_text)).setText(term);
        TestServer.await(found);
        // see_more belongs to the chosen directory fragment and becomes visible only once found
        // holds.
        seeMore.get().performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(term, AppConstant.search_term);
        // Built from the started intent while AppConstant still holds the mode and term the click
        // set.
        return Robolectric.buildActivity(SearchActivity.class, next).setup().get();
    }

    /** The tab's filter form with a keyword typed (or reset when null), applied back to the tab. */
    private static void filter(SearchActivity search, Fragment tab, Class<? extends Activity> form, String key, String keyword) {
        tab.getView().findViewById(R.id.filter).performClick();
        ShadowActivity.IntentForResult open = shadowOf(search).getNextStartedActivityForResult();
        // Fails if the tab opened a different filter form from the one the test expects.
        assertEquals(form.getName(), open.intent.getComponent().getClassName());
        Activity f = Robolectric.buildActivity(form, open.intent).setup().get();
        if (keyword != null) {
            ((EditText) f.findViewById(R.id.keyword)).setText(keyword);
        } else {
            // With no keyword, the form's reset-filter menu item clears it instead of a keyword
            // being typed.
            shadowOf(f).clickMenuItem(R.id.reset_filter);
        }
        f.findViewById(R.id.apply).performClick();
        // The form must return its model under the tab's key, such as "job_opening_search".
        assertNotNull(shadowOf(f).getResultIntent().getSerializableExtra(key));
        // The form's result is delivered to the search screen for the request the filter click
        // started.
        shadowOf(search).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(f).getResultIntent());
    }

    /** Comment from the first row: the comment screen of that post stores what is sent. */
    private static void comment(SearchActivity search, RecyclerView posts, String extra, int postId) {
        row(posts, 0).findViewById(R.id.layoutComment).performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), open.getComponent().getClassName());
        // The extra names the tab the comment screen was opened from, such as "search_job_open".
        assertTrue(open.getBooleanExtra(extra, false));
        CommentActivity c = Robolectric.buildActivity(CommentActivity.class, open).setup().get();
        // Waits until the comment screen has finished loading before a comment is typed.
        TestServer.await(() -> c.findViewById(R.id.progress).getVisibility() == View.GONE);
        ((EditText) c.findViewById(R.id.commentText)).setText("Still open?");
        c.findViewById(R.id.sendComment).performClick();
        // The sent comment is stored when PostsData lists exactly one comment for the post; the
        // tests seed none before this.
        TestServer.await(() -> TestServer.store().part(PostsData.class).comments(postId).size() == 1);
    }
}
