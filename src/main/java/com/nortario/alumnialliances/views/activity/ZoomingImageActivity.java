/*
 * Shows the image given by the "zoomimage" Intent extra full screen in a pinch-to-zoom view. The
 * back button and the system back key both close the activity.
 */
package com.nortario.alumnialliances.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.otaliastudios.zoom.ZoomImageView;
import com.nortario.alumnialliances.R;

public class ZoomingImageActivity extends BaseActivity {

    ImageView  backButton;
    ZoomImageView imageview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zooming_image_activity);

        backButton = findViewById(R.id.backButton);
        imageview = findViewById(R.id.image);

        String image =  getIntent().getStringExtra("zoomimage");

        // Glide loads the image asynchronously. Because the request is tied to this activity, it
        // is cancelled when the activity is destroyed.
        Glide.with(this).load(image).into(imageview);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
