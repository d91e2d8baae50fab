package com.nortario.alumnialliances.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.EducationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.TestServer;
import com.nortario.alumnialliances.stubserver.NetworkData;
import com.nortario.alumnialliances.stubserver.ProfileData;
import com.nortario.alumnialliances.stubserver.Store;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.ChangePassword;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.activity.EditBasicDetails;
import com.nortario.alumnialliances.views.activity.LandingBeforeLogin;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.activity.ProfileDashboard;
import com.nortario.alumnialliances.views.fragments.EditBasicDetailsFragments.ContactInformationFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The profile part's jobs: own profile and dashboard, another user's profile, edit details, change password. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    static {
        TestServer.get();
    }

    private static Store.User signedIn(String email) {
        Store.User u = TestServer.store().addCompletedUser(email, "secret12", "Ada", "Stone");
        PreferenceManger.putString("access_token", "bearer " + TestServer.store().issueToken(u));
        PreferenceManger.putString(AppConstant.USER_ID, u.id);
        PreferenceManger.putBoolean("is_sign_up_completed", true);
        return u;
    }

    private static ProfileActivity openProfile(String userId) {
        AppConstant.profile_data = null;
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class,
                new Intent().putExtra("user_id", userId)).setup().get();
        return a;
    }

    private static RecyclerView panel(ProfileActivity a) {
        return a.findViewById(R.id.button_panel);
    }

    private static String label(RecyclerView rv, int i) {
        rv.measure(0, 0);
        rv.layout(0, 0, 3000, 200);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(R.id.add_to_contact)).getText().toString();
    }

    private static void awaitLabels(RecyclerView rv, String first) {
        TestServer.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && label(rv, 0).equals(first));
    }

    @Test
    public void ownProfileOpensDashboardWithSevenTabs() {
        Store.User me = signedIn("profile.own@example.org");
        ProfileActivity a = openProfile(me.id);
        TestServer.await(() -> AppConstant.profile_data != null && me.id.equals(AppConstant.profile_data.getId()));
        assertFalse(ProfileActivity.isPublicProfile);
        assertEquals(View.VISIBLE, a.findViewById(R.id.own_profile_panel).getVisibility());

        a.findViewById(R.id.view_dashboard_navigate).performClick();
        ShadowActivity shadow = shadowOf(a);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(ProfileDashboard.class.getName(), next.getComponent().getClassName());
        ProfileDashboard dashboard = Robolectric.buildActivity(ProfileDashboard.class, next).setup().get();
        ViewPager pager = dashboard.findViewById(R.id.pager);
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals("Timeline", pager.getAdapter().getPageTitle(0));
        assertEquals("Influencers", pager.getAdapter().getPageTitle(5));
        assertEquals("Drafts", pager.getAdapter().getPageTitle(6));
        // The timeline tab asks the server for the own posts: none yet, so its empty view shows.
        TestServer.await(() -> dashboard.findViewById(R.id.empty_view) != null
                && dashboard.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anotherUsersProfileConnectsCancelsAcceptsFollowsAndMessages() {
        Store.User me = signedIn("profile.viewer@example.org");
        Store.User other = TestServer.store().addCompletedUser("profile.other@example.org", "secret12", "Bo", "Lind");
        NetworkData net = TestServer.store().part(NetworkData.class);

        ProfileActivity a = openProfile(other.id);
        RecyclerView rv = panel(a);
        awaitLabels(rv, "Add To Contact");
        assertTrue(ProfileActivity.isPublicProfile);

        // Connect: the panel asks how to send, "SEND NOW" sends the request.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> "Pending".equals(net.status(me.id, other.id)));
        awaitLabels(rv, "Cancel Request");

        // Cancel it.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestServer.await(() -> "New".equals(net.status(me.id, other.id)));
        awaitLabels(rv, "Add To Contact");

        // The other user asks; accept.
        net.request(other.id, me.id, "");
        a.onhandleSelection(true);
        awaitLabels(rv, "Accept");
        assertEquals("Ignore", label(rv, 1));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestServer.await(() -> "Accepted".equals(net.status(me.id, other.id)));
        awaitLabels(rv, "Message");

        // Message opens the conversation.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity shadow = shadowOf(a);
        TestServer.await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(MessangingDataActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // An influencer is followed and unfollowed.
        Store.User star = TestServer.store().addCompletedUser("profile.star@example.org", "secret12", "Cy", "Star");
        TestServer.store().part(ProfileData.class).stored(star.id).setIsRockstarProfile(true);
        ProfileActivity b = openProfile(star.id);
        RecyclerView rv2 = panel(b);
        awaitLabels(rv2, "Follow");
        rv2.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestServer.await(() -> net.isFollowing(me.id, star.id));
        awaitLabels(rv2, "Unfollow");
        rv2.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestServer.await(() -> !net.isFollowing(me.id, star.id));
        // The panel reloads the profile after the unfollow; wait for it so no reply reaches the next test.
        awaitLabels(rv2, "Follow");
    }

    @Test
    public void editBasicDetailsCatchesBadEmailAndEmailChangeSignsOut() {
        Store.User me = signedIn("profile.edit@example.org");
        Profile stored = TestServer.store().part(ProfileData.class).stored(me.id);
        stored.setGender("female");
        EducationsItem e = new EducationsItem();
        e.setId(7);
        e.setSchoolId(1);
        e.setSchoolName("School of Engineering");
        e.setDegreeId(2);
        e.setDegreeName("Bachelor of Science");
        e.setFieldOfStudy("Physics");
        e.setYear(2010);
        ArrayList<EducationsItem> educations = new ArrayList<>();
        educations.add(e);
        stored.setEducations(educations);
        stored.setCurrentPosition("Engineer");
        stored.setCurrentCompany("Acme");
        stored.getAddress().setCityName("Boston");
        // The dashboard is the host of the profile screens; the save shows the new photo in its header.
        DashBoardActivity.profileImage = new ImageView(RuntimeEnvironment.getApplication());

        ProfileActivity profile = openProfile(me.id);
        TestServer.await(() -> AppConstant.profile_data != null && me.id.equals(AppConstant.profile_data.getId()));
        profile.findViewById(R.id.edit_profile).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(EditBasicDetails.class.getName(), next.getComponent().getClassName());
        EditBasicDetails edit = Robolectric.buildActivity(EditBasicDetails.class, next).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // A malformed address is refused by the server; the screen stays and nothing changes.
        ContactInformationFrag.et_email.setText("not-an-email");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.save_profile));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestServer.await(() -> edit.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals("profile.edit@example.org", me.email);
        assertFalse(edit.isFinishing());

        // A new address is saved and signs the user out to the landing screen.
        ContactInformationFrag.et_email.setText("profile.edit2@example.org");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.save_profile));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowActivity shadow = shadowOf(edit);
        TestServer.await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(LandingBeforeLogin.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals("profile.edit2@example.org", me.email);
        assertEquals("", PreferenceManger.getStringValue("access_token"));
        assertEquals("Physics", ProfileData.profile(TestServer.store(), me).getEducations().get(0).getFieldOfStudy());
    }

    @Test
    public void changePasswordRefusesShortOneAndSavesValidOne() {
        Store.User me = signedIn("profile.pass@example.org");
        ChangePassword a = Robolectric.buildActivity(ChangePassword.class).setup().get();
        TextView password = a.findViewById(R.id.etPassword);

        password.setText("abc");
        a.onOptionsItemSelected(new RoboMenuItem(R.id.save_profile));
        Dialog toast = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.password_min), ((TextView) toast.findViewById(R.id.text)).getText().toString());
        assertEquals("secret12", me.password);

        password.setText("newpass12");
        a.onOptionsItemSelected(new RoboMenuItem(R.id.save_profile));
        TestServer.await(() -> "newpass12".equals(me.password));
    }
}
