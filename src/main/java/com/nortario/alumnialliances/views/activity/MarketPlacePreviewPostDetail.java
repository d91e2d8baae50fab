/*
 * Fills a read-only view of the unsaved post from the CreateMarketPojo extra, then publishes it
 * through two chained requests. setPreviewContent fills each section, hides any section with no
 * data, and starts the post type lookup, which fills in later. Publish checks the network, then
 * the card, then sends the post. The progress bar shown at the card check stays up until the
 * publish reply arrives. On success the screen opens MyMarketplacePost and finishes; the isEdit
 * flag only changes the success message.
 */
package com.nortario.alumnialliances.views.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CheckUserCardResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo.CreateMarketPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostPojos.TypePostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit.PostAttributesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MediaListMarketPreview.MediaListMarketPreview;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost.MediaFilesItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.ItemsContainer;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.PreviewMarketAdapterDownloadDocument;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Preview of a marketplace post before it is published, opened by AddMarketPlacePost's "Post"
 * with the form as "preview_market_post_details" (CreateMarketPojo) and "isEdit". It shows the
 * cover, post type, title, summary, attributes, keywords, location, company, documents and a link
 * to the image gallery, in the detail page's views. "Publish" needs a valid card on file
 * (checkUserCard), since a marketplace post is paid; without one it points the user to the billing
 * tab of My Posts. "Edit" goes back to the form.
 */
public class MarketPlacePreviewPostDetail extends BaseActivity {

    CreateMarketPojo marketPojo;
    boolean isEdit;
    AATextView title, attributes, keywords, gallery, publish, edit, postType, locationText, companyname;
    ImageView postImage, company_logo;
    WebView details;
    RecyclerView download_list;
    ProgressBar progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_market_place_preview_post_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Required: setPreviewContent reads this object without a null check.
        marketPojo = (CreateMarketPojo) getIntent().getSerializableExtra(AppConstant.Preview_MARKET_POSTDETAILS);
        isEdit = getIntent().getBooleanExtra("isEdit", false);

        title = findViewById(R.id.title);
        details = findViewById(R.id.webView);
        attributes = findViewById(R.id.attributes);
        keywords = findViewById(R.id.keywords);
        gallery = findViewById(R.id.gallery);
        download_list = findViewById(R.id.download_list);
        publish = findViewById(R.id.publish);
        edit = findViewById(R.id.edit);
        progress = findViewById(R.id.progress);
        postImage = findViewById(R.id.postImage);
        postType = findViewById(R.id.postType);
        locationText = findViewById(R.id.locationText);
        company_logo = findViewById(R.id.company_logo);
        companyname = findViewById(R.id.companyname);

        setPreviewContent();

        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstant.isNetworkAvail(MarketPlacePreviewPostDetail.this)) {
                    checkCardThenPublish();
                } else {
                    new CustomToast(MarketPlacePreviewPostDetail.this).alert(getString(R.string.connection_check));
                }
            }
        });
    }

    private void setPreviewContent() {
        // The cover shows only with a non-empty URL; otherwise the image view is removed from the
        // layout.
        if (marketPojo.getCoverPhoto() != null && marketPojo.getCoverPhoto().getUrl() != null && marketPojo.getCoverPhoto().getUrl().length() > 0) {
            Glide.with(this).load(marketPojo.getCoverPhoto().getUrl()).into(postImage);
        } else {
            postImage.setVisibility(View.GONE);
        }
        showPostType();
        title.setText(AppConstant.capitalize(marketPojo.getTitle()));
        if (marketPojo.getSummary() != null) {
            // The summary is loaded as HTML with a null base URL, so it renders as a standalone
            // page in the WebView.
            details.loadDataWithBaseURL(null, marketPojo.getSummary(), "text/html", "utf-8", null);
        }

        // Each attribute with a name becomes a "name: value" line, and nameless ones are skipped;
        // the final newline is trimmed. E.g. Color/Red, an unnamed entry and Size/Large give
        // "Color: Red\nSize: Large". With no named entries the view is hidden.
        StringBuilder attributeText = new StringBuilder();
        if (marketPojo.getAttributeValueList() != null) {
            for (PostAttributesItem item : marketPojo.getAttributeValueList()) {
                if (item.getName() != null && item.getName().length() > 0) {
                    attributeText.append(item.getName()).append(": ").append(item.getValue()).append("\n");
                }
            }
        }
        if (attributeText.length() > 0) {
            attributes.setText(attributeText.toString().trim());
        } else {
            attributes.setVisibility(View.GONE);
        }

        if (marketPojo.getKeywords() != null && marketPojo.getKeywords().length() > 0) {
            keywords.setText(marketPojo.getKeywords());
        } else {
            keywords.setVisibility(View.GONE);
        }

        if (marketPojo.getMarketPlaceLocations() != null && marketPojo.getMarketPlaceLocations().size() > 0) {
            // Only the first location is shown, even when the post has several.
            locationText.setText(marketPojo.getMarketPlaceLocations().get(0).getFormattedAddress());
        } else {
            locationText.setVisibility(View.GONE);
        }
        // The logo and the name are checked separately, so a company can show its name without a
        // logo, or the reverse.
        if (marketPojo.getCompany() != null && marketPojo.getCompany().getLogo() != null
                && marketPojo.getCompany().getLogo().getUrl() != null && marketPojo.getCompany().getLogo().getUrl().length() > 0) {
            Glide.with(this).load(marketPojo.getCompany().getLogo().getUrl()).into(company_logo);
        } else {
            company_logo.setVisibility(View.GONE);
        }
        if (marketPojo.getCompany() != null && marketPojo.getCompany().getName() != null && marketPojo.getCompany().getName().length() > 0) {
            // Only the label sits inside the font tag; the name follows it in the same HTML
            // string.
            companyname.setText(Html.fromHtml("<font color='#707070'>Company Name:</font> " + marketPojo.getCompany().getName()));
        } else {
            companyname.setVisibility(View.GONE);
        }

        // Media files are split into two lists. A mime type of "Document" in any casing goes to
        // the download list, and any other file that is not external goes to the gallery; external
        // non-documents are left out of both. E.g. a file marked Document, an uploaded photo and
        // an external video link give one download, one gallery image and the label "1 image(s)".
        // A null mime type counts as an image unless the file is external.
        List<MediaFilesItem> documents = new ArrayList<>();
        // Declared final so the gallery click listener below can capture it.
        final List<MediaFilesItem> images = new ArrayList<>();
        if (marketPojo.getMediaFiles() != null) {
            for (MediaFilesItem item : marketPojo.getMediaFiles()) {
                if (item.getMimeType() != null && item.getMimeType().equalsIgnoreCase("Document")) {
                    documents.add(item);
                } else if (!item.isIsExternal()) {
                    images.add(item);
                }
            }
        }
        if (documents.size() > 0) {
            download_list.setLayoutManager(new LinearLayoutManager(this));
            download_list.setAdapter(new PreviewMarketAdapterDownloadDocument(this, documents));
        } else {
            download_list.setVisibility(View.GONE);
        }
        if (images.size() > 0) {
            gallery.setText(images.size() + " image(s)");
            gallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The gallery receives only the image list and always opens on its first item.
                    MediaListMarketPreview mediaList = new MediaListMarketPreview();
                    mediaList.setMediaList(images);
                    Intent intent = new Intent(MarketPlacePreviewPostDetail.this, PreviewImageVideoGallery.class);
                    intent.putExtra("MediaList", mediaList);
                    intent.putExtra("mediaPosition", 0);
                    startActivity(intent);
                }
            });
        } else {
            gallery.setVisibility(View.GONE);
        }
    }

    /** The form hands over the post type's id; its name comes from the post types list, as on the form. */
    private void showPostType() {
        // Hidden until the post types arrive; on failure, or when no type matches, it stays
        // hidden.
        postType.setVisibility(View.GONE);
        // Sent without the access token, unlike the card check and the publish call.
        RetrofitInitialization.getAAService().getTypePost().enqueue(new Callback<ArrayList<TypePostPojo>>() {
            @Override
            public void onResponse(Call<ArrayList<TypePostPojo>> call, Response<ArrayList<TypePostPojo>> response) {
                if (response.code() == 200 && response.body() != null) {
                    for (TypePostPojo type : response.body()) {
                        // The comparison uses the id's string form, so it matches when
                        // getPremiumPostTypeId equals that string, e.g. "4" for id 4. The loop
                        // does not stop at a match.
                        if (String.valueOf(type.getId()).equals(marketPojo.getPremiumPostTypeId())) {
                            postType.setText(type.getName());
                            postType.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<TypePostPojo>> call, Throwable t) {
            }
        });
    }

    /** A marketplace post is paid: it is published only with a valid card on file. */
    private void checkCardThenPublish() {
        // Shown here and left visible on success, since publishPost hides it only when its own
        // reply arrives.
        progress.setVisibility(View.VISIBLE);
        RetrofitInitialization.getAAService().checkUserCard(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<CheckUserCardResponse>() {
            @Override
            public void onResponse(Call<CheckUserCardResponse> call, Response<CheckUserCardResponse> response) {
                // A non-200 status, an empty body and an invalid card all get the same billing
                // message.
                if (response.code() == 200 && response.body() != null && response.body().isIsValidCard()) {
                    publishPost();
                } else {
                    progress.setVisibility(View.GONE);
                    new CustomToast(MarketPlacePreviewPostDetail.this).alert("Please add a valid card under My Posts > Billing to post on the marketplace");
                }
            }

            @Override
            public void onFailure(Call<CheckUserCardResponse> call, Throwable t) {
                progress.setVisibility(View.GONE);
                new CustomToast(MarketPlacePreviewPostDetail.this).alert(getString(R.string.facing_issue));
            }
        });
    }

    private void publishPost() {
        // The draft flag is cleared on the object received from the form before sending, so the
        // post goes out marked as not a draft.
        marketPojo.setIsDraft(false);
        RetrofitInitialization.getAAService().marketPlacepost(PreferenceManger.getStringValue("access_token"), marketPojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
            @Override
            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                progress.setVisibility(View.GONE);
                // Only the status is checked; the returned body is not read.
                if (response.code() == 200) {
                    new CustomToast(MarketPlacePreviewPostDetail.this).alert(isEdit ? "Your post is updated" : "Your post is live");
                    startActivity(new Intent(MarketPlacePreviewPostDetail.this, MyMarketplacePost.class));
                    finish();
                } else {
                    // On an error status the user stays on the preview, and pressing Publish again
                    // repeats the card check.
                    new CustomToast(MarketPlacePreviewPostDetail.this).alert("Could not publish your post");
                }
            }

            @Override
            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                progress.setVisibility(View.GONE);
                new CustomToast(MarketPlacePreviewPostDetail.this).alert("Could not publish your post");
            }
        });
    }
}
