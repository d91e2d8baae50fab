/*
 * Launches the splash screen against the stub server in three states: no stored session, a valid
 * session, and a session whose token was issued before the user's sessions were ended. Each test
 * idles the main looper until the splash starts its next activity, then checks which activity that
 * is. The second test also checks that the profile the splash fetches overwrites the name kept in
 * AppConstant.
 */
package com.nortario.alumnialliances.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.nortario.alumnialliances.TestServer;
import com.nortario.alumnialliances.stubserver.Store;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.activity.LandingBeforeLogin;
import com.nortario.alumnialliances.views.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The start: the splash routes by the stored session and the profile the server returns. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    static {
        // Running get() when the class loads sets the aa.* system properties to this sandbox's
        // server before the first test builds any activity.
        TestServer.get();
    }

    /**
     * setup() runs create, start and resume, so the splash begins routing inside this call;
     * anything that waits on a network reply finishes later, through TestServer.await.
     */
    private static ShadowActivity launch(Intent intent) {
        return shadowOf(Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get());
    }

    /**
     * The token is stored with a "bearer " prefix and the sign-up flag is set, so the splash sees
     * a user who is fully signed up.
     */
    private static void signIn(String token, String userId) {
        PreferenceManger.putString("access_token", "bearer " + token);
        PreferenceManger.putString(AppConstant.USER_ID, userId);
        PreferenceManger.putBoolean("is_sign_up_completed", true);
    }

    @Test
    public void withoutSessionOpensLanding() {
        ShadowActivity splash = launch(new Intent());
        // peekNextStartedActivity leaves the intent in place; getNextStartedActivity in the assert
        // then takes it.
        TestServer.await(() -> splash.peekNextStartedActivity() != null);
        assertEquals(LandingBeforeLogin.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedSessionFetchesProfileAndOpensDashboard() {
        Store.User user = TestServer.store().addCompletedUser("splash.ok@example.org", "secret12", "Ada", "Stone");
        signIn(TestServer.store().issueToken(user), user.id);
        // The stored name is "Ada Stone" while the server's record now says "Wren", so the assert
        // on "Ada Wren" passes only if the splash fetched the profile and wrote its full name into
        // AppConstant.profile_name.
        AppConstant.profile_name = user.fullName();
        user.lastName = "Wren";
        // A plain launch: Branch's session (answered by the stub) opens, then the profile is fetched.
        ShadowActivity splash = launch(new Intent());
        TestServer.await(() -> splash.peekNextStartedActivity() != null);
        assertEquals(DashBoardActivity.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
        assertEquals("Ada Wren", AppConstant.profile_name);
    }

    @Test
    public void failedProfileCallOpensDashboard() {
        Store.User user = TestServer.store().addCompletedUser("splash.gone@example.org", "secret12", "Bo", "Lind");
        String token = TestServer.store().issueToken(user);
        // The token is stored after endSessions, so the profile call made with it fails, as the
        // test name says; the splash is still expected to open the dashboard.
        TestServer.store().endSessions(user);
        signIn(token, user.id);
        // An explicit intent with a notificationType extra sends this launch down the push path,
        // unlike the plain launches of the other tests.
        ShadowActivity splash = launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)
                .putExtra("notificationType", "1"));
        TestServer.await(() -> splash.peekNextStartedActivity() != null);
        assertEquals(DashBoardActivity.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
        // The push flag stays set for a dashboard that is not started here: clear it for the tests after this one.
        AppConstant.isFromNotification = false;
    }
}
