/*
 * Shows the people who viewed the user's profile as a two-column grid that is fetched page by
 * page, with a rotating ad banner above it, and lets the user follow, unfollow, connect, cancel,
 * accept or message each visitor. whoViewedYourProfile appends each server page to itemList, and
 * the scroll listener asks for the next page once the grid hits its bottom. Every click handler
 * indexes itemList by adapter position, sends one Retrofit call, then edits that row and redraws.
 * calladsApi fills the banner and records the university and advert ids that BusinessCount reports
 * every ten seconds while the screen is resumed. The static AppConstant flags decide whether
 * onResume reloads the list or restarts the counter.
 */
package com.nortario.alumnialliances.views.fragments.MyNetworkViews;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.VisitorLists;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.VisitorResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.customUI.CustomViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapterStatic;
import com.nortario.alumnialliances.views.adapters.ProfileVisitorAdapter;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that also receives the row clicks from ProfileVisitorAdapter through onItemClick.
 */
public class WhoViewedYourProfile extends AppCompatActivity implements ProfileVisitorAdapter.ItemClickListener
{
	RecyclerView recyclerView;
	/**
	 * Every visitor loaded so far, in server order; click handlers look rows up here by adapter
	 * position, so it must stay aligned with what the adapter shows.
	 */
	ArrayList<VisitorLists> itemList = new ArrayList<>();
	private ProfileVisitorAdapter adapter;
	/**
	 * Set from the server's total page count on each successful load.
	 */
	private int PAGE_SIZE;
	/**
	 * Total visitors the server reports; paging stops once the grid holds this many items.
	 */
	private int totalServerPosts;
	/**
	 * True from the start of a page request until its response or failure, so the scroll listener
	 * cannot queue a second request for the same page.
	 */
	private boolean isLoading = false;
	private int totalLocalPosts;
	private int currentPosts;
	private int scrolledOutPosts;
	private boolean isScrolling;
	/**
	 * Last page number the server returned; requests ask for Page + 1, so 0 makes the first
	 * request fetch page 1.
	 */
	private int Page = 0;
	ProgressBar progress;
	private ArrayList<UserInterest> userInterestList;
	/**
	 * Index of the next banner page the timer shows; it wraps to 0 when it reaches NUM_PAGES.
	 */
	int currentPage = 0;
	AdsViewPagerAdapterStatic adsViewPagerAdapter;
	ArrayList<MediasItem> mediasItems = new ArrayList<>();
	CustomViewPager viewPager;
	/**
	 * Number of banner pages, equal to the count of 16/9 media items kept by calladsApi; 0 until
	 * ads arrive.
	 */
	int NUM_PAGES = 0;
	/**
	 * Taken from the last business in the ads response and sent with every view-count report.
	 */
	int universityId, advId;
	/**
	 * Drives the banner rotation off the main thread; cancelled in onDestroy.
	 */
	Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		 // The theme is set before super.onCreate so the layout inflated below uses it.
		 setTheme(R.style.AppTheme);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.who_visit_profile);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Toolbar toolbar = findViewById(R.id.toolbar);
		//setting the toolbar
		setSupportActionBar(toolbar);
		// requireNonNull throws if there is no action bar, but setSupportActionBar just above
		// installs the toolbar as one.
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		// setStatusBarColor exists only from API 21, so older devices keep the default status bar.
		if (Build.VERSION.SDK_INT >= 21)
		{
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
		}
		// Cleared so the first page load takes the append path in the response handler instead of
		// the full-list path.
		AppConstant.BackToWhoViewProfile = false;

		// The ads call is enqueued before viewPager is looked up; Retrofit delivers its callback
		// on the main thread after onCreate returns, by then viewPager and adsViewPagerAdapter are
		// assigned.
		calladsApi();

		recyclerView = findViewById(R.id.recyclerview);
		progress = findViewById(R.id.progress);
		viewPager = findViewById(R.id.viewpager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// Two columns; the scroll listener reads this manager's item count to decide when to page.
		final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		VisitorResponse data = (VisitorResponse) getIntent().getSerializableExtra("data");
		adapter = new ProfileVisitorAdapter(this);
		adsViewPagerAdapter = new AdsViewPagerAdapterStatic(WhoViewedYourProfile.this, mediasItems);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState)
			{
				super.onScrollStateChanged(recyclerView, newState);
				if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
				{
					isScrolling = true;
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy)
			{
				super.onScrolled(recyclerView, dx, dy);

				// Next page is requested only at the very bottom, with no request in flight and
				// fewer local items than the server total; for example 20 of 45 loaded triggers
				// page Page + 1, while 45 of 45 stops.
				totalLocalPosts = layoutManager.getItemCount();
				if (!recyclerView.canScrollVertically(1) && !isLoading && totalLocalPosts < totalServerPosts)
				{
					whoViewedYourProfile();
				}

			}

		});
		adapter.setClickListener(this);
		recyclerView.setAdapter(adapter);
		// reports the ad view count periodically while the screen is visible
		autosave = new Runnable()
		{
			public void run()
			{
				// Sends one report and re-posts itself, so reports repeat every PERIOD_MS until
				// removeCallbacks runs in onPause, onStop or onDestroy.
				BusinessCount();
				handler.postDelayed(this, PERIOD_MS);
			}
		};
		// Initial load; Page is 0 here, so this fetches page 1.
		whoViewedYourProfile();
	}

	/**
	 * Created on the main thread as a field, so posted runnables run on the main thread.
	 */
	Handler handler = new Handler();
	Runnable autosave;
	final long DELAY_MS = 1000;
	/**
	 * Ten seconds, used both as the first delay after resume and as the gap between view-count
	 * reports.
	 */
	final long PERIOD_MS = 10000;

	@Override
	public void onPause()
	{
		super.onPause();
		// Stops view-count reports while the screen is not in the foreground; onResume posts them
		// again.
		handler.removeCallbacks(autosave);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Coming back from an ad click only clears the flag, so the report loop, banner position
		// and list stay untouched.
		if (AppConstant.IsBackFromAdsClick)
			AppConstant.IsBackFromAdsClick = false;
		else
		{
			// First report comes ten seconds after resume, then the runnable repeats itself.
			handler.postDelayed(autosave, PERIOD_MS);
			// Restarts the banner from its first page; NUM_PAGES stays 0 until a fresh ads
			// response sets it again.
			currentPage = 0;
			NUM_PAGES = 0;
			// This Timer is not scheduled here; one is made if none exists, and calladsApi
			// schedules the pager on it.
			if (timer == null)
				timer = new Timer();
			viewPager.setCurrentItem(0);
			// Another screen set this flag to ask for a fresh list, so local state is reset and
			// page 1 is fetched into a new adapter.
			if (AppConstant.BackToWhoViewProfile)
			{
				itemList.clear();
				itemList = new ArrayList<>();
				Page = 0;
				// Detaching the old adapter before attaching a new one drops the rows it was
				// showing.
				recyclerView.setAdapter(null);
				adapter = new ProfileVisitorAdapter(this);
				recyclerView.setAdapter(adapter);
				whoViewedYourProfile();
			}
		}
	}

	@Override
	public void onDestroy()
	{
		// Removing the callback and cancelling the timer keep report and banner tasks from running
		// against a destroyed activity.
		handler.removeCallbacks(autosave);
		if (timer != null)
			timer.cancel();
		super.onDestroy();
	}

	@Override
	public void onStop()
	{
		super.onStop();
		handler.removeCallbacks(autosave);
	}

	private void whoViewedYourProfile()
	{
		// A non-cancelable dialog blocks input until the callback dismisses it on any outcome.
		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setMessage("Please wait");
		dialog.setCancelable(false);
		dialog.show();
		isLoading = true;
		String access_token = PreferenceManger.getStringValue("access_token");

		// The page number is one past the last page received, so successive calls walk pages 1, 2,
		// 3 and so on.
		RetrofitInitialization.getAAService().getProfileVisitor(access_token, Page + 1).enqueue(new Callback<VisitorResponse>()
		{
			@Override
			public void onResponse(@NonNull Call<VisitorResponse> call, @NonNull Response<VisitorResponse> response)
			{

				if (response.code() == 200 && response.isSuccessful())
				{
					isLoading = false;
					// Totals are refreshed on every page, so the scroll check uses the server's
					// latest count.
					PAGE_SIZE = response.body().getTotalPages();
					totalServerPosts = response.body().getTotalCount();

					itemList.addAll(response.body().getItems());
					// The server's page number, not a local increment, decides which page the next
					// request asks for.
					Page = response.body().getCurrentPage();
					// After a reload from onResume the adapter gets the whole list once and the
					// flag is cleared; normal paging passes only the newly received items.
					if (AppConstant.BackToWhoViewProfile)
					{
						AppConstant.BackToWhoViewProfile = false;
						adapter.addItem(itemList);
					} else
						adapter.addDataIn(response.body().getItems());

					dialog.dismiss();
				} else
				{
					// On an error code or a failure Page is unchanged, so the next scroll to the
					// bottom asks for the same page again.
					isLoading = false;
					dialog.dismiss();
				}
			}

			@Override
			public void onFailure(@NonNull Call<VisitorResponse> call, @NonNull Throwable t)
			{
				isLoading = false;
				dialog.dismiss();
			}
		});
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		if (id == R.id.action_settings)
		{
			return true;
		} else if (id == android.R.id.home)
		{
			onBackPressed();

			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onItemClick(View view, int position, boolean isMessage, TextView text)
	{
		// The action is chosen from the button's current text, compared case-insensitively; text
		// that matches none of the five labels does nothing.
		if (!isMessage)
		{
			if (text.getText().toString().equalsIgnoreCase("follow"))
				FollowInfluencer(position);
			else if (text.getText().toString().equalsIgnoreCase("unfollow"))
				unFollowInfluencer(position);
			else if (text.getText().toString().equalsIgnoreCase("Cancel Request"))
				cancelInvitation(position);
			else if (text.getText().toString().equalsIgnoreCase("Accept Request"))
				acceptInvitation(position);
			else if (text.getText().toString().equalsIgnoreCase("Connect"))
				showYouCanSendDialog(position);
		} else
		{
			// The message button opens the conversation with the visitor in that row.
			getSpecificConversation(itemList.get(position).getUserId());
		}

	}

	private void connectAlumni(int position)
	{
		if (AppConstant.isNetworkAvail(WhoViewedYourProfile.this))
		{
			// A "New" status sends a connect request and marks the row "Pending"; a "Pending"
			// status reverts it to "New"; any other status does nothing.
			if (itemList.get(position).getFriendshipStatus().equalsIgnoreCase("New"))
			{
				RetrofitInitialization.getAAService().connectAlumni(PreferenceManger.getStringValue("access_token"), itemList.get(position).getUserId()).enqueue(new Callback<String>()
				{
					@Override
					public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response)
					{
						if (response.isSuccessful() && response.code() == 200)
						{
							new CustomToast(WhoViewedYourProfile.this).alert("Your request to connect with " + itemList.get(position).getFullName() + " has been send successfully");
							// The row is updated locally only after the server answers 200, and
							// the whole grid is redrawn.
							itemList.get(position).setFriendshipStatus("Pending");
							adapter.notifyDataSetChanged();

						}
					}

					@Override
					public void onFailure(@NonNull Call<String> call, @NonNull Throwable t)
					{
						Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
					}
				});
			} else if (itemList.get(position).getFriendshipStatus().equalsIgnoreCase("Pending"))
			{
				RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), itemList.get(position).getUserId(), "New").enqueue(new Callback<Boolean>()
				{
					@Override
					public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response)
					{
						if (response.isSuccessful() && response.code() == 200)
						{
							new CustomToast(WhoViewedYourProfile.this).alert("Your request to connect with " + itemList.get(position).getFirstName() + " is cancelled");
							itemList.get(position).setFriendshipStatus("New");
							adapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t)
					{

					}
				});
			}
		} else
		{
			new CustomToast(WhoViewedYourProfile.this).alert(getString(R.string.connection_check));
		}
	}

	/**
	 * "SEND NOW" connects without a note, while "ADD A NOTE" opens the note dialog for the same
	 * row.
	 */
	public void showYouCanSendDialog(int position)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(WhoViewedYourProfile.this);
		LayoutInflater inflater = LayoutInflater.from(WhoViewedYourProfile.this);
		View dialogView = inflater.inflate(R.layout.dialog_you_can_add, null);
		builder.setView(dialogView);
		builder.setPositiveButton("SEND NOW", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				connectAlumni(position);
			}
		});

		builder.setNegativeButton("ADD A NOTE", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				showAddNoteDialog(position);
			}
		});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * The dialog's own buttons come from the layout, not the builder, so each handler dismisses
	 * the dialog itself.
	 */
	public void showAddNoteDialog(int position)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(WhoViewedYourProfile.this);
		LayoutInflater inflater = LayoutInflater.from(WhoViewedYourProfile.this);
		final View dialogView = inflater.inflate(R.layout.dialog_add_note, null);
		builder.setView(dialogView);

		TextView sendBtn = dialogView.findViewById(R.id.send_btn);
		TextView cancelBtn = dialogView.findViewById(R.id.cancel_btn);
		final EditText note = dialogView.findViewById(R.id.add_note_et);

		final AlertDialog dialog = builder.create();

		cancelBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});

		sendBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The note is sent exactly as typed, and may be empty.
				connectRequestWithMessage(position, note.getText().toString());
				dialog.dismiss();
			}
		});
		dialog.show();

	}

	private void connectRequestWithMessage(int position, String message)
	{

		if (AppConstant.isNetworkAvail(WhoViewedYourProfile.this))
		{
			// A spinner shows while the request with the note is running.
			progress.setVisibility(View.VISIBLE);
			RetrofitInitialization.getAAService().connectAlumniWitMessage(PreferenceManger.getStringValue("access_token"), itemList.get(position).getUserId(), message).enqueue(new Callback<String>()
			{
				@Override
				public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response)
				{

					if (response.isSuccessful() && response.code() == 200)
					{
						new CustomToast(WhoViewedYourProfile.this).alert("Your request to connect with " + itemList.get(position).getFullName() + " has been send successfully");
						itemList.get(position).setFriendshipStatus("Pending");
						adapter.notifyDataSetChanged();
						progress.setVisibility(View.GONE);
					}
				}

				@Override
				public void onFailure(@NonNull Call<String> call, @NonNull Throwable t)
				{
					progress.setVisibility(View.GONE);
					Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
				}
			});
		} else
		{
			new CustomToast(WhoViewedYourProfile.this).alert(getString(R.string.connection_check));
		}

	}

	private void acceptInvitation(int position)
	{
		if (AppConstant.isNetworkAvail(WhoViewedYourProfile.this))
		{
			// Accepting sets the friendship to "Accepted" on the server, then mirrors that in the
			// row.
			RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), itemList.get(position).getUserId(), "Accepted").enqueue(new Callback<Boolean>()
			{
				@Override
				public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response)
				{
					if (response.isSuccessful() && response.code() == 200)
					{
						new CustomToast(WhoViewedYourProfile.this).alert("You are now connected with " + itemList.get(position).getFullName() + ".");
						itemList.get(position).setFriendshipStatus("Accepted");
						adapter.notifyDataSetChanged();
					}
				}

				@Override
				public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t)
				{
					Log.e("Error :: ", "Unable to change the status");
				}
			});
		} else
		{
			new CustomToast(WhoViewedYourProfile.this).alert(getString(R.string.connection_check));
		}
	}


	public void unFollowInfluencer(int position)
	{
		if (AppConstant.isNetworkAvail(WhoViewedYourProfile.this))
		{
			// Unfollowing clears the row's following flag after a 200 response; failures leave the
			// row unchanged.
			RetrofitInitialization.getAAService().unfollowInfluencer(PreferenceManger.getStringValue("access_token"), itemList.get(position).getUserId()).enqueue(new Callback<Boolean>()
			{
				@Override
				public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response)
				{
					if (response.isSuccessful() && response.code() == 200)
					{
						new CustomToast(WhoViewedYourProfile.this).alert("You would no more be following " + itemList.get(position).getFullName());
						itemList.get(position).setFollowingRockstar(false);
						adapter.notifyDataSetChanged();
					}
				}

				@Override
				public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t)
				{

				}
			});
		} else
		{
			new CustomToast(WhoViewedYourProfile.this).alert(getString(R.string.connection_check));
		}
	}

	public void FollowInfluencer(int position)
	{
		if (AppConstant.isNetworkAvail(WhoViewedYourProfile.this))
		{
			// Following sets the row's following flag after a 200 response; failures leave the row
			// unchanged.
			RetrofitInitialization.getAAService().followInfluencer(PreferenceManger.getStringValue("access_token"), itemList.get(position).getUserId()).enqueue(new Callback<Boolean>()
			{
				@Override
				public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response)
				{
					if (response.isSuccessful() && response.code() == 200)
					{
						new CustomToast(WhoViewedYourProfile.this).alert("You are now following " + itemList.get(position).getFullName());
						itemList.get(position).setFollowingRockstar(true);
						adapter.notifyDataSetChanged();
					}
				}

				@Override
				public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t)
				{

				}
			});
		} else
		{
			new CustomToast(WhoViewedYourProfile.this).alert(getString(R.string.connection_check));
		}
	}

	private void cancelInvitation(int position)
	{
		if (AppConstant.isNetworkAvail(WhoViewedYourProfile.this))
		{
			// Cancelling an outgoing request sets the friendship back to "New", the same call
			// connectAlumni makes for a pending row.
			RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), itemList.get(position).getUserId(), "New").enqueue(new Callback<Boolean>()
			{
				@Override
				public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response)
				{
					if (response.isSuccessful() && response.code() == 200)
					{
						new CustomToast(WhoViewedYourProfile.this).alert("Your request to connect with " + itemList.get(position).getFullName() + " is cancelled.");
						itemList.get(position).setFriendshipStatus("New");
						adapter.notifyDataSetChanged();
					}
				}

				@Override
				public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t)
				{
					Log.e("Error :: ", "Unable to change the status");
				}
			});
		} else
		{
			new CustomToast(WhoViewedYourProfile.this).alert(getString(R.string.connection_check));
		}
	}

	public void getSpecificConversation(String userid)
	{

		if (AppConstant.isNetworkAvail(WhoViewedYourProfile.this))
		{
			RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid).enqueue(new Callback<SpecificConversation>()
			{
				@Override
				public void onResponse(@NonNull Call<SpecificConversation> call, @NonNull Response<SpecificConversation> response)
				{


					// Only an HTTP 200 opens the chat; other codes and failures do nothing.
					if (response.code() == HttpURLConnection.HTTP_OK)
					{
						SpecificConversation conversation = response.body();
						// The conversation is stored in the shared AppConstant message fields
						// before the chat activity is started.
						AppConstant.messageData = conversation.getMessages();
						AppConstant.messageName = conversation.getName();
						AppConstant.messageProfile = conversation.getProfilePicUrl();
						AppConstant.OpponentId = conversation.getUserId();
						AppConstant.messageUserId = userid;
						// A missing headline is stored as an empty string rather than null.
						if (conversation.getHeadLine() != null)
							AppConstant.messageHeadline = conversation.getHeadLine();
						else
							AppConstant.messageHeadline = "";

						Intent intent = new Intent(WhoViewedYourProfile.this, MessangingDataActivity.class);
						// The chat activity is started with FLAG_ACTIVITY_NEW_TASK.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);

					}
				}

				@Override
				public void onFailure(@NonNull Call<SpecificConversation> call, @NonNull Throwable t)
				{
				}
			});
		} else
		{
			new CustomToast(WhoViewedYourProfile.this).alert(getString(R.string.connection_check));
		}
	}

	private void calladsApi()
	{
		RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>()
		{
			@Override
			public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, retrofit2.Response<ArrayList<GetUserBusinessResponsePojo>> response)
			{
				if (response.code() == 200 && response.isSuccessful())
				{
					// A null or empty list changes nothing, so the banner keeps whatever
					// visibility the layout gives it.
					if (response.body() != null && response.body().size() > 0)
					{
						for (int i = 0; i < response.body().size(); i++)
						{
							// These fields are overwritten on each pass, so after the loop they
							// hold the last business's ids, which BusinessCount reports.
							universityId = response.body().get(i).getUniversityId();
							advId = response.body().get(i).getAdvertiseId();

							for (int j = 0; j < response.body().get(i).getMedias().size(); j++)
							{
								// Each media item is stamped with its own business's ids before
								// filtering, so a banner page carries the ids of the business it
								// came from.
								response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
								response.body().get(i).getMedias().get(j).setUniversityId(universityId);
								// Only media whose resolution is "16/9" becomes a banner page; for
								// example a business with three media, two of them 16/9, adds two
								// pages.
								if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9"))
									mediasItems.add(response.body().get(i).getMedias().get(j));
							}
						}
						if (mediasItems.size() > 0)
						{
							viewPager.setVisibility(View.VISIBLE);
							NUM_PAGES = mediasItems.size();
							final Handler handler = new Handler();

							final Runnable Update = new Runnable()
							{

								@Override
								public void run()
								{
									// With NUM_PAGES 3 the pager shows pages 0, 1, 2, then
									// currentPage reaches 3 and wraps to 0.
									if (currentPage == NUM_PAGES)
										currentPage = 0;

									viewPager.setCurrentItem(currentPage++, true);
								}
							};

							if (timer == null)
								timer = new Timer();
							// The TimerTask runs on the timer's own thread, so it posts to a
							// main-thread handler to move the pager; first after 1 s, then every
							// 10 s.
							timer.schedule(new TimerTask()
							{
								@Override
								public void run()
								{
									handler.post(Update);
								}
							}, 1000, 10000);
							// The adapter is attached only after mediasItems is filled, so the
							// pager starts with every kept page.
							viewPager.setAdapter(adsViewPagerAdapter);
							adsViewPagerAdapter.notifyDataSetChanged();
						} else
						{
							viewPager.setVisibility(View.GONE);
						}
					}

				} else
				{
					// A non-200 response shows a toast; a network failure below is ignored.
					new CustomToast(WhoViewedYourProfile.this).alert("Ads api shows error");
				}
			}

			@Override
			public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t)
			{

			}
		});
	}

	public void BusinessCount()
	{
		// The report carries the signed-in user's id plus the ids last set by calladsApi, which
		// stay 0 until ads arrive.
		BusinessAdsCount busi = new BusinessAdsCount();
		busi.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
		busi.setUniversityId(universityId);
		busi.setAdvertiseId(advId);
		// Goes through the separate ads service; the returned count is not used, only logged as
		// success or failure.
		RetrofitInitialization.getAAService_Ads().businessAdsCount(busi).enqueue(new Callback<Integer>()
		{
			@Override
			public void onResponse(Call<Integer> call, Response<Integer> response)
			{
				Log.e("View-Count", "Successfully");
			}

			@Override
			public void onFailure(Call<Integer> call, Throwable t)
			{
				Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));
			}
		});
	}
}
