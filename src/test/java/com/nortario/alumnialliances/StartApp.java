package com.nortario.alumnialliances;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.LandingBeforeLogin;
import com.nortario.alumnialliances.views.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

/**
 * The start command (README): runs the app in its host, Robolectric, against the stub server with its seed.
 * It launches the launcher activity, follows each activity that one starts, and saves for each screen a PNG
 * and a dump of its visible views under target/screens/. With -Dstart.email and -Dstart.password the user is
 * signed in first through the app's own sign-in call, so the splash takes the dashboard route. A launcher, not
 * a test: it asserts nothing and is left out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final File out = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        // The app under Robolectric is TestApp, which started the stub server and pointed the app at it.
        TestServer.store().seed();
        // The folder is created if missing; existing files of the same name are overwritten.
        out.mkdirs();
        String email = System.getProperty("start.email");
        if (email != null) {
            signIn(email, System.getProperty("start.password", ""));
        }
        Intent next = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        // Follows at most 8 screens, and stops early when a screen starts no further activity.
        for (int i = 0; i < 8 && next != null; i++) {
            // An intent that names no class cannot be built as an activity, so the splash is run
            // for it instead.
            Class<? extends Activity> type = next.getComponent() == null ? SplashScreenActivity.class : activityClass(next);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            settle(activity);
            save(activity);
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Signs in through the app's own sign-in screen, which stores the session the splash then finds. */
    private static void signIn(String email, String password) throws InterruptedException {
        Activity landing = Robolectric.buildActivity(LandingBeforeLogin.class).setup().get();
        landing.findViewById(R.id.signIn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) landing.findViewById(R.id.email)).setText(email);
        ((EditText) landing.findViewById(R.id.password)).setText(password);
        landing.findViewById(R.id.signInButton).performClick();
        // Waits up to 5 s (50 × 100 ms) for onToken to store the token. Wrong credentials leave it
        // empty, and the run goes on signed out.
        for (int i = 0; i < 50 && PreferenceManger.getStringValue("access_token").isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        landing.finish();
        // Started activities are queued for the whole app: drop what the sign-in screen started.
        while (shadowOf(landing).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Lets network replies arrive (up to 3 s) and the screen lay itself out. */
    private static void settle(Activity activity) throws InterruptedException {
        // Stops waiting as soon as the activity has started another one, or after 30 × 100 ms.
        for (int i = 0; i < 30 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void save(Activity activity) throws Exception {
        // The counter prefix keeps the files in visit order, for example
        // "01-SplashScreenActivity".
        String name = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        // Sizes are at least 1, because createBitmap rejects a zero width or height.
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter text = new PrintWriter(new File(out, name + ".txt"), StandardCharsets.UTF_8.name())) {
            dump(root, text, "");
        }
    }

    private static void dump(View view, PrintWriter text, String indent) {
        // Invisible and gone views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generatedId) {
            id = " #" + view.getId();
        }
        String label = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        text.println(indent + view.getClass().getSimpleName() + id + label);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), text, indent + "  ");
            }
        }
    }
}
