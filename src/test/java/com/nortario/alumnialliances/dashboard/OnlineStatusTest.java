/*
 * Signs a stub-server user in through the stored preferences, opens the dashboard, and watches the
 * user's online flag and the loginTime and logoutTime entries the store keeps in extra. The first
 * test lets 3 s of looper time pass so the delayed online report runs, then backgrounds the app.
 * The second backgrounds it before those 3 s pass and checks that the late report never reaches
 * the server. Replies arrive on the main looper, so each check waits through TestServer.await.
 */
package com.nortario.alumnialliances.dashboard;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import com.nortario.alumnialliances.TestServer;
import com.nortario.alumnialliances.stubserver.Store;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

/** The app shell (BaseActivity) tells the server the user is online a moment after a screen opens, offline once the app is in the background. */
@RunWith(RobolectricTestRunner.class)
public class OnlineStatusTest {

    @Test
    public void screenMarksUserOnlineAndBackgroundMarksOffline() {
        // These preferences are written before the screen is built, so its setup finds a session:
        // a "bearer " token the store issued for this user, the user's id and a finished sign-up.
        Store.User me = TestServer.store().addCompletedUser("online.status@example.org", "secret12", "On", "Line");
        PreferenceManger.putString("access_token", "bearer " + TestServer.store().issueToken(me));
        PreferenceManger.putString(AppConstant.USER_ID, me.id);
        PreferenceManger.putBoolean("is_sign_up_completed", true);

        ActivityController<DashBoardActivity> dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup();
        // Right after setup nothing has been reported, since the looper clock has not moved yet.
        assertFalse(me.online);
        // Moving the looper clock 3 s ahead lets the delayed online task run; await then keeps
        // idling until its network reply has landed and the store shows the user online.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestServer.await(() -> me.online);

        // No process of the app in the foreground: leaving the screen reports the user offline.
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.<ActivityManager.RunningAppProcessInfo>emptyList());
        dashboard.pause();
        TestServer.await(() -> !me.online);
    }

    @Test
    public void leavingWithinThreeSecondsKeepsTheUserOffline() throws Exception {
        Store.User me = TestServer.store().addCompletedUser("online.quick@example.org", "secret12", "Qu", "Ick");
        PreferenceManger.putString("access_token", "bearer " + TestServer.store().issueToken(me));
        PreferenceManger.putString(AppConstant.USER_ID, me.id);
        PreferenceManger.putBoolean("is_sign_up_completed", true);

        ActivityController<DashBoardActivity> dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup();
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // The same background setup as in the first test, but here it comes before the looper
        // clock has moved, so the pause falls inside the 3 s wait.
        shadowOf(am).setProcesses(Collections.<ActivityManager.RunningAppProcessInfo>emptyList());
        dashboard.pause();
        // Waiting for logoutTime makes sure the offline call has finished before the delayed
        // online moment is played out below.
        TestServer.await(() -> me.extra.containsKey("logoutTime"));
        // The moment at which the screen would have marked the user online passes after the user left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The real sleep and the extra idle give any request still sent by the delayed task time
        // to reach the stub server and its reply time to run, so the asserts do not pass just
        // because a request is in flight.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(me.online);
        // No loginTime entry shows the online call was never sent, not merely undone by a later
        // offline one.
        assertFalse(me.extra.containsKey("loginTime"));
    }
}
