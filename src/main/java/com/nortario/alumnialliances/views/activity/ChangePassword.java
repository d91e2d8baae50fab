/*
 * Screen where a signed-in user types a new password and saves it from the toolbar menu. init
 * installs a filter that limits the field to letters, digits and a set of symbols. The save item
 * checks that the length is 6 to 14, then changePassword sends it with the stored access token. On
 * a 200 reply it shows a success toast and closes the screen three seconds later. The screen is
 * locked to portrait.
 */
package com.nortario.alumnialliances.views.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassword extends AppCompatActivity {

    TextInputEditText etPassword;
    ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the views created from the layout use it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Change Password");
        setSupportActionBar(toolbar);
        // requireNonNull throws at once if no action bar is present, instead of failing on a later
        // call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Window.setStatusBarColor exists only from API 21, so older devices keep the theme's
        // status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }
        init();
    }

    public void init() {
        etPassword = (TextInputEditText) findViewById(R.id.etPassword);
        progress = (ProgressBar) findViewById(R.id.progress);
        //Space Not Accept
        etPassword.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals("")) {
                    return source;
                }
                if (source.toString().matches("[a-zA-Z!@#$%^&*()><:;{}1234567890]+")) {
                    return source;
                }
                return "";
            }
        }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (item.getItemId() == R.id.save_profile) {
            // Checks run in order: a non-blank 6 to 14 character text is sent, 5 characters gives
            // the minimum toast, and 15 gives the maximum toast. The last branch is reached only
            // when the length is 6 to 14 but trimming leaves nothing.
            if (etPassword.getText().toString().trim().length() > 0 &&
                    etPassword.getText().length() >= 6 &&
                    etPassword.getText().length() <= 14) {
                changePassword(etPassword.getText().toString());
            }else if (etPassword.getText().length() < 6){
                new CustomToast(ChangePassword.this).alert(getString(R.string.password_min));
            }else if (etPassword.getText().length() > 14){
                new CustomToast(ChangePassword.this).alert(getString(R.string.password_max));
            }else {
                new CustomToast(ChangePassword.this).alert(getString(R.string.password_error));
            }
        }
        // The save branch does not return, so a save tap also goes on to
        // super.onOptionsItemSelected.
        if (id == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Sends the raw text with the access token while the progress bar shows. Success is judged by
     * the HTTP status alone, and the Boolean body is not read.
     */
    public void changePassword(String password) {
        if (AppConstant.isNetworkAvail(this)) {
            progress.setVisibility(View.VISIBLE);

            RetrofitInitialization.getAAService().changePassword(PreferenceManger.getStringValue("access_token"),password)
                    .enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.isSuccessful() && response.code() == 200 ) {
                                new CustomToast(ChangePassword.this).alert(getString(R.string.password_succenss));
                                progress.setVisibility(View.GONE);

                                // The three-second delay leaves the success toast on screen before
                                // the activity finishes.
                                final Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 3000);
                            } else {
                                progress.setVisibility(View.GONE);
                                new CustomToast(ChangePassword.this).alert(getString(R.string.somethings_wrong));
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            // A network failure hides the progress bar and shows the same generic
                            // toast as a non-200 reply.
                            progress.setVisibility(View.GONE);
                            new CustomToast(ChangePassword.this).alert(getString(R.string.somethings_wrong));
                        }
                    });
        } else {
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }
}
