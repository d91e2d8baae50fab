package com.nortario.alumnialliances.views.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo.ChildItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo.NotificationsItem;
import com.nortario.alumnialliances.views.adapters.AdapterNotificationChild;

import java.util.ArrayList;
import java.util.List;

/**
 * The grouped rows of one notification (birthdays, work anniversaries, graduation years). The row
 * in NotificationActivity passes its whole NotificationsItem as "child_count", with the sender put
 * first among its child items; AdapterNotificationChild lists them, worded by the
 * AppConstant.workAniversy / isFromGraduation flag the row set before opening this screen.
 */
public class NotificationChildActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_child);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.notifications_title);
        }

        // The row's whole NotificationsItem. A missing extra, or an item without child items,
        // gives an empty list and an empty screen.
        NotificationsItem item = (NotificationsItem) getIntent().getSerializableExtra("child_count");
        List<ChildItem> childItems = item != null && item.getChildItems() != null
                ? item.getChildItems() : new ArrayList<ChildItem>();

        RecyclerView list = findViewById(R.id.childNotificationList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new AdapterNotificationChild(this, childItems));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen and so returns to whichever screen opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
