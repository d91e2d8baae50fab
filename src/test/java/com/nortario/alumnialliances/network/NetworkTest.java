/*
 * Robolectric tests that drive the app's network and messaging screens against a stub server
 * reached through TestServer. Each test seeds the server's Store directly with users, connection
 * links, visits, messages or ads. It then signs a user in by writing the token and id the app
 * reads from preferences, builds a dashboard tab or a screen, and acts on its rows and dialogs.
 * Because replies arrive asynchronously, every check on server-fed state polls with
 * TestServer.await until the views and the store agree. Shared helpers give RecyclerViews a fixed
 * size so rows exist, replay a finger drag through reflection to trigger paging, and pop the
 * dialogs and started intents the screens produce.
 */
package com.nortario.alumnialliances.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.TestServer;
import com.nortario.alumnialliances.stubserver.MessageData;
import com.nortario.alumnialliances.stubserver.NetworkData;
import com.nortario.alumnialliances.stubserver.ProfileData;
import com.nortario.alumnialliances.stubserver.Store;
import com.nortario.alumnialliances.stubserver.StubServer;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.ComposeMessage;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.activity.MessagingActivity;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.ViewAllAlumni;
import com.nortario.alumnialliances.views.adapters.AdapterViewAllAlumni;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityAllFriends;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityMutualFriends;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ManageMyNetworks;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.MyConnectionsLandingPage;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ReceivedConnectionRequestFragment;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.SendConnectionRequestFragment;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.WhoViewedYourProfile;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The network and messaging part's jobs, from the dashboard's network and messages tabs. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    static {
        // Requests the server as soon as the class loads, in addition to the per-class setup
        // below.
        TestServer.get();
    }

    /** Runs before the first test's application is made, so that the app's server setting (read then) points at the stub server. */
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    private static Store store() {
        // The store the stub server answers from; tests change it in place instead of going
        // through the app.
        return TestServer.store();
    }

    private static NetworkData net() {
        // The store part that holds connection links, their status and profile visits.
        return store().part(NetworkData.class);
    }

    private static Store.User user(String email, String first, String last) {
        // Every seeded user shares one password; tests use a distinct email for each user.
        return store().addCompletedUser(email, "secret12", first, last);
    }

    private static void signIn(Store.User u) {
        // The app sends this value as its authorization header, so the "bearer " prefix is part of
        // it. Calling signIn again switches identity or replaces a broken token.
        PreferenceManger.putString("access_token", "bearer " + store().issueToken(u));
        PreferenceManger.putString(AppConstant.USER_ID, u.id);
        PreferenceManger.putBoolean("is_sign_up_completed", true);
    }

    private static void idle() {
        // Work posted to the main thread does not run by itself here; this runs every task queued
        // so far, including replies delivered from the server.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DashBoardActivity dashboard(int tab) {
        // Both flags are cleared first so the dashboard opens on its plain start path instead of a
        // link or notification target.
        AppConstant.isfrom_Deeplink = false;
        AppConstant.isFromNotification = false;
        DashBoardActivity a = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // bottomNavigation is static and is read after setup, so it belongs to the activity just
        // built. Tab 1 is the network landing page and tab 3 the inbox in these tests.
        DashBoardActivity.bottomNavigation.setCurrentItem(tab);
        idle();
        return a;
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Only top-level fragments of the support manager are searched, and the first instance of
        // the type wins; child fragments are not looked at.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Fails the calling test instead of returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int count(RecyclerView rv) {
        // Returns -1 while no adapter is set. An await on a count of 0 therefore waits until an
        // adapter exists, even if it is empty.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static void layout(RecyclerView rv) {
        // Views get no size on their own here. Without a measure and layout pass the RecyclerView
        // binds no view holders and every row lookup finds nothing.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1800);
    }

    private static View row(RecyclerView rv, int position) {
        // The scroll only takes effect at the next layout, so the position must be laid out before
        // its holder can be found. Otherwise findViewHolderForAdapterPosition returns null and the
        // call fails.
        rv.scrollToPosition(position);
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row whose R.id.name (or R.id.userName) reads {@code name}. */
    private static View rowOf(RecyclerView rv, String name) {
        // Lays out each row in turn until a match is found, so it costs one layout per row before
        // the match.
        for (int i = 0; i < count(rv); i++) {
            View v = row(rv, i);
            // Rows use either id for the person's name; a row with neither is skipped.
            TextView t = v.findViewById(R.id.name) != null ? (TextView) v.findViewById(R.id.name) : (TextView) v.findViewById(R.id.userName);
            // The match ignores case.
            if (t != null && t.getText().toString().equalsIgnoreCase(name)) {
                return v;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Runs RecyclerView's package-private scroll dispatch, as a finger drag by dy does. */
    private static void drag(RecyclerView rv, int position, int dy) throws Exception {
        // Both dispatch methods are not public, so they are reached by reflection;
        // scrollToPosition alone would not fire the app's scroll listeners.
        Method state = RecyclerView.class.getDeclaredMethod("dispatchOnScrollStateChanged", int.class);
        state.setAccessible(true);
        // The dragging state is sent first, so listeners see a drag in progress when the scroll
        // callback arrives.
        state.invoke(rv, RecyclerView.SCROLL_STATE_DRAGGING);
        // Laying out the target row first makes the visible range end at it when the scroll
        // listeners look.
        rv.scrollToPosition(position);
        layout(rv);
        Method scrolled = RecyclerView.class.getDeclaredMethod("dispatchOnScrolled", int.class, int.class);
        scrolled.setAccessible(true);
        // A positive dy scrolls toward the end of the list; a negative one toward its start.
        scrolled.invoke(rv, 0, dy);
    }

    private static AlertDialog latestDialog() {
        // Throws ClassCastException if the newest dialog is not an androidx AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static Intent next(android.app.Activity a, Class<?> expected) {
        // Takes the intent off the shadow's queue, so each call yields the following started
        // activity.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull(i);
        // Only the target class is compared, not the extras.
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void landingAcceptsDeclinesAndConnects() {
        Store.User me = user("net.landing@example.org", "Ada", "Stone");
        Store.User ann = user("net.ann@example.org", "Ann", "Lee");
        Store.User bob = user("net.bob@example.org", "Bob", "Ray");
        Store.User cal = user("net.cal@example.org", "Cal", "Park");
        // Cal and Ann are connected, so Cal is the one person Ann knows once Ann is accepted.
        net().request(cal.id, ann.id, "");
        net().accept(ann.id, cal.id);
        // Two requests reach Ada: one from Ann with no note, one from Bob with a note.
        net().request(ann.id, me.id, "");
        net().request(bob.id, me.id, "Hello Ada");
        // Dan and Eve are created last; the suggestions list, newest first, puts Eve at row 0 and
        // Dan at row 1.
        Store.User dan = user("net.dan@example.org", "Dan", "Moss");
        Store.User eve = user("net.eve@example.org", "Eve", "Hart");
        signIn(me);

        DashBoardActivity a = dashboard(1);
        View root = fragment(a, MyConnectionsLandingPage.class).getView();
        RecyclerView invitations = root.findViewById(R.id.invitationRecycler);
        RecyclerView alumni = root.findViewById(R.id.suggestionRecycler);
        // Both lists load separately; at least two suggestions are needed so Dan and Eve can be
        // picked.
        TestServer.await(() -> count(invitations) == 2 && count(alumni) >= 2);
        assertEquals("Invitations (2)", ((TextView) root.findViewById(R.id.invitationCount)).getText().toString());

        // Alumni you may know, newest first: connect to Dan now, and to Eve with a note.
        assertEquals("Eve Hart", ((TextView) row(alumni, 0).findViewById(R.id.name)).getText().toString());
        // Kept so each later wait can check that one card has gone per connect request, whatever
        // else the list holds.
        final int suggested = count(alumni);
        // Dan's row: the positive button sends the request without a note.
        row(alumni, 1).findViewById(R.id.connect).performClick();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reply removes Dan's card and shows a toast (a dialog): wait for it, so that it cannot come
        // between the next connect dialog and the note dialog read below.
        TestServer.await(() -> "Pending".equals(net().status(me.id, dan.id)) && count(alumni) == suggested - 1);
        row(alumni, 0).findViewById(R.id.connect).performClick();
        // On Eve's dialog the negative button leads to the note dialog instead of sending at once.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The note dialog is shown from posted work, so the looper is run before it is read as the
        // latest dialog.
        idle();
        AlertDialog note = latestDialog();
        ((EditText) note.findViewById(R.id.add_note_et)).setText("Met you at the reunion");
        note.findViewById(R.id.send_btn).performClick();
        // Waits until the link exists and Eve's card has gone: two fewer than at the start.
        TestServer.await(() -> net().link(me.id, eve.id) != null && count(alumni) == suggested - 2);
        assertEquals("Met you at the reunion", net().link(me.id, eve.id).message);

        // Accepting Ann's invitation shows the people Ann knows.
        rowOf(invitations, "Ann Lee").findViewById(R.id.accept).performClick();
        // Ann's row is found by name because the invitations' order is not checked.
        TestServer.await(() -> "Accepted".equals(net().status(me.id, ann.id)));
        RecyclerView annKnows = root.findViewById(R.id.mututalConnectionRecycler);
        // Accepting loads Ann's connections, which is only Cal, and drops Ann's card, leaving
        // Bob's.
        TestServer.await(() -> count(annKnows) == 1 && count(invitations) == 1);
        assertEquals("Ann Lee's connections you may know", ((TextView) root.findViewById(R.id.mutualConnectionText)).getText().toString());
        assertEquals("Cal Park", ((TextView) row(annKnows, 0).findViewById(R.id.name)).getText().toString());

        // Declining Bob's removes the request.
        rowOf(invitations, "Bob Ray").findViewById(R.id.cancel).performClick();
        // The store reports "New" for a pair with no link, so this shows Bob's request was
        // removed.
        TestServer.await(() -> "New".equals(net().status(me.id, bob.id)));
    }

    @Test
    public void connectionsMutualRequestsAndVisitors() {
        Store.User me = user("net.lists@example.org", "Ida", "Moon");
        Store.User fay = user("net.fay@example.org", "Fay", "Hill");
        Store.User max = user("net.max@example.org", "Max", "Cole");
        Store.User rex = user("net.rex@example.org", "Rex", "Dunn");
        Store.User sue = user("net.sue@example.org", "Sue", "Kent");
        Store.User vic = user("net.vic@example.org", "Vic", "Lane");
        // Ida is connected to Fay and to Max, and Fay is connected to Max. Ida thus has 2
        // connections and shares Max with Fay.
        net().request(me.id, fay.id, "");
        net().accept(fay.id, me.id);
        net().request(me.id, max.id, "");
        net().accept(max.id, me.id);
        net().request(fay.id, max.id, "");
        net().accept(max.id, fay.id);
        // One request received from Rex, one sent to Sue and one visit from Vic. The landing page
        // counts show only the 2 connections and 1 viewer.
        net().request(rex.id, me.id, "");
        net().request(me.id, sue.id, "");
        net().visit(vic.id, me.id);
        signIn(me);

        DashBoardActivity a = dashboard(1);
        View root = fragment(a, MyConnectionsLandingPage.class).getView();
        // Both counters are filled from server replies, so the wait covers both.
        TestServer.await(() -> "2".equals(((TextView) root.findViewById(R.id.connectionCount)).getText().toString())
                && "1".equals(((TextView) root.findViewById(R.id.viewCount)).getText().toString()));

        // All connections.
        root.findViewById(R.id.connections).performClick();
        // The intent the landing page started is used to build the screen, so its extras are the
        // app's own.
        ActivityAllFriends all = Robolectric.buildActivity(ActivityAllFriends.class, next(a, ActivityAllFriends.class)).setup().get();
        RecyclerView friends = all.findViewById(R.id.recyclerview);
        // The list holds Fay and Max.
        TestServer.await(() -> count(friends) == 2);
        assertEquals("2 Connections", ((Toolbar) all.findViewById(R.id.toolbar)).getTitle().toString());

        // Mutual connections with Fay: Max.
        ActivityMutualFriends mutual = Robolectric.buildActivity(ActivityMutualFriends.class,
                new Intent().putExtra("friendId", fay.id)).setup().get();
        // Built straight from an intent with the friend's id, since nothing on the landing page
        // was clicked for it.
        RecyclerView common = mutual.findViewById(R.id.recyclerview);
        TestServer.await(() -> count(common) == 1);
        assertEquals("Max Cole", ((TextView) row(common, 0).findViewById(R.id.name)).getText().toString());

        // Manage: accept Rex's request, withdraw the one sent to Sue.
        root.findViewById(R.id.manageAll).performClick();
        // Both request fragments sit in this activity; the idle lets them attach and create views
        // before they are looked up.
        ManageMyNetworks manage = Robolectric.buildActivity(ManageMyNetworks.class, next(a, ManageMyNetworks.class)).setup().get();
        idle();
        RecyclerView received = fragment(manage, ReceivedConnectionRequestFragment.class).getView().findViewById(R.id.recyclerview);
        RecyclerView sent = fragment(manage, SendConnectionRequestFragment.class).getView().findViewById(R.id.recyclerview);
        // One request each way: Rex's received and Sue's sent.
        TestServer.await(() -> count(received) == 1 && count(sent) == 1);
        row(received, 0).findViewById(R.id.accept).performClick();
        TestServer.await(() -> "Accepted".equals(net().status(me.id, rex.id)));
        row(sent, 0).findViewById(R.id.withdraw).performClick();
        // Withdrawing removes the link, so the pair reads "New" again.
        TestServer.await(() -> "New".equals(net().status(me.id, sue.id)));

        // Who viewed my profile: Vic; connect with him.
        root.findViewById(R.id.profileVisitor).performClick();
        // Opened from the landing page's visitor entry.
        WhoViewedYourProfile visitors = Robolectric.buildActivity(WhoViewedYourProfile.class,
                next(a, WhoViewedYourProfile.class)).setup().get();
        RecyclerView viewers = visitors.findViewById(R.id.recyclerview);
        TestServer.await(() -> count(viewers) == 1);
        View vicRow = row(viewers, 0);
        // Vic is not connected, so his row offers Connect.
        assertEquals("Connect", ((TextView) vicRow.findViewById(R.id.connect)).getText().toString());
        vicRow.findViewById(R.id.connect).performClick();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The sender check shows the request goes from Ida to Vic and not the other way.
        TestServer.await(() -> "Pending".equals(net().status(me.id, vic.id)) && me.id.equals(net().requestSender(me.id, vic.id)));
    }

    /**
     * Twelve connections, all also Joy's: scrolling to the end of each list loads the second page,
     * in all connections with ad slots among the rows and in the mutual connections after a resume.
     */
    @Test
    public void connectionListsPageToTheEnd() throws Exception {
        // Ned is connected to Joy and to twelve pals, and Joy to the same twelve. Ned then has 13
        // connections and shares 12 with Joy.
        Store.User me = user("net.pages@example.org", "Ned", "Page");
        Store.User joy = user("net.pages.joy@example.org", "Joy", "Page");
        net().request(me.id, joy.id, "");
        net().accept(joy.id, me.id);
        for (int i = 0; i < 12; i++) {
            Store.User pal = user("net.pages" + i + "@example.org", "Pal" + i, "Page");
            net().request(me.id, pal.id, "");
            net().accept(pal.id, me.id);
            net().request(joy.id, pal.id, "");
            net().accept(pal.id, joy.id);
        }
        signIn(me);
        // Both flags are cleared so the lists open on their normal path instead of a return from
        // the marketplace or an ad.
        AppConstant.IsFromMarketPlace = false;
        AppConstant.IsBackFromAdsClick = false;

        // Mutual connections with Joy: 10 on page 1, the other 2 on page 2.
        ActivityMutualFriends mutual = Robolectric.buildActivity(ActivityMutualFriends.class,
                new Intent().putExtra("friendId", joy.id)).setup().get();
        RecyclerView common = mutual.findViewById(R.id.recyclerview);
        // The first page holds 10; a drag from the last row asks for the remaining 2, giving 12.
        TestServer.await(() -> count(common) == 10);
        drag(common, 9, 10);
        TestServer.await(() -> count(common) == 12);

        // All 13 connections with an ad: page 1 holds 10 of them and 2 ad slots, page 2 the other 3
        // and 1 more slot.
        Store store = store();
        // One ad is added to the server's ad list so the all-connections list mixes ad slots into
        // its rows.
        List<Object> ads = store.part(ProfileData.class).ads;
        JsonObject ad = StubServer.GSON.fromJson("{\"advertiseId\": 79, \"universityId\": 5, \"title\": \"Campus shop\", \"medias\": ["
                + "{\"resolution\": \"16/9\", \"redirectUrl\": \"http://127.0.0.1/shop\","
                + " \"media\": {\"mimeType\": \"image\", \"url\": \"\", \"mediumSizeImageUrl\": \"\"}}]}", JsonObject.class);
        // The shared list is changed only while holding the store's monitor.
        synchronized (store) {
            ads.add(ad);
        }
        // The finally removes the ad again even if a wait fails, so later tests see no ads.
        try {
            // Built without an intent: the list is the signed-in user's own connections.
            ActivityAllFriends all = Robolectric.buildActivity(ActivityAllFriends.class).setup().get();
            RecyclerView friends = all.findViewById(R.id.recyclerview);
            // Page 1 shows 10 people plus 2 ad slots, 12 rows. After page 2 the 3 other people and
            // 1 more slot make 16.
            TestServer.await(() -> count(friends) == 12);
            drag(friends, 11, 10);
            TestServer.await(() -> count(friends) == 16);
        } finally {
            synchronized (store) {
                ads.remove(ad);
            }
        }
    }

    @Test
    public void inboxSearchPagingConversationAndTheOtherUserSeesIt() throws Exception {
        Store.User me = user("net.inbox@example.org", "Lia", "Ford");
        MessageData messages = store().part(MessageData.class);
        // Eleven pals each send Lia one message, so she has 11 conversations before Tom's.
        for (int i = 0; i < 11; i++) {
            Store.User pal = user("net.inbox" + i + "@example.org", "Pen" + i, "Pal");
            messages.send(store(), pal.id, me.id, "Hi number " + i);
        }
        Store.User tom = user("net.tom@example.org", "Tom", "Reed");
        for (int i = 0; i < 24; i++) {
            // Even turns go from Tom to Lia and odd turns back, 24 lines in all.
            messages.send(store(), i % 2 == 0 ? tom.id : me.id, i % 2 == 0 ? me.id : tom.id, "Line " + i);
        }
        // The 25th message is the newest, so Tom's conversation sorts first and shows it.
        messages.send(store(), tom.id, me.id, "See you in Paris");
        signIn(me);
        // Both static flags are set to false so the inbox does a plain first load instead of a
        // search or a return from a conversation.
        MessagingActivity.is_Search_call = false;
        AppConstant.BackFromConversation = false;

        DashBoardActivity a = dashboard(3);
        View root = fragment(a, MessagingActivity.class).getView();
        RecyclerView inbox = root.findViewById(R.id.messagingView);
        // The first page shows 10 of the 12 conversations.
        TestServer.await(() -> count(inbox) == 10);
        // The preview joins the sender's full name and the text with a colon.
        assertEquals("Tom Reed:See you in Paris", ((TextView) row(inbox, 0).findViewById(R.id.message)).getText().toString());
        // The end of the first page asks for the next.
        drag(inbox, 9, 10);
        // The second page adds the remaining 2.
        TestServer.await(() -> count(inbox) == 12);

        // Search.
        ((EditText) root.findViewById(R.id.search_contacts)).setText("paris");
        // A typed search is not sent at once. The real-time sleep and then advancing the paused
        // main looper by 1100 ms let its delayed work run before the result is polled.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Only Tom's conversation contains "paris", matched without regard to case.
        TestServer.await(() -> count(inbox) == 1);

        // Open the conversation with Tom: the latest 20 of its 25 messages, then the older ones.
        row(inbox, 0).findViewById(R.id.main_linaer_layout).performClick();
        // The conversation is built from the intent the inbox row started.
        MessangingDataActivity chat = Robolectric.buildActivity(MessangingDataActivity.class,
                next(a, MessangingDataActivity.class)).setup().get();
        RecyclerView thread = chat.findViewById(R.id.messageRecycler);
        // No wait is needed: the first 20 messages are already in place when setup returns.
        assertEquals(20, count(thread));
        assertEquals("Tom Reed", ((TextView) chat.findViewById(R.id.userName)).getText().toString());
        // A drag upward from the top row asks for the older messages: 20 + 5 = 25.
        drag(thread, 0, -10);
        TestServer.await(() -> count(thread) == 25);

        // Send a message; the server keeps it and Tom's inbox shows it.
        ((EditText) chat.findViewById(R.id.messageText)).setText("Bonjour Tom");
        chat.findViewById(R.id.sendButton).performClick();
        // The sent message is added to the thread, giving 26.
        TestServer.await(() -> count(thread) == 26);
        // The store's last message in the pair's conversation shows what the server kept and who
        // sent it.
        MessageData.Message last = messages.find(me.id, tom.id).last();
        assertEquals("Bonjour Tom", last.text);
        assertEquals(me.id, last.sender);
        chat.finish();
        // Finishing the conversation sets this flag, which the inbox reads on its next resume.
        assertTrue(AppConstant.BackFromConversation);

        // Same process, new identity: Tom's inbox is loaded fresh with the flags reset.
        signIn(tom);
        MessagingActivity.is_Search_call = false;
        AppConstant.BackFromConversation = false;
        DashBoardActivity tomsDashboard = dashboard(3);
        RecyclerView tomsInbox = fragment(tomsDashboard, MessagingActivity.class).getView().findViewById(R.id.messagingView);
        TestServer.await(() -> count(tomsInbox) >= 1);
        // Lia's new message is now the newest in Tom's inbox, so it comes first.
        assertEquals("Lia Ford:Bonjour Tom", ((TextView) row(tomsInbox, 0).findViewById(R.id.message)).getText().toString());
    }

    /**
     * Back from a conversation, the inbox reload fails (expired token): a search typed later still runs. Leaving the
     * inbox while a search or its ads are on the way does not crash.
     */
    @Test
    public void inboxSearchRunsAfterAFailedReloadFromAConversation() throws Exception {
        Store.User me = user("net.back@example.org", "Uma", "Back");
        Store.User ola = user("net.back.ola@example.org", "Ola", "Pal");
        // One conversation, from Ola, whose text is what the searches below look for.
        store().part(MessageData.class).send(store(), ola.id, me.id, "Lunch in Rome");
        signIn(me);
        MessagingActivity.is_Search_call = false;
        AppConstant.BackFromConversation = false;
        AppConstant.isfrom_Deeplink = false;
        AppConstant.isFromNotification = false;
        // Built through a kept controller so the dashboard can be paused and resumed like a return
        // from another screen.
        ActivityController<DashBoardActivity> c = Robolectric.buildActivity(DashBoardActivity.class).setup();
        DashBoardActivity.bottomNavigation.setCurrentItem(3);
        idle();
        View root = fragment(c.get(), MessagingActivity.class).getView();
        RecyclerView inbox = root.findViewById(R.id.messagingView);
        TestServer.await(() -> count(inbox) == 1);

        // Pausing, marking a return from a conversation and breaking the token makes the resume
        // reload the inbox with a request the server rejects.
        c.pause();
        AppConstant.BackFromConversation = true;
        PreferenceManger.putString("access_token", "bearer expired");
        c.resume();
        // The progress view hides once the failed reply is handled; the adapter is then present
        // but empty, so the count is 0, not -1.
        TestServer.await(() -> root.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(0, count(inbox));

        // A valid token again, so the search request below is accepted.
        signIn(me);
        ((EditText) root.findViewById(R.id.search_contacts)).setText("rome");
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // "rome" matches Ola's only message.
        TestServer.await(() -> count(inbox) == 1);

        // A search that finds nothing, then back from a conversation: the reloaded inbox hides its no-results text.
        ((EditText) root.findViewById(R.id.search_contacts)).setText("oslo");
        // "oslo" matches nothing, so the no-results text shows.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TestServer.await(() -> root.findViewById(R.id.nomessage).getVisibility() == View.VISIBLE);
        // A return from a conversation reloads the whole inbox, bringing back Ola's conversation
        // and hiding the no-results text.
        c.pause();
        AppConstant.BackFromConversation = true;
        c.resume();
        TestServer.await(() -> count(inbox) == 1);
        assertEquals(View.GONE, root.findViewById(R.id.nomessage).getVisibility());

        // A search that finds nothing, the inbox left before it answers: no crash.
        ((EditText) root.findViewById(R.id.search_contacts)).setText("oslo");
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The dashboard is destroyed after the search is sent but before it is answered. The sleep
        // lets the reply come back and the idle delivers it to the destroyed screen.
        c.pause().stop().destroy();
        Thread.sleep(500);
        idle();

        // An inbox (alone on a screen) left before its ads reply, with a search typed but not yet sent: no crash either.
        ActivityController<androidx.appcompat.app.AppCompatActivity> d = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup();
        MessagingActivity left = new MessagingActivity();
        d.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, left).commitNow();
        ((EditText) left.getView().findViewById(R.id.search_contacts)).setText("rome");
        // Destroyed before the ads reply and before the typed search's delay has run. The sleep
        // and the clock advance then let both arrive after the end.
        d.pause().stop().destroy();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /**
     * All the alumni you may know: each drag to the end asks for the next page once, so each alumnus shows once,
     * also after a connect request sent from the first page.
     */
    @Test
    public void viewAllAlumniShowsEachAlumnusOnce() throws Exception {
        // Pia plus 25 alumni, none of them connected to her.
        Store.User me = user("net.pager@example.org", "Pia", "Pager");
        Set<String> alumni = new HashSet<>();
        for (int i = 1; i <= 25; i++) {
            alumni.add(user("net.pager" + i + "@example.org", "Alum", "Pager " + i).id);
        }
        signIn(me);

        ViewAllAlumni a = Robolectric.buildActivity(ViewAllAlumni.class).setup().get();
        RecyclerView list = a.findViewById(R.id.alumni_recycler);
        View progress = a.findViewById(R.id.loadingProgressBar);
        // Waits for the first page and for the progress view to hide, so no request is still on
        // the way.
        TestServer.await(() -> count(list) > 0 && progress.getVisibility() == View.GONE);
        // The first alumnus gets a connect request without a note; the wait ends when that card
        // has left the top row.
        String asked = ((AdapterViewAllAlumni) list.getAdapter()).getItem(0).getUserId();
        row(list, 0).findViewById(R.id.connect).performClick();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> !asked.equals(((AdapterViewAllAlumni) list.getAdapter()).getItem(0).getUserId()));
        // The alumnus asked is taken out of the expected set, since the list need not show that
        // person again.
        alumni.remove(asked);
        int shown;
        // Drags from the last row until a drag adds no rows. Each round waits for the progress
        // view to hide so the next drag starts with nothing pending.
        do {
            shown = count(list);
            drag(list, shown - 1, 10);
            TestServer.await(() -> progress.getVisibility() == View.GONE);
        } while (count(list) > shown);

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            rows.add(((AdapterViewAllAlumni) list.getAdapter()).getItem(i).getUserId());
        }
        // A set of the ids the same size as the list shows that no alumnus appears twice.
        assertEquals(rows.size(), new HashSet<>(rows).size());
        // Every other alumnus must have been reached by the paging.
        assertTrue(rows.containsAll(alumni));
    }

    @Test
    public void composeToAContact() {
        Store.User me = user("net.compose@example.org", "Noa", "Vale");
        Store.User kim = user("net.kim@example.org", "Kim", "Shaw");
        // Kim is Noa's only connection, so the compose screen lists exactly one contact.
        net().request(me.id, kim.id, "");
        net().accept(kim.id, me.id);
        signIn(me);
        MessagingActivity.is_Search_call = false;
        AppConstant.BackFromConversation = false;

        DashBoardActivity a = dashboard(3);
        View root = fragment(a, MessagingActivity.class).getView();
        // The floating button starts the compose screen.
        root.findViewById(R.id.floating_action_button).performClick();
        ComposeMessage compose = Robolectric.buildActivity(ComposeMessage.class, next(a, ComposeMessage.class)).setup().get();
        RecyclerView contacts = compose.findViewById(R.id.contactRecycler);
        TestServer.await(() -> count(contacts) == 1);
        row(contacts, 0).findViewById(R.id.mainlayout).performClick();
        // The next activity may start only after a reply, so the queue is peeked without taking
        // from it until the start shows up.
        TestServer.await(() -> shadowOf(compose).peekNextStartedActivity() != null);
        assertTrue(compose.isFinishing());
        // The chosen contact's id is left in a static field for the conversation screen.
        assertEquals(kim.id, AppConstant.messageUserId);

        // Here the compose screen's queued intent is taken and used to build the conversation.
        MessangingDataActivity chat = Robolectric.buildActivity(MessangingDataActivity.class,
                next(compose, MessangingDataActivity.class)).setup().get();
        assertEquals("Kim Shaw", ((TextView) chat.findViewById(R.id.userName)).getText().toString());
        ((EditText) chat.findViewById(R.id.messageText)).setText("Hi Kim");
        chat.findViewById(R.id.sendButton).performClick();
        MessageData messages = store().part(MessageData.class);
        // The conversation is null until the server has stored the first message, so both parts
        // are checked before reading the text.
        TestServer.await(() -> messages.find(me.id, kim.id) != null && messages.find(me.id, kim.id).last() != null);
        assertEquals("Hi Kim", messages.find(me.id, kim.id).last().text);
    }
}
