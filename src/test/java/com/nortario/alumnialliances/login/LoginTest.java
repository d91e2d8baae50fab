/*
 * Drives the app's login and sign-up screens under Robolectric against a stub server, and checks
 * both what the screens show and what the server-side Store recorded. Each test first calls
 * launchLanding, which sets the landing field that the helpers current, click, type, signInWith
 * and message read; openLink swaps in a new landing later, so none of these helpers can run before
 * launchLanding. The helpers idle the main looper around view actions so posted transactions and
 * callbacks run before a check, while conditions passed to TestServer.await cover steps that end
 * later, such as server replies. A shadow Geocoder answers with one fixed address, and a @Before
 * method clears static AppConstant deep-link flags before every test.
 */
package com.nortario.alumnialliances.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EducationsPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.PredictionsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignInResponse;
import com.nortario.alumnialliances.TestServer;
import com.nortario.alumnialliances.stubserver.Store;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.activity.LandingBeforeLogin;
import com.nortario.alumnialliances.views.activity.SplashScreenActivity;
import com.nortario.alumnialliances.views.activity.WebDummyAct;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.AlumniFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.AlumniinterestFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.CompleteRegistrationFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.EducationDetails;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.FragmentEducationDetail;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.PendingForApproval;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.RegisterFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.ResetPasswordFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.SignInFragment;
import com.nortario.alumnialliances.views.fragments.loginAndSignUp.SignUpConfirmEmailFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

/** Login and sign-up: from LandingBeforeLogin through the app's own screens, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginTest.OneCityGeocoder.class)
public class LoginTest {

    /** The platform geocoder has no data under Robolectric: it knows one city here. */
    @Implements(Geocoder.class)
    public static class OneCityGeocoder {
        /**
         * Ignores both the searched name and the max count: every lookup gets the same single
         * address, so code reading the first result always sees these coordinates, this state and
         * this country code.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            Address address = new Address(Locale.US);
            address.setLatitude(34.42);
            address.setLongitude(-119.70);
            address.setAdminArea("California");
            address.setCountryCode("US");
            // The singleton is copied into a new ArrayList because Collections.singletonList is
            // immutable, and a caller that adds to or removes from the result would otherwise
            // throw.
            return new ArrayList<>(Collections.singletonList(address));
        }
    }

    /**
     * The landing under test, set by launchLanding and replaced by openLink; every view lookup in
     * the helpers goes through it.
     */
    private LandingBeforeLogin landing;
    /**
     * Kept so openLink can pause and stop the current landing before it builds the landing the
     * link starts.
     */
    private ActivityController<LandingBeforeLogin> landingController;

    /**
     * These flags are static, so they live across tests in the same JVM; clearing them before each
     * test keeps one test's deep-link state out of the next test's routing.
     */
    @Before
    public void resetFlags() {
        AppConstant.is_from_confirm = false;
        AppConstant.isForgotPass_Deeplink = false;
        AppConstant.isInviteDeeplink = false;
        AppConstant.isConfirmEmailDepplink = false;
    }

    private LandingBeforeLogin launchLanding() {
        // setup() runs create, start, post-create, resume and visible, so the landing's first
        // fragment is attached before the test clicks anything.
        landingController = Robolectric.buildActivity(LandingBeforeLogin.class).setup();
        landing = landingController.get();
        return landing;
    }

    /**
     * The user leaves the app for the mail app (Branch ends its session) and taps the mailed link: the splash reads
     * it through Branch (the stub) and starts the landing.
     */
    private void openLink(String link) {
        // The old landing is paused and stopped but not destroyed; only the landing and
        // landingController fields move to the new one.
        landingController.pause().stop();
        // The splash receives a VIEW intent whose data URI is the mailed link.
        ShadowActivity splash = shadowOf(Robolectric.buildActivity(SplashScreenActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get());
        // The splash starts the landing only after it has read the link, so the test waits for a
        // started intent before taking it.
        TestServer.await(() -> splash.peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the splash's intent, so the new landing gets whatever
        // extras the splash put on it.
        landingController = Robolectric.buildActivity(LandingBeforeLogin.class, splash.getNextStartedActivity()).setup();
        landing = landingController.get();
    }

    /**
     * Idles first so pending fragment transactions commit; returns the fragment in R.id.container,
     * or null if none is there.
     */
    private Fragment current() {
        idle();
        return landing.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void idle() {
        // Runs the tasks already due on the paused main looper; tasks posted with a delay stay
        // queued, which is why the education steps call idleFor after a sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles before the click so the view is present, and after it so the click's immediate
     * effects, such as a fragment switch, are in place for the next check.
     */
    private void click(int id) {
        idle();
        landing.findViewById(id).performClick();
        idle();
    }

    /**
     * setText fires any text watchers once with the whole string; there is no idle afterwards, so
     * work a watcher posts runs at the next helper call.
     */
    private void type(int id, String text) {
        idle();
        ((TextView) landing.findViewById(id)).setText(text);
    }

    /** The message of the last CustomToast popup, or null. */
    private static String message() {
        // Only a showing BottomSheetDialog counts, so a dismissed earlier popup, or a later dialog
        // of another kind such as a loading dialog, yields null.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof BottomSheetDialog && d.isShowing()) {
            return ((TextView) d.findViewById(R.id.text)).getText().toString();
        }
        return null;
    }

    private void signInWith(String email, String password) {
        type(R.id.email, email);
        type(R.id.password, password);
        click(R.id.signInButton);
    }

    /**
     * Fetches a stub endpoint directly, as a browser would; the \A delimiter matches only at the
     * start of input, so next() returns the whole body as one token, and an empty body makes it
     * throw NoSuchElementException.
     */
    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void signInWithEmailAndPassword() {
        // A completed account means a correct password leads straight to the dashboard rather than
        // to a sign-up step.
        Store.User user = TestServer.store().addCompletedUser("login.ok@example.org", "secret12", "Ada", "Stone");
        launchLanding();
        click(R.id.signIn);
        assertTrue(current() instanceof SignInFragment);

        // an empty field is caught by the form
        type(R.id.email, "");
        // With an empty email the form marks the field with the enter_email error and shows no
        // popup.
        click(R.id.signInButton);
        assertEquals(landing.getString(R.string.enter_email), ((TextView) landing.findViewById(R.id.email)).getError().toString());
        assertNull(message());

        // a wrong password is refused with the server's message
        signInWith("login.ok@example.org", "wrong-one");
        TestServer.await(() -> message() != null);
        assertEquals("The email or password is incorrect.", message());
        // A refused sign-in stores no token: the preference still reads as the empty string.
        assertEquals("", PreferenceManger.getStringValue("access_token"));

        signInWith("login.ok@example.org", "secret12");
        // peekNextStartedActivity leaves the intent in place so the next line can consume it.
        TestServer.await(() -> shadowOf(landing).peekNextStartedActivity() != null);
        assertEquals(DashBoardActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        assertEquals(user.id, PreferenceManger.getStringValue(AppConstant.USER_ID));
        // The stored token carries the "bearer " prefix, the same form the education and logout
        // tests write by hand.
        assertTrue(PreferenceManger.getStringValue("access_token").startsWith("bearer "));
        assertTrue(PreferenceManger.getBooleanValue("is_sign_up_completed"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void signUpThroughTheStages() throws Exception {
        String email = "new.alum@example.org";
        launchLanding();
        click(R.id.joinNow);
        assertTrue(current() instanceof RegisterFragment);
        type(R.id.firstName, "Nia");
        type(R.id.lastName, "Park");
        type(R.id.email, email);
        type(R.id.password, "secret12");
        ((CheckBox) landing.findViewById(R.id.termsCheck)).setChecked(true);
        click(R.id.registerButton);
        // Registration leaves the user at sign-up stage 1 and keeps the form data in preferences
        // under SIGNUP_DATA.
        TestServer.await(() -> current() instanceof SignUpConfirmEmailFragment);
        Store.User user = TestServer.store().userByEmail(email);
        assertEquals("1", user.signUpStage);
        assertEquals(email, PreferenceManger.getObject(AppConstant.SIGNUP_DATA).getEmail());

        // resend the confirmation mail
        String firstCode = (String) user.extra.get("confirmCode");
        // firstCode is read before the resend so the assertion below can show a new code replaced
        // it.
        click(R.id.resendEmail);
        TestServer.await(() -> message() != null);
        assertEquals(landing.getString(R.string.verification_email), message());
        assertFalse(firstCode.equals(user.extra.get("confirmCode")));

        // the mailed confirmation link opens the app through the splash
        openLink((String) user.extra.get("confirmLink"));
        // Following the confirmation link marks the email verified and, as the account is not
        // approved yet, shows PendingForApproval.
        TestServer.await(() -> current() instanceof PendingForApproval);
        assertTrue(user.emailVerified);

        // an admin approves; the user signs in and goes on with the education step
        TestServer.store().approve(email);
        click(R.id.backtohome);
        signInWith(email, "secret12");
        TestServer.await(() -> current() instanceof EducationDetails);
        RecyclerView list = landing.findViewById(R.id.educationList);
        View progress = landing.findViewById(R.id.progress);
        // The list fills from server data; waiting for both an adapter and a hidden progress view
        // means its rows exist before they are read.
        TestServer.await(() -> list.getAdapter() != null && progress.getVisibility() == View.GONE);
        // If the server returned no rows, one is added so getChildAt(0) below has a row to fill.
        if (list.getAdapter().getItemCount() == 0) {
            click(R.id.addMoreEducation);
        }
        // Measuring and laying out in a 1080 by 1920 frame makes the RecyclerView bind its visible
        // rows as children before child 0 is fetched.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        // pick calls each field's item listener with a list position: school 0, degree 1, year 60;
        // the assertions below show school position 0 saved as school id 1.
        pick(row.findViewById(R.id.schoolSpinner), 0);
        pick(row.findViewById(R.id.degree), 1);
        pick(row.findViewById(R.id.year), 60);
        ((TextView) row.findViewById(R.id.fieldOfStudy)).setText("Physics");
        // the row keeps the typed field once typing has paused (checked against the wall clock)
        Thread.sleep(700);
        // The sleep lets real time pass for the wall-clock check; idleFor then moves the looper's
        // clock ahead so tasks posted with up to two seconds' delay run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(R.id.alumni);
        click(R.id.next);
        TestServer.await(() -> current() instanceof CompleteRegistrationFragment);
        // Saving education moves the account to stage 2, and the Store keeps the submitted rows
        // under "educations".
        assertEquals("2", user.signUpStage);
        EducationsPojo saved = ((List<EducationsPojo>) user.extra.get("educations")).get(0);
        assertEquals("Physics", saved.getFieldOfStudy());
        assertEquals(1, saved.getSchoolId());

        // contact and work details
        AutoCompleteTextView industry = landing.findViewById(R.id.industry);
        // The industry field gets its adapter only after its list loads, and pick needs that list
        // to choose from.
        TestServer.await(() -> industry.getAdapter() != null);
        type(R.id.mobile, "8055550100");
        type(R.id.position, "Engineer");
        type(R.id.company, "Acme Corporation");
        pick(industry, 0);
        // The prediction is parsed from JSON in the shape the places service returns, then passed
        // to getAddressLatLong directly, skipping the suggestion dropdown.
        PredictionsItem city = new Gson().fromJson("{\"description\":\"Santa Barbara, CA, USA\",\"terms\":"
                + "[{\"value\":\"Santa Barbara\"},{\"value\":\"CA\"},{\"value\":\"USA\"}]}", PredictionsItem.class);
        ((CompleteRegistrationFragment) current()).getAddressLatLong(city);
        click(R.id.completesubmit);
        TestServer.await(() -> current() instanceof AlumniinterestFragment);
        // Submitting contact and work details moves the account to stage 3.
        assertEquals("3", user.signUpStage);

        // interests: the two fixed ones are always chosen
        RecyclerView interests = landing.findViewById(R.id.alumniinterestrecyclerview);
        // At least one interest row must be loaded before continue is clicked.
        TestServer.await(() -> interests.getAdapter() != null && interests.getAdapter().getItemCount() > 0);
        click(R.id.continueButton);
        TestServer.await(() -> current() instanceof AlumniFragment);
        assertEquals("4", user.signUpStage);
        assertTrue(user.interests.contains(9) && user.interests.contains(10));

        // skip the suggested alumni: sign-up is complete and the dashboard opens
        click(R.id.skip);
        TestServer.await(() -> shadowOf(landing).peekNextStartedActivity() != null);
        assertEquals(DashBoardActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        // Skipping the suggestions still marks the account complete on the server side.
        assertTrue(user.signUpCompleted);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void signUpEducationStepStoresTwoRows() throws Exception {
        // An account with no stage; marking it verified and approved lets sign-in skip
        // confirmation and approval and land on the education step.
        Store.User user = TestServer.store().addUser("two.schools@example.org", "secret12", "Eli", "Ward");
        user.emailVerified = true;
        user.approved = true;
        launchLanding();
        click(R.id.signIn);
        signInWith("two.schools@example.org", "secret12");
        TestServer.await(() -> current() instanceof EducationDetails);
        RecyclerView list = landing.findViewById(R.id.educationList);
        // Exactly one row must be present, since the loop's first pass fills position 0 without
        // adding a row.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && landing.findViewById(R.id.progress).getVisibility() == View.GONE);
        // the first row is filled, then "add more education" gives a second with its own choices
        String[] fields = {"Physics", "Chemistry"};
        // Pass i fills row i with school i, degree i+1 and year 60+i; the assertions map these to
        // school id i+1, degree id i+2 and year 2010+i, so year position 60 is 2010 in that list.
        for (int i = 0; i < 2; i++) {
            if (i > 0) {
                // The second row is added only after the first is filled, so the first row's
                // choices are stored before the list changes.
                click(R.id.addMoreEducation);
            }
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // The row is found by adapter position rather than child index, so the second pass
            // gets the newly added row.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            pick(row.findViewById(R.id.schoolSpinner), i);
            pick(row.findViewById(R.id.degree), i + 1);
            pick(row.findViewById(R.id.year), 60 + i);
            ((TextView) row.findViewById(R.id.fieldOfStudy)).setText(fields[i]);
            Thread.sleep(700);
            // Each row waits out the typing delay on its own, so its field text is stored before
            // the next row is added.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        click(R.id.next);
        TestServer.await(() -> current() instanceof CompleteRegistrationFragment);
        List<EducationsPojo> saved = (List<EducationsPojo>) user.extra.get("educations");
        assertEquals(2, saved.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(fields[i], saved.get(i).getFieldOfStudy());
            assertEquals(i + 1, saved.get(i).getSchoolId());
            assertEquals(i + 2, saved.get(i).getDegreeId());
            assertEquals(2010 + i, saved.get(i).getYear());
        }

        // Offline, the back key returns to the education step, whose lists can't load; adding a row doesn't crash it.
        shadowOf((ConnectivityManager) landing.getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        // The key event goes to the fragment's root view, so a key listener on that view, not the
        // activity's back handling, decides where to go.
        current().getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestServer.await(() -> current() instanceof EducationDetails);
        click(R.id.addMoreEducation);
        // Offline the lists stay empty; the check is only that the same step is still shown after
        // adding a row.
        assertTrue(current() instanceof EducationDetails);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void educationFormSavesItsRowAndShowsItAgain() throws Exception {
        Store.User user = TestServer.store().addUser("edu.form@example.org", "secret12", "Ona", "Reyes");
        // Token and user id are written straight into preferences, giving the form a session
        // without passing through the sign-in screen.
        PreferenceManger.putString("access_token", "bearer " + TestServer.store().issueToken(user));
        PreferenceManger.putString(AppConstant.USER_ID, user.id);
        launchLanding();
        // before the lists have loaded, "add more" builds no row and doesn't crash
        ViewGroup rows = openEducationForm();
        // performClick without idle: the click lands while the form's lists are still loading, so
        // no row may be built yet.
        landing.findViewById(R.id.addMoreEducation).performClick();
        assertEquals(0, rows.getChildCount());
        // Once loading ends, the form adds its first row by itself.
        TestServer.await(() -> rows.getChildCount() == 1);
        ((TextView) rows.findViewById(R.id.schoolSpinner)).setText("School of Business");
        ((TextView) rows.findViewById(R.id.degree)).setText("Master of Science");
        ((TextView) rows.findViewById(R.id.fieldOfStudy)).setText("Physics");
        ((TextView) rows.findViewById(R.id.yearSpinner)).setText("2012");
        // Text is set directly on the row's fields; the saved ids 2 and 4 below show the form
        // matched the typed school and degree names against its loaded lists.
        click(R.id.next);
        TestServer.await(() -> current() instanceof CompleteRegistrationFragment);
        EducationsPojo saved = ((List<EducationsPojo>) user.extra.get("educations")).get(0);
        assertEquals(2, saved.getSchoolId());
        assertEquals(4, saved.getDegreeId());
        assertEquals("Physics", saved.getFieldOfStudy());
        assertEquals(2012, saved.getYear());
        // a city search that the places service answers with an error leaves the form as it is
        System.setProperty("aa.places.server", TestServer.get().baseUrl() + "refused/");
        // The places server property now points at a path the stub refuses, so this city search
        // gets an error reply.
        type(R.id.city, "Santa");
        // The sleep lets the search's typing delay pass in real time before idle runs what it
        // posted.
        Thread.sleep(700);
        idle();
        // The property is set back at once, since a system property persists in the JVM and would
        // send later searches to the refusing path.
        System.setProperty("aa.places.server", TestServer.get().baseUrl());
        assertTrue(current() instanceof CompleteRegistrationFragment);

        // the saved row comes back filled in, and a form left before its load ends takes its reply without a crash
        openEducationForm();
        // The first form is replaced before its load returns; its loading dialog is kept to check
        // that the late reply closes it.
        Dialog leftLoading = ShadowDialog.getLatestDialog();
        ViewGroup again = openEducationForm();
        // The condition needs both the new form's row and the old dialog closed, so a stale reply
        // that left its dialog open keeps it false.
        TestServer.await(() -> again.getChildCount() == 1 && !leftLoading.isShowing());
        assertEquals("School of Business", ((TextView) again.findViewById(R.id.schoolSpinner)).getText().toString());
        assertEquals("2012", ((TextView) again.findViewById(R.id.yearSpinner)).getText().toString());
        // as does a form left before its save's reply comes
        landing.findViewById(R.id.next).performClick();
        Dialog leftSaving = ShadowDialog.getLatestDialog();
        openEducationForm();
        TestServer.await(() -> !leftSaving.isShowing());
    }

    /** Shows the education form of the sign-up steps; returns its rows' container. */
    private ViewGroup openEducationForm() {
        // The form reads a serialized SignInResponse under "data"; only the first name is set.
        SignInResponse data = new SignInResponse();
        data.setFirstName("Ona");
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        FragmentEducationDetail form = new FragmentEducationDetail();
        form.setArguments(args);
        // commitNow replaces the container synchronously, so the row container exists for the
        // lookup below; each call builds a fresh form, which the leftover-reply checks rely on.
        landing.getSupportFragmentManager().beginTransaction().replace(R.id.container, form).commitNow();
        return landing.findViewById(R.id.containerEducationRow);
    }

    /** Chooses an entry of an autocomplete field's list, as a tap on its suggestion does. */
    private static void pick(View field, int position) {
        // Throws ClassCastException for any view that is not an AutoCompleteTextView.
        AutoCompleteTextView view = (AutoCompleteTextView) field;
        AdapterView.OnItemClickListener listener = view.getOnItemClickListener();
        // The parent argument is null and the id equals the position, so a listener that reads the
        // parent would throw NullPointerException.
        listener.onItemClick(null, view, position, position);
        // Idles so work the listener posts has run before the next field is picked.
        idle();
    }

    @Test
    public void linkedInAndAppleRouteBySignUpStage() throws Exception {
        // LinkedIn: a new member gets an account without an app profile and is sent to the sign-up form
        launchLanding();
        click(R.id.joinWithLinkedin);
        // The LinkedIn button opens a dialog whose content view holds the WebView as its first
        // child.
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView page = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // The test fetches the page's last loaded URL itself, with the member's details appended
        // as query parameters; the stub's reply body is the redirect URL.
        String redirect = get(shadowOf(page).getLastLoadedUrl() + "&email=li.member%40example.org&firstName=Lin&lastName=Kade");
        // Passing the redirect to the page's WebViewClient is how the app learns the login has
        // finished.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect);
        TestServer.await(() -> current() instanceof RegisterFragment);
        assertEquals("Lin", ((TextView) landing.findViewById(R.id.firstName)).getText().toString());
        Store.User member = TestServer.store().userByEmail("li.member@example.org");
        // The stage is the empty string, not null, for an account with no sign-up step done.
        assertEquals("", member.signUpStage);
        assertNotNull(member.extra.get("login:LinkedIn"));

        // Apple: an existing account at stage 2 goes on with its contact details
        Store.User user = TestServer.store().addUser("apple.user@example.org", "secret12", "Ida", "Berg");
        user.emailVerified = true;
        user.approved = true;
        // Stage "2" makes sign-in resume at the contact-details form.
        user.signUpStage = "2";
        launchLanding();
        click(R.id.signIn);
        click(R.id.signInWithApple);
        // Apple sign-in starts WebDummyAct for a result, so its result is delivered back to the
        // landing with receiveResult below.
        Intent started = shadowOf(landing).getNextStartedActivityForResult().intent;
        assertEquals(WebDummyAct.class.getName(), started.getComponent().getClassName());
        WebDummyAct applePage = Robolectric.buildActivity(WebDummyAct.class, started).setup().get();
        // The page exposes a JavaScript interface named "Android"; its getDataFromWebApp method is
        // called by reflection with the stub's reply, as page script would call it.
        Object bridge = shadowOf((WebView) applePage.findViewById(R.id.webView)).getJavascriptInterface("Android");
        String appleData = get(TestServer.get().baseUrl() + "apple/auth/authorize?client_id=app&email=apple.user%40example.org");
        bridge.getClass().getMethod("getDataFromWebApp", String.class).invoke(bridge, appleData);
        assertTrue(applePage.isFinishing());
        // The result carries RESULT_OK and a null data intent.
        shadowOf(landing).receiveResult(started, Activity.RESULT_OK, null);
        TestServer.await(() -> current() instanceof CompleteRegistrationFragment);
        assertNotNull(user.extra.get("login:Apple"));
        assertEquals(user.id, PreferenceManger.getStringValue(AppConstant.USER_ID));
    }

    @Test
    public void resetForgottenPasswordFromDeepLink() throws Exception {
        // A completed account, so the final sign-in with the new password goes straight to the
        // dashboard.
        Store.User user = TestServer.store().addCompletedUser("forgot@example.org", "oldpass1", "Rae", "Moss");
        launchLanding();
        click(R.id.signIn);
        click(R.id.forgotPassword);
        type(R.id.email, "forgot@example.org");
        click(R.id.sendButton);
        TestServer.await(() -> message() != null);
        assertEquals(landing.getString(R.string.reset_link_sent), message());
        // The reset code is kept in the Store's extra map and, as asserted below, cleared once the
        // reset succeeds.
        assertNotNull(user.extra.get("resetCode"));

        // the mailed link opens the app through the splash at the reset step
        openLink((String) user.extra.get("resetLink"));
        // No await is needed: openLink already waited for the splash, and current() idles before
        // reading the fragment.
        assertTrue(current() instanceof ResetPasswordFragment);
        type(R.id.newPassword, "newpass1");
        type(R.id.confirmPassword, "newpass1");
        click(R.id.resetButton);
        TestServer.await(() -> current() instanceof SignInFragment);
        assertEquals("newpass1", user.password);
        assertNull(user.extra.get("resetCode"));
        signInWith("forgot@example.org", "newpass1");
        TestServer.await(() -> shadowOf(landing).peekNextStartedActivity() != null);
        assertEquals(DashBoardActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutReturnsToLandingWithoutSession() {
        Store.User user = TestServer.store().addCompletedUser("logout@example.org", "secret12", "Lou", "Kent");
        // The token is issued in the Store and written to preferences by hand, so the dashboard
        // starts with a live session.
        String token = TestServer.store().issueToken(user);
        PreferenceManger.putString("access_token", "bearer " + token);
        PreferenceManger.putString(AppConstant.USER_ID, user.id);
        PreferenceManger.putBoolean("is_sign_up_completed", true);
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();

        // the server's "account deactivated" push (type 48) logs the user out
        LocalBroadcastManager.getInstance(dashboard).sendBroadcast(new Intent("customNotifcation")
                .putExtra("not_type", "48").putExtra("notification_title", "logout"));
        // Both conditions are awaited together: the landing being started, and the Store no longer
        // knowing the token, which shows the logout reached the server.
        TestServer.await(() -> shadowOf(dashboard).peekNextStartedActivity() != null
                && TestServer.store().userForToken(token) == null);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LandingBeforeLogin.class.getName(), next.getComponent().getClassName());
        // The flag is tested by bitmask, since other flags may be set on the same intent.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", PreferenceManger.getStringValue("access_token"));
        assertTrue(dashboard.isFinishing());
    }
}
