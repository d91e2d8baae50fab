/*
 * Renders recommendation posts as cards in a RecyclerView. All rows share one card layout, and
 * onBindViewHolder switches on each item's type string to choose which views are shown and what
 * text, images, margins and industry chips they hold. The adapter reads the ItemsItem list it was
 * given by reference, so changes the owner makes to that list show up in getItemCount and in later
 * binds. A loading flag, changed from outside through setLoading, replaces the last row's bottom
 * area with a progress spinner. Taps on an owner's name or photo open ProfileActivity with a
 * user_id extra, and taps on the card heading open PostDetailPage with a slug_url extra; both
 * first check the network and show a CustomToast alert when it is unavailable. Other taps go to
 * listeners supplied through setClickListener, which are checked for null each time they are used.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.Location;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Adapter over a list of ItemsItem posts that also acts as a View.OnClickListener for media views.
 * Its onClick expects the clicked view to carry integer tags under R.id.image_view and
 * R.id.tabItem, so whoever registers the adapter on a view must set both tags first.
 */
public class AdapterVievAllRecommendation extends RecyclerView.Adapter<AdapterVievAllRecommendation.FeedViewHolder> implements View.OnClickListener {

    /**
     * Used to inflate rows, start Glide requests, read strings, convert dp to pixels in setMargins
     * and start activities. Activities are started with startActivity on this context and no extra
     * intent flags, so it needs to be a context that can start an activity that way, such as an
     * Activity.
     */
    private Context mContext;
    /**
     * Receives taps on the views that FeedViewHolder registers itself on. It is null until
     * setClickListener is called, and each use checks for null first.
     */
    private PostClickListener mPostClickListener;
    /**
     * Receives media taps from the adapter's own onClick. While it is null, those taps do nothing.
     */
    private ImageGalleryClickListener mImageGalleryClickListener;
    /**
     * Backing list shared with the caller. The constructor stores the reference without copying
     * it, and getItemCount, onBindViewHolder and the tap handlers all read it at the moment they
     * run.
     */
    private ArrayList<ItemsItem> items;
    /**
     * When true, the row at the last position shows the loading spinner in place of its bottom
     * view. It starts out false.
     */
    private boolean isLoading;

    /**
     * Read by onBindViewHolder, and only for the last position.
     */
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Only stores the flag and calls no notify method. Rows already on screen keep their spinner
     * state until they are bound again, for example after the owner notifies the adapter.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Takes the list by reference. A null list would make getItemCount throw during the first
     * layout pass.
     */
    public AdapterVievAllRecommendation(Context mContext, ArrayList<ItemsItem> items) {
        this.items = items;
        this.mContext = mContext;
        isLoading = false;
    }

    @Override
    public void onClick(View view) {
        // Both tags are cast from Object to int, so they must be stored as Integer values; a
        // missing tag unboxes null and throws NullPointerException. The R.id.tabItem tag goes to
        // onMediaClick as the first argument and the R.id.image_view tag as the second.
        int index = (int) view.getTag(R.id.image_view);
        int position = (int) view.getTag(R.id.tabItem);
        if (null != mImageGalleryClickListener)
            mImageGalleryClickListener.onMediaClick(position, index);
    }


    @Override
    public FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every post type, and the type-specific parts are shown or hidden at
        // bind time. attachToRoot is false because RecyclerView attaches the row itself, while
        // parent still supplies the layout params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_recommendation_card, parent, false);
        return new FeedViewHolder(itemView);
    }

    /**
     * Fills a recycled holder for the item at position. Holders are reused across post types, so
     * each branch sets the visibility of the views it relies on. Views a branch does not touch
     * keep whatever state the previous item left on that holder.
     */
    @Override
    public void onBindViewHolder(final FeedViewHolder holder, final int position) {

        // The spinner belongs to the last real item, not to an extra row. With 10 items and
        // isLoading true, position 9 shows the spinner and hides bottom_view, and its data is
        // still bound below. Every other position resets both views, so a holder that once showed
        // the spinner is cleared when it is reused.
        if (position == getItemCount() - 1 && isLoading()) {
            holder.loadingProgressBar.setVisibility(View.VISIBLE);
            holder.bottom_view.setVisibility(View.GONE);

        } else {
            holder.loadingProgressBar.setVisibility(View.GONE);
            holder.bottom_view.setVisibility(View.VISIBLE);
        }
        // position comes from the RecyclerView's last known count, so items.get throws if the list
        // shrank and the adapter was not notified.
        ItemsItem item = items.get(position);
        // These three resets run before the type switch so a holder reused from another type
        // starts from a known state. A branch may then hide the logo or the location again, and
        // crowdfund shows the post image again when the item has one.
        holder.companyLogo.setVisibility(View.VISIBLE);
        holder.location.setVisibility(View.VISIBLE);
        holder.postImage1.setVisibility(View.GONE);
        // Types are matched exactly as written and with case, including "advertisment". A null
        // type makes the String switch throw NullPointerException. An unknown type only logs, so
        // the row keeps the reset state plus whatever the previous bind set.
        switch (item.getType()) {

            // Business cards show the owner header, company name, tagline, locations and
            // industries. Job and funding views are hidden, and the logo is hidden too, so the
            // logo load below fills a view that is not shown.
            case "business":
                holder.layoutInvestorType.setVisibility(View.GONE);
                holder.layoutGoals.setVisibility(View.GONE);
                holder.postDesc.setVisibility(View.GONE);
                holder.location_view.setVisibility(View.GONE);
                holder.title.setVisibility(View.GONE);
                holder.experiences.setVisibility(View.GONE);
                holder.location_icon.setVisibility(View.GONE);
                holder.min_exp.setVisibility(View.GONE);
                holder.companyLogo.setVisibility(View.GONE);

                // Sets a 15 dp left margin and zero on the other sides. setMargins replaces all
                // four sides, so any top, right or bottom margin from the layout is lost on these
                // views.
                setMargins(holder.companyText,15,0,0,0);
                setMargins(holder.location,15,0,0,0);
                setMargins(holder.tagLine,15,0,0,0);

                // getCompany() is checked for null before its logo is read, so a business item
                // without a company skips the logo.
                if (item.getCompany() != null && item.getCompany().getLogo() != null) {
                    // A logo object is assumed to have a non-null URL. An empty URL skips the load
                    // and leaves whatever image the holder already showed.
                    if (item.getCompany().getLogo().getUrl().length() > 0) {
                        RequestOptions options = new RequestOptions();
                        options.fitCenter();
                        // fitCenter scales the logo to fit inside the view and keeps its aspect
                        // ratio. The other types load their logos without these options.
                        Glide.with(mContext).load(item.getCompany().getLogo().getUrl()).apply(options).into(holder.companyLogo);
                    }
                }

                // The name is assumed non-null once a company exists. An empty name leaves
                // companyText holding the text of a previous bind.
                if (item.getCompany() != null && item.getCompany().getName().length() > 0) {
                    String titleText = item.getCompany().getName();
                    holder.companyText.setText(AppConstant.capitalize(titleText));
                }

                // A null tagline leaves the previous text in place; it is not cleared.
                if (item.getCompany() != null) {
                    if (item.getCompany().getTagLine() != null) {
                        holder.tagLine.setText(item.getCompany().getTagLine());
                    }
                }

                // getLocations() must not return null. An empty list hides the location view;
                // otherwise the view stays visible from the reset at the top of the method.
                if (item.getLocations().size() == 0) {
                    holder.location.setVisibility(View.GONE);
                } else {
                    String location = "";
                    // Joins the location strings with " | ", so ["Pune", "Delhi", "Remote"]
                    // becomes "Pune | Delhi | Remote". The first entry is detected by the
                    // accumulator still being empty, so if the first location string is empty, the
                    // second entry starts the text with no separator before it.
                    for (Location loc : item.getLocations()) {
                        if (location.length() == 0) {
                            location = loc.getLocation();
                        } else {
                            location = location + " | " + loc.getLocation();
                        }
                    }
                    holder.location.setText(location);
                }
                // A new PostDetailIndustryAdapter and a horizontal LinearLayoutManager are built
                // on each bind, so the nested list shows this item's industries. A null or empty
                // list hides it.
                if (item.getIndustries() != null && item.getIndustries().size() > 0) {
                    holder.industryRecyclerView.setVisibility(View.VISIBLE);
                    holder.postDetailIndustryAdapter = new PostDetailIndustryAdapter(mContext, item.getIndustries());
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    holder.industryRecyclerView.setLayoutManager(layoutManager);
                    holder.industryRecyclerView.setAdapter(holder.postDetailIndustryAdapter);
                } else {
                    holder.industryRecyclerView.setVisibility(View.GONE);
                }

                // For non-admin posts getOwner() must be non-null; its name, picture and
                // getPlaceHolder1() text fill the header.
                if (!item.getIsAdminPost()) {
                    holder.userName.setVisibility(View.VISIBLE);
                    holder.layoutAdmin.setVisibility(View.GONE);
                    holder.userName.setText(AppConstant.capitalize(item.getOwner().getName()));
                    // When there is no picture, clearing the target cancels any pending load and
                    // removes the earlier owner's photo from the recycled view.
                    if (item.getOwner().getProfilePicUrl() != null) {
                        Glide.with(mContext).load(item.getOwner().getProfilePicUrl()).into(holder.profilePhoto);
                    } else {
                        Glide.with(mContext).clear(holder.profilePhoto);
                    }
                    holder.school.setVisibility(View.VISIBLE);
                    holder.school.setText(item.getOwner().getPlaceHolder1());
                    // These listeners replace the holder's own listener from its constructor, so
                    // after a non-admin bind, taps on the name and photo no longer reach
                    // mPostClickListener. setOnClickListener also makes the view clickable again,
                    // which undoes setClickable(false) from an earlier admin bind.
                    holder.userName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Intent intent = new Intent(mContext, ProfileActivity.class);
                                // position is captured at bind time and the item is looked up when
                                // the tap happens. If the list changes without a rebind, the tap
                                // opens the profile of whichever item now sits at that index.
                                intent.putExtra("user_id", items.get(position).getOwner().getUserId());
                                mContext.startActivity(intent);
                            } else {
                                // With no network, the tap only shows the connection_check message
                                // and starts nothing.
                                CustomToast c = new CustomToast(mContext);
                                c.alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    holder.profilePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Intent intent = new Intent(mContext, ProfileActivity.class);
                                intent.putExtra("user_id", items.get(position).getOwner().getUserId());
                                mContext.startActivity(intent);
                            } else {
                                CustomToast c = new CustomToast(mContext);
                                c.alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                } else {
                    // Admin posts hide the name, show the admin block and load a fixed default
                    // image from a remote address into the profile photo.
                    holder.userName.setVisibility(View.GONE);
                    holder.layoutAdmin.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load("https://files.campus-link.example/content/images/final-images/admin-default.png")
                            .into(holder.profilePhoto);
                    holder.school.setVisibility(View.GONE);


                    // Only clickability is turned off. The listener from the constructor, or from
                    // an earlier non-admin bind, stays attached to the view.
                    holder.userName.setClickable(false);
                    holder.profilePhoto.setClickable(false);
                }

                // Set for admin and non-admin posts alike, replacing the holder's listener on
                // companyText. When tapped, it reads the slug from the item at the captured
                // position.
                holder.companyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            Intent i = new Intent(mContext, PostDetailPage.class);
                            i.putExtra("slug_url", items.get(position).getSlugUrl());
                            mContext.startActivity(i);
                        } else {
                            CustomToast c = new CustomToast(mContext);
                            c.alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });

                break;

            // Recruitment cards add the job type and experience rows to the business layout. The
            // company logo stays visible from the reset at the top of the method.
            case "recruitment":

                holder.layoutInvestorType.setVisibility(View.GONE);
                holder.layoutGoals.setVisibility(View.GONE);
                holder.postDesc.setVisibility(View.VISIBLE);
                holder.location_view.setVisibility(View.VISIBLE);
                holder.title.setVisibility(View.VISIBLE);
                holder.experiences.setVisibility(View.VISIBLE);
                holder.min_exp.setVisibility(View.VISIBLE);
                // The location icon is hidden here; of all the branches, only investment shows it.
                holder.location_icon.setVisibility(View.GONE);

                setMargins(holder.location,15,0,0,0);
                setMargins(holder.companyText,15,0,0,0);
                setMargins(holder.tagLine,15,0,0,0);

                // Logos here load with Glide's default options, without the fitCenter used for
                // business cards.
                if (item.getCompany() != null && item.getCompany().getLogo() != null) {
                    if (item.getCompany().getLogo().getUrl().length() > 0) {
                        Glide.with(mContext).load(item.getCompany().getLogo().getUrl()).into(holder.companyLogo);
                    }
                }

                if (item.getJobDetails() != null && item.getTitle() != null && item.getTitle().length() > 0) {
                    // The guard checks the title, but the text shown is the job designation;
                    // it is skipped when getJobDetails() is null.
                    String titleText = item.getJobDetails().getDesignation();
                    holder.companyText.setText(AppConstant.capitalize(titleText));
                }

                // For recruitment, the tagline slot holds the company name, not the company
                // tagline.
                if (item.getCompany() != null && item.getCompany().getName() != null) {
                    holder.tagLine.setText(item.getCompany().getName());
                }

                // postDesc shows the job type name. When the name is missing, postDesc stays
                // visible with text from a previous bind.
                if (item.getJobDetails() != null && item.getJobDetails().getJobTypeName() != null) {
                    holder.title.setVisibility(View.VISIBLE);
                    holder.postDesc.setText(item.getJobDetails().getJobTypeName());
                }

                // getJobDetails() is checked for null here. Experience 0 shows
                // "Fresher", 1 shows "1+ year", and e.g. 4 shows "4+ years".
                if (item.getJobDetails() != null && item.getJobDetails().getExperience() != null) {
                    if (item.getJobDetails().getExperience() == 0) {
                        holder.experiences.setVisibility(View.VISIBLE);
                        holder.min_exp.setText("Fresher");
                    } else if (item.getJobDetails().getExperience() == 1) {
                        holder.min_exp.setText(item.getJobDetails().getExperience() + "+ year");
                    } else {
                        holder.min_exp.setText(item.getJobDetails().getExperience() + "+ years");
                    }
                }

                // Uses the same " | " join as the business branch, and getLocations() must again
                // be non-null.
                if (item.getLocations().size() == 0) {
                    holder.location.setVisibility(View.GONE);
                } else {
                    String location = "";
                    for (Location loc : item.getLocations()) {
                        if (location.length() == 0) {
                            location = loc.getLocation();
                        } else {
                            location = location + " | " + loc.getLocation();
                        }
                    }
                    holder.location.setText(location);
                }

                // Industry chips are rebuilt per bind here too, and are hidden when there are
                // none.
                if (item.getIndustries() != null && item.getIndustries().size() > 0) {
                    holder.industryRecyclerView.setVisibility(View.VISIBLE);
                    holder.postDetailIndustryAdapter = new PostDetailIndustryAdapter(mContext, item.getIndustries());
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    holder.industryRecyclerView.setLayoutManager(layoutManager);
                    holder.industryRecyclerView.setAdapter(holder.postDetailIndustryAdapter);
                } else {
                    holder.industryRecyclerView.setVisibility(View.GONE);
                }

                // The owner header works as in the business branch, so non-admin posts need a
                // non-null getOwner().
                if (!item.getIsAdminPost()) {
                    holder.userName.setVisibility(View.VISIBLE);
                    holder.layoutAdmin.setVisibility(View.GONE);
                    holder.userName.setText(AppConstant.capitalize(item.getOwner().getName()));
                    if (item.getOwner().getProfilePicUrl() != null) {
                        Glide.with(mContext).load(item.getOwner().getProfilePicUrl()).into(holder.profilePhoto);
                    } else {
                        Glide.with(mContext).clear(holder.profilePhoto);
                    }
                    holder.school.setVisibility(View.VISIBLE);
                    holder.school.setText(item.getOwner().getPlaceHolder1());
                    holder.userName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Intent intent = new Intent(mContext, ProfileActivity.class);
                                intent.putExtra("user_id", items.get(position).getOwner().getUserId());
                                mContext.startActivity(intent);
                            } else {
                                CustomToast c = new CustomToast(mContext);
                                c.alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    holder.profilePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Intent intent = new Intent(mContext, ProfileActivity.class);
                                intent.putExtra("user_id", items.get(position).getOwner().getUserId());
                                mContext.startActivity(intent);
                            } else {
                                CustomToast c = new CustomToast(mContext);
                                c.alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                } else {
                    holder.userName.setVisibility(View.GONE);
                    holder.layoutAdmin.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load("https://files.campus-link.example/content/images/final-images/admin-default.png")
                            .into(holder.profilePhoto);
                    holder.school.setVisibility(View.GONE);
                    // The listeners already attached stay in place; only clickability is turned
                    // off.
                    holder.userName.setClickable(false);
                    holder.profilePhoto.setClickable(false);
                }

                // Opens PostDetailPage for the post's slug after the network check. This replaces
                // any listener left on companyText by the holder or by a previous bind.
                holder.companyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            Intent i = new Intent(mContext, PostDetailPage.class);
                            i.putExtra("slug_url", items.get(position).getSlugUrl());
                            mContext.startActivity(i);
                        } else {
                            CustomToast c = new CustomToast(mContext);
                            c.alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });


                break;

            // Crowdfund cards show the goal block and, when there is one, a post image; the job
            // rows are hidden. getCrowdfundAmountDetails() must be non-null, because its values
            // are read without a check at the end of this branch.
            case "crowdfund":

                holder.layoutInvestorType.setVisibility(View.GONE);
                holder.layoutGoals.setVisibility(View.VISIBLE);
                holder.postDesc.setVisibility(View.GONE);
                holder.location_view.setVisibility(View.VISIBLE);
                holder.title.setVisibility(View.GONE);
                holder.experiences.setVisibility(View.GONE);
                holder.min_exp.setVisibility(View.GONE);
                holder.location_icon.setVisibility(View.GONE);

                // The location text gets the same 15 dp left inset as the company-backed types;
                // the name and tagline margins are set after the image step.
                setMargins(holder.location,15,0,0,0);

                // The post image is only made visible when a URL exists; it is hidden before each
                // bind, so a recycled holder does not keep an earlier post's image.
                if (item.getPostImage() != null && item.getPostImage().length() > 0) {
                    holder.postImage1.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(item.getPostImage())
                            .into(holder.postImage1);
                }

                setMargins(holder.companyText,15,0,0,0);
                setMargins(holder.tagLine,15,0,0,0);

                if (item.getCompany() != null && item.getCompany().getLogo() != null) {
                    if (item.getCompany().getLogo().getUrl().length() > 0) {
                        Glide.with(mContext).load(item.getCompany().getLogo().getUrl()).into(holder.companyLogo);
                    }
                }

                // The guard tests the post title, but the text shown is the company name.
                // getName() is not checked for null here, so capitalize receives whatever it
                // returns.
                if (item.getCompany() != null && item.getTitle() != null && item.getTitle().length() > 0) {
                    String titleText = item.getCompany().getName();
                    holder.companyText.setText(AppConstant.capitalize(titleText));
                }

                // The guard tests the company name, while the text set is the company tagline.
                if (item.getCompany() != null && item.getCompany().getName() != null) {
                    holder.tagLine.setText(item.getCompany().getTagLine());
                }

                // When there are no locations the text view is hidden; otherwise the locations are
                // joined with " | " as in the other branches.
                if (item.getLocations().size() == 0) {
                    holder.location.setVisibility(View.GONE);
                } else {
                    String location = "";
                    for (Location loc : item.getLocations()) {
                        if (location.length() == 0) {
                            location = loc.getLocation();
                        } else {
                            location = location + " | " + loc.getLocation();
                        }
                    }
                    holder.location.setText(location);
                }

                // Industry chips follow the same per-bind rebuild as the other branches.
                if (item.getIndustries() != null && item.getIndustries().size() > 0) {
                    holder.industryRecyclerView.setVisibility(View.VISIBLE);
                    holder.postDetailIndustryAdapter = new PostDetailIndustryAdapter(mContext, item.getIndustries());
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    holder.industryRecyclerView.setLayoutManager(layoutManager);
                    holder.industryRecyclerView.setAdapter(holder.postDetailIndustryAdapter);
                } else {
                    holder.industryRecyclerView.setVisibility(View.GONE);
                }

                // Owner header and profile taps work as in the business branch.
                if (!item.getIsAdminPost()) {
                    holder.userName.setVisibility(View.VISIBLE);
                    holder.layoutAdmin.setVisibility(View.GONE);
                    holder.userName.setText(AppConstant.capitalize(item.getOwner().getName()));
                    if (item.getOwner().getProfilePicUrl() != null) {
                        Glide.with(mContext).load(item.getOwner().getProfilePicUrl()).into(holder.profilePhoto);
                    } else {
                        Glide.with(mContext).clear(holder.profilePhoto);
                    }
                    holder.school.setVisibility(View.VISIBLE);
                    holder.school.setText(item.getOwner().getPlaceHolder1());
                    holder.userName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Intent intent = new Intent(mContext, ProfileActivity.class);
                                intent.putExtra("user_id", items.get(position).getOwner().getUserId());
                                mContext.startActivity(intent);
                            } else {
                                CustomToast c = new CustomToast(mContext);
                                c.alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    holder.profilePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Intent intent = new Intent(mContext, ProfileActivity.class);
                                intent.putExtra("user_id", items.get(position).getOwner().getUserId());
                                mContext.startActivity(intent);
                            } else {
                                CustomToast c = new CustomToast(mContext);
                                c.alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                } else {
                    holder.userName.setVisibility(View.GONE);
                    holder.layoutAdmin.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load("https://files.campus-link.example/content/images/final-images/admin-default.png")
                            .into(holder.profilePhoto);
                    holder.school.setVisibility(View.GONE);
                    holder.userName.setClickable(false);
                    holder.profilePhoto.setClickable(false);
                }

                holder.companyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            Intent i = new Intent(mContext, PostDetailPage.class);
                            i.putExtra("slug_url", items.get(position).getSlugUrl());
                            mContext.startActivity(i);
                        } else {
                            CustomToast c = new CustomToast(mContext);
                            c.alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });

                // All four amounts are read as doubles from the crowdfund details before they are
                // formatted.
                double amountRaised = item.getCrowdfundAmountDetails().getAmountRaised();
                double postGoal = item.getCrowdfundAmountDetails().getGoal();
                double invAmountMin = item.getCrowdfundAmountDetails().getMinOffering();
                double invAmountMax = item.getCrowdfundAmountDetails().getMaxOffering();
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setGroupingSeparator(',');
                // "$#,###" prints a dollar sign and comma grouping with no fraction digits,
                // rounding half-even: 1234567.8 becomes "$1,234,568" and 2500.5 becomes "$2,500".
                // Only the grouping separator is forced to a comma; the other symbols follow the
                // default locale.
                DecimalFormat formatter = new DecimalFormat("$#,###", symbols);
                String founding = formatter.format(amountRaised);
                String minAmount = formatter.format(invAmountMin);
                String maxAmount = formatter.format(invAmountMax);
                String goal = formatter.format(postGoal);
                // Shown as the amount raised of the goal, for example "$1,500 of $10,000".
                holder.amountRaised.setText(founding + " of " + goal);
                // Computed in float from the raw amounts: 1500 / 10000 * 100 = 15.0. A goal of 0
                // does not throw; float division gives infinity, or NaN when the amount raised is
                // also 0.
                float percentOfGoal = ((float) item.getCrowdfundAmountDetails().getAmountRaised() / (float) item.getCrowdfundAmountDetails().getGoal()) * 100;
                // "#0.00" keeps two decimals and at least one integer digit, so 15.0 becomes
                // "15.00" and 500 / 1500 * 100 becomes "33.33". This format uses the default
                // locale's symbols; where the decimal separator is a comma, the split below finds
                // no dot and the full text is shown.
                String percentText = new DecimalFormat("#0.00").format(percentOfGoal);
                // drop a ".00" fraction so whole percentages show without decimals
                String deci[] = (percentText.split(Pattern.quote(".")));
                // For "15.00" the pieces are "15" and "00", so the label reads "15% of Goal". For
                // "33.33" the full "33.33% of Goal" is kept.
                if (deci.length > 1 && deci[1].equalsIgnoreCase("00")) {
                    holder.achievedPercent.setText(deci[0] + "% of Goal");
                } else {
                    holder.achievedPercent.setText(percentText + "% of Goal");
                }
                // The cast truncates toward zero, so 33.33 sets progress 33. NaN casts to 0 and
                // positive infinity to Integer.MAX_VALUE.
                holder.goalProgressBar.setProgress((int) percentOfGoal);
                break;

            // Investment cards use the post's own title and summary in place of company fields.
            // They show the investor-type block and hide the company logo, the goal block and the
            // job rows.
            case "investment":
                holder.layoutInvestorType.setVisibility(View.VISIBLE);
                // setMargins is not called for this type. companyText, tagLine and location keep
                // the margins left by the holder's previous bind: 15 dp, 3 dp, or the layout's
                // own.
                holder.companyLogo.setVisibility(View.GONE);

                holder.layoutGoals.setVisibility(View.GONE);
                holder.postDesc.setVisibility(View.GONE);
                holder.location_view.setVisibility(View.GONE);
                holder.title.setVisibility(View.GONE);
                holder.experiences.setVisibility(View.GONE);
                holder.min_exp.setVisibility(View.GONE);

                if (item.getTitle() != null && item.getTitle().length() > 0) {
                    String titleText = item.getTitle();
                    holder.companyText.setText(AppConstant.capitalize(titleText));
                }

                // A null summary leaves the tagline text from a previous bind.
                if (item.getSummary() != null) {
                    holder.tagLine.setText(item.getSummary());
                }

                // Only this branch shows the location icon, and it hides the icon together with
                // the text when there are no locations.
                if (item.getLocations().size() == 0) {
                    holder.location.setVisibility(View.GONE);
                    holder.location_icon.setVisibility(View.GONE);
                } else {
                    holder.location_icon.setVisibility(View.VISIBLE);
                    String location = "";
                    for (Location loc : item.getLocations()) {
                        if (location.length() == 0) {
                            location = loc.getLocation();
                        } else {
                            location = location + " | " + loc.getLocation();
                        }
                    }
                    holder.location.setText(location);
                }

                if (item.getIndustries() != null && item.getIndustries().size() > 0) {
                    holder.industryRecyclerView.setVisibility(View.VISIBLE);
                    holder.postDetailIndustryAdapter = new PostDetailIndustryAdapter(mContext, item.getIndustries());
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    holder.industryRecyclerView.setLayoutManager(layoutManager);
                    holder.industryRecyclerView.setAdapter(holder.postDetailIndustryAdapter);
                } else {
                    holder.industryRecyclerView.setVisibility(View.GONE);
                }

                // The investor type depends only on whether a company object is attached: any
                // company gives "Institutional Investor", and none gives "Individual Investor".
                if (item.getCompany() != null) {
                    holder.investorText.setText("Institutional Investor");
                } else {
                    holder.investorText.setText("Individual Investor");
                }

                // Owner header handling matches the other branches; non-admin posts need a
                // non-null getOwner().
                if (!item.getIsAdminPost()) {
                    holder.userName.setVisibility(View.VISIBLE);
                    holder.layoutAdmin.setVisibility(View.GONE);
                    holder.userName.setText(AppConstant.capitalize(item.getOwner().getName()));
                    if (item.getOwner().getProfilePicUrl() != null) {
                        Glide.with(mContext).load(item.getOwner().getProfilePicUrl()).into(holder.profilePhoto);
                    } else {
                        Glide.with(mContext).clear(holder.profilePhoto);
                    }
                    holder.school.setVisibility(View.VISIBLE);
                    holder.school.setText(item.getOwner().getPlaceHolder1());
                    holder.userName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Intent intent = new Intent(mContext, ProfileActivity.class);
                                intent.putExtra("user_id", items.get(position).getOwner().getUserId());
                                mContext.startActivity(intent);
                            } else {
                                CustomToast c = new CustomToast(mContext);
                                c.alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    holder.profilePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Intent intent = new Intent(mContext, ProfileActivity.class);
                                intent.putExtra("user_id", items.get(position).getOwner().getUserId());
                                mContext.startActivity(intent);
                            } else {
                                CustomToast c = new CustomToast(mContext);
                                c.alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                } else {
                    holder.userName.setVisibility(View.GONE);
                    holder.layoutAdmin.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load("https://files.campus-link.example/content/images/final-images/admin-default.png")
                            .into(holder.profilePhoto);
                    holder.school.setVisibility(View.GONE);
                    holder.userName.setClickable(false);
                    holder.profilePhoto.setClickable(false);
                }

                holder.companyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            Intent i = new Intent(mContext, PostDetailPage.class);
                            i.putExtra("slug_url", items.get(position).getSlugUrl());
                            mContext.startActivity(i);
                        } else {
                            CustomToast c = new CustomToast(mContext);
                            c.alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                break;

            // Advertisement cards show the logo, the post title as the heading and the company
            // name as the tagline. An item whose type is spelled any other way falls through to
            // the default branch.
            case "advertisment":

                holder.layoutInvestorType.setVisibility(View.GONE);
                holder.layoutGoals.setVisibility(View.GONE);
                holder.postDesc.setVisibility(View.GONE);
                holder.location_view.setVisibility(View.GONE);
                holder.title.setVisibility(View.GONE);
                holder.location_icon.setVisibility(View.GONE);
                holder.experiences.setVisibility(View.GONE);
                holder.min_exp.setVisibility(View.GONE);

                setMargins(holder.location,15,0,0,0);
                setMargins(holder.companyText,15,0,0,0);
                setMargins(holder.tagLine,15,0,0,0);

                // The logo loads only when a company with a logo and a non-empty URL is attached.
                if (item.getCompany() != null && item.getCompany().getLogo() != null) {
                    if (item.getCompany().getLogo().getUrl().length() > 0) {
                        Glide.with(mContext).load(item.getCompany().getLogo().getUrl()).into(holder.companyLogo);
                    }
                }


                // Unlike business cards, the heading here is the post title, not the company name.
                if (item.getTitle() != null && item.getTitle().length() > 0) {
                    String titleText = item.getTitle();
                    holder.companyText.setText(AppConstant.capitalize(titleText));
                }

                // A missing company leaves the tagline with text from a previous bind.
                if (item.getCompany() != null && item.getCompany().getName() != null) {
                    holder.tagLine.setText(item.getCompany().getName());
                }

                if (item.getLocations().size() == 0) {
                    holder.location.setVisibility(View.GONE);
                } else {
                    String location = "";
                    for (Location loc : item.getLocations()) {
                        if (location.length() == 0) {
                            location = loc.getLocation();
                        } else {
                            location = location + " | " + loc.getLocation();
                        }
                    }
                    holder.location.setText(location);
                }

                if (item.getIndustries() != null && item.getIndustries().size() > 0) {
                    holder.industryRecyclerView.setVisibility(View.VISIBLE);
                    holder.postDetailIndustryAdapter = new PostDetailIndustryAdapter(mContext, item.getIndustries());
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    holder.industryRecyclerView.setLayoutManager(layoutManager);
                    holder.industryRecyclerView.setAdapter(holder.postDetailIndustryAdapter);
                } else {
                    holder.industryRecyclerView.setVisibility(View.GONE);
                }

                // Owner header and profile taps work as in the other branches.
                if (!item.getIsAdminPost()) {
                    holder.userName.setVisibility(View.VISIBLE);
                    holder.layoutAdmin.setVisibility(View.GONE);
                    holder.userName.setText(AppConstant.capitalize(item.getOwner().getName()));
                    if (item.getOwner().getProfilePicUrl() != null) {
                        Glide.with(mContext).load(item.getOwner().getProfilePicUrl()).into(holder.profilePhoto);
                    } else {
                        Glide.with(mContext).clear(holder.profilePhoto);
                    }
                    holder.school.setVisibility(View.VISIBLE);
                    holder.school.setText(item.getOwner().getPlaceHolder1());
                    holder.userName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Intent intent = new Intent(mContext, ProfileActivity.class);
                                intent.putExtra("user_id", items.get(position).getOwner().getUserId());
                                mContext.startActivity(intent);
                            } else {
                                CustomToast c = new CustomToast(mContext);
                                c.alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    holder.profilePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Intent intent = new Intent(mContext, ProfileActivity.class);
                                intent.putExtra("user_id", items.get(position).getOwner().getUserId());
                                mContext.startActivity(intent);
                            } else {
                                CustomToast c = new CustomToast(mContext);
                                c.alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                } else {
                    holder.userName.setVisibility(View.GONE);
                    holder.layoutAdmin.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load("https://files.campus-link.example/content/images/final-images/admin-default.png")
                            .into(holder.profilePhoto);
                    holder.school.setVisibility(View.GONE);
                    holder.userName.setClickable(false);
                    holder.profilePhoto.setClickable(false);
                }

                holder.companyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            Intent i = new Intent(mContext, PostDetailPage.class);
                            i.putExtra("slug_url", items.get(position).getSlugUrl());
                            mContext.startActivity(i);
                        } else {
                            CustomToast c = new CustomToast(mContext);
                            c.alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });

                break;

            // Job cards show the same job rows as recruitment, but they hide the company logo and
            // use a 3 dp left margin on the name and tagline instead of 15 dp.
            case "job":

                holder.layoutInvestorType.setVisibility(View.GONE);
                holder.layoutGoals.setVisibility(View.GONE);
                holder.postDesc.setVisibility(View.VISIBLE);
                holder.location_view.setVisibility(View.VISIBLE);
                holder.title.setVisibility(View.VISIBLE);
                holder.experiences.setVisibility(View.VISIBLE);
                holder.min_exp.setVisibility(View.VISIBLE);
                holder.location_icon.setVisibility(View.GONE);
                holder.companyLogo.setVisibility(View.GONE);

                setMargins(holder.location,15,0,0,0);
                // 3 dp converts to 6 px at density 2.0 and to 8 px at density 2.625 (7.875 + 0.5,
                // truncated).
                setMargins(holder.companyText,3,0,0,0);
                setMargins(holder.tagLine,3,0,0,0);

                // As in recruitment, the guard tests getTitle(), but the heading is the job
                // designation, and the job details must be present.
                if (item.getJobDetails() != null && item.getTitle() != null && item.getTitle().length() > 0) {
                    String titleText = item.getJobDetails().getDesignation();
                    holder.companyText.setText(AppConstant.capitalize(titleText));
                }

                if (item.getCompany() != null && item.getCompany().getName() != null) {
                    holder.tagLine.setText(item.getCompany().getName());
                }

                if (item.getJobDetails() != null && item.getJobDetails().getJobTypeName() != null) {
                    holder.title.setVisibility(View.VISIBLE);
                    holder.postDesc.setText(item.getJobDetails().getJobTypeName());
                }

                // If the experience value or the job details are missing, min_exp stays visible
                // with text from a previous bind.
                if (item.getJobDetails() != null && item.getJobDetails().getExperience() != null) {
                    if (item.getJobDetails().getExperience() == 0) {
                        holder.experiences.setVisibility(View.VISIBLE);
                        holder.min_exp.setText("Fresher");
                    } else if (item.getJobDetails().getExperience() == 1) {
                        holder.min_exp.setText(item.getJobDetails().getExperience() + "+ year");
                    } else {
                        holder.min_exp.setText(item.getJobDetails().getExperience() + "+ years");
                    }
                }

                // When there are no locations the text view is hidden; otherwise the locations are
                // joined with " | ".
                if (item.getLocations().size() == 0) {
                    holder.location.setVisibility(View.GONE);
                } else {
                    String location = "";
                    for (Location loc : item.getLocations()) {
                        if (location.length() == 0) {
                            location = loc.getLocation();
                        } else {
                            location = location + " | " + loc.getLocation();
                        }
                    }
                    holder.location.setText(location);
                }

                if (item.getIndustries() != null && item.getIndustries().size() > 0) {
                    holder.industryRecyclerView.setVisibility(View.VISIBLE);
                    holder.postDetailIndustryAdapter = new PostDetailIndustryAdapter(mContext, item.getIndustries());
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    holder.industryRecyclerView.setLayoutManager(layoutManager);
                    holder.industryRecyclerView.setAdapter(holder.postDetailIndustryAdapter);
                } else {
                    holder.industryRecyclerView.setVisibility(View.GONE);
                }

                // Non-admin posts need a non-null getOwner(); admin posts use the fixed default
                // image.
                if (!item.getIsAdminPost()) {
                    holder.userName.setVisibility(View.VISIBLE);
                    holder.layoutAdmin.setVisibility(View.GONE);
                    holder.userName.setText(AppConstant.capitalize(item.getOwner().getName()));

                    if (item.getOwner().getProfilePicUrl() != null) {
                        Glide.with(mContext).load(item.getOwner().getProfilePicUrl()).into(holder.profilePhoto);
                    } else {
                        Glide.with(mContext).clear(holder.profilePhoto);
                    }

                    holder.school.setVisibility(View.VISIBLE);
                    holder.school.setText(item.getOwner().getPlaceHolder1());
                    holder.userName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Intent intent = new Intent(mContext, ProfileActivity.class);
                                intent.putExtra("user_id", items.get(position).getOwner().getUserId());
                                mContext.startActivity(intent);
                            } else {
                                CustomToast c = new CustomToast(mContext);
                                c.alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                    holder.profilePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppConstant.isNetworkAvail(mContext)) {
                                Intent intent = new Intent(mContext, ProfileActivity.class);
                                intent.putExtra("user_id", items.get(position).getOwner().getUserId());
                                mContext.startActivity(intent);
                            } else {
                                CustomToast c = new CustomToast(mContext);
                                c.alert(mContext.getString(R.string.connection_check));
                            }
                        }
                    });
                } else {
                    holder.userName.setVisibility(View.GONE);
                    holder.layoutAdmin.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load("https://files.campus-link.example/content/images/final-images/admin-default.png")
                            .into(holder.profilePhoto);
                    holder.school.setVisibility(View.GONE);
                    holder.userName.setClickable(false);
                    holder.profilePhoto.setClickable(false);
                }

                holder.companyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            Intent i = new Intent(mContext, PostDetailPage.class);
                            i.putExtra("slug_url", items.get(position).getSlugUrl());
                            mContext.startActivity(i);
                        } else {
                            CustomToast c = new CustomToast(mContext);
                            c.alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                break;
            // Reached for any type not listed above. getType() is non-null here because the switch
            // already used it. The row is not hidden, so it shows the reset views plus whatever
            // the previous bind left.
            default:
                Log.e("Unknown Post Type", item.getType());
        }

    }

    /**
     * Counts only real items, because the loading spinner sits inside the last item and adds no
     * row.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds view references looked up once per inflated row. It registers itself as the click
     * listener for the photo, name, title and company name. Binding later replaces the listener on
     * three of these views, and title is the one whose holder listener is never replaced.
     */
    class FeedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircleImageView profilePhoto;
        AATextView userName, school, title, postDesc;
        AATextView amountRaised, achievedPercent;
        AATextView investorText;
        ImageView postImage1, companyLogo;
        AATextView location_view, companyText, tagLine, experiences, min_exp;
        AATextView location;
        View bottom_view;
        ProgressBar loadingProgressBar, goalProgressBar;
        /**
         * Replaced on each bind that has industries; the earlier instance and its data are
         * dropped.
         */
        private PostDetailIndustryAdapter postDetailIndustryAdapter;
        RecyclerView industryRecyclerView;
        ImageView investorIcon, location_icon;
        LinearLayout layoutGoals;
        LinearLayout layoutInvestorType;
        LinearLayout layoutAdmin;

        FeedViewHolder(View view) {
            super(view);

            userName = view.findViewById(R.id.userName);
            school = view.findViewById(R.id.school);
            title = view.findViewById(R.id.title);
            postDesc = view.findViewById(R.id.postDesc);
            amountRaised = view.findViewById(R.id.amountRaised);
            achievedPercent = view.findViewById(R.id.achievedPercent);
            investorText = view.findViewById(R.id.investorText);
            companyText = view.findViewById(R.id.companyName);
            tagLine = view.findViewById(R.id.companyTagLine);
            experiences = view.findViewById(R.id.experiences);
            min_exp = view.findViewById(R.id.min_exp);

            location_view = view.findViewById(R.id.location_view);
            location = view.findViewById(R.id.location);
            postImage1 = view.findViewById(R.id.postImage1);
            investorIcon = view.findViewById(R.id.investorIcon);
            location_icon = view.findViewById(R.id.location_icon);
            layoutGoals = view.findViewById(R.id.layoutGoals);
            layoutInvestorType = view.findViewById(R.id.layoutInvestorType);
            layoutAdmin = view.findViewById(R.id.admin_layout);

            goalProgressBar = view.findViewById(R.id.goalProgressBar);

            loadingProgressBar = view.findViewById(R.id.loadingProgressBar);
            bottom_view = view.findViewById(R.id.bottom_view);
            profilePhoto = view.findViewById(R.id.profilePhoto);

            companyLogo = view.findViewById(R.id.companyLogo);
            industryRecyclerView = view.findViewById(R.id.industryRecyclerView);

            // onBindViewHolder runs after this constructor and sets its own listeners on the name,
            // photo and company name, so those listeners take the place of the ones set here.
            profilePhoto.setOnClickListener(this);
            userName.setOnClickListener(this);
            title.setOnClickListener(this);
            companyText.setOnClickListener(this);
        }

        /**
         * getAdapterPosition() returns RecyclerView.NO_POSITION (-1) when the holder's item is
         * pending removal or the data changed without a new layout, so the listener can receive
         * -1.
         */
        @Override
        public void onClick(View view) {
            if (null != mPostClickListener) {
                mPostClickListener.onPostClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Fills only the header of a holder. Admin posts get the admin_name string and the default
     * image; other posts get the owner's name, picture and getPlaceHolder1() text. The school view
     * is hidden for admins but not shown again for other posts, and no listeners are set. Callers
     * must handle the checked ParseException this method declares.
     */
    public void populateBasicData(FeedViewHolder viewHolder, ItemsItem media) throws ParseException {

        if (media.getIsAdminPost()) {
            viewHolder.userName.setText(mContext.getString(R.string.admin_name));
            Glide.with(mContext)
                    .load("https://files.campus-link.example/content/images/final-images/admin-default.png")
                    .into(viewHolder.profilePhoto);
            // The school view stays hidden on this holder until something sets it visible again.
            viewHolder.school.setVisibility(View.GONE);
            viewHolder.userName.setClickable(false);
            viewHolder.profilePhoto.setClickable(false);
            viewHolder.userName.setClickable(false);
            viewHolder.profilePhoto.setClickable(false);
        } else {
            viewHolder.userName.setText(AppConstant.capitalize(media.getOwner().getName()));
            Glide.with(mContext).load(media.getOwner().getProfilePicUrl()).into(viewHolder.profilePhoto);
            viewHolder.school.setText(media.getOwner().getPlaceHolder1());
        }
    }

    /**
     * Either listener may be null, because the tap paths check before calling. Listeners set after
     * rows are bound still take effect on the next tap, since the fields are read when the tap
     * happens.
     */
    public void setClickListener(PostClickListener clickListener, ImageGalleryClickListener imageGalleryClickListener) {
        mPostClickListener = clickListener;
        mImageGalleryClickListener = imageGalleryClickListener;
    }

    /**
     * Within this adapter only onPostClick is called, but implementers still have to provide all
     * three methods.
     */
    public interface PostClickListener {

        void onPostClick(View v, int position);

        void onLikeClicked(AATextView textLikeCount, AATextView textLikeDislike, int position);

        void onShowMoreClicked(AATextView likeTV, AATextView commentTV);
    }

    /**
     * Called from the adapter's onClick with the R.id.tabItem tag as the first argument and the
     * R.id.image_view tag as the second.
     */
    public interface ImageGalleryClickListener {
        void onMediaClick(int index, int position);
    }

    // margins are given in dp and converted to pixels
    private void setMargins(View v, int l, int t, int r, int b) {
        // Views whose layout params are not MarginLayoutParams, or that have no params yet, are
        // left unchanged and no error is raised.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

            // density is the display's number of pixels per dp.
            final float dscale = mContext.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds these non-negative values to the nearest
            // pixel: 15 dp at density 1.5 gives 22.5 + 0.5 = 23 px, and at density 2.0 gives 30.5,
            // truncated to 30 px.
            int left = (int) (l * dscale + 0.5f);
            int top = (int) (t * dscale + 0.5f);
            int right = (int) (r * dscale + 0.5f);
            int bottom = (int) (b * dscale + 0.5f);

            // All four margins are replaced together, so passing 0 for a side clears any margin
            // the layout had set there.
            p.setMargins(left, top, right, bottom);
            // The params object is changed in place, so requestLayout is needed for the new
            // margins to be measured and drawn.
            v.requestLayout();
        }
    }
}
