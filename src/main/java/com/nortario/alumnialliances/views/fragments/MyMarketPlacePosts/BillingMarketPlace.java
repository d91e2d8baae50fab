/*
 * Shows the user's saved payment card and a paged list of past billing transactions, which can be
 * filtered by a date range. onCreateView inflates the layout and calls init, which wires the list
 * and controls and then starts the card check and the first page request; every network call is an
 * asynchronous Retrofit call that updates views from its callback. itemList, currentPage,
 * totalServerPosts and isLoading are shared: the scroll listener reads them, getBilling writes
 * them, and a date search or an added card resets them to page zero before fetching again. Adding
 * or replacing a card goes through a Stripe tokenization dialog, and IsCardValid, set by
 * CheckUserCardDetails, decides which endpoint receives the token. A second dialog shows the
 * marketplace post price and opens the post-creation screen.
 */
package com.nortario.alumnialliances.views.fragments.MyMarketPlacePosts;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.android.view.CardInputWidget;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BillingListPojo.BillingListResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BillingListPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CheckUserCardResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserCardDetail.GetUserCardDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UpdateCardPayload.UpdateCardPayload;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.AddMarketPlacePost;
import com.nortario.alumnialliances.views.adapter.AdapterBillingList;
import com.nortario.alumnialliances.views.adapter.AdapterLivePostMarket;

import org.jetbrains.annotations.NotNull;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillingMarketPlace extends Fragment {
    /**
     * Paging counters: currentPosts is the number of rows currently laid out, scrolledOutPosts is
     * the index of the first visible row, totalLocalPosts is the number of rows the adapter holds
     * and totalServerPosts is the total count the server last reported; the scroll listener
     * compares them to decide when to ask for another page.
     */
    private int sharedPostId, currentPosts, scrolledOutPosts, totalLocalPosts, totalServerPosts;
    View rootView;
    RecyclerView recentTransactions;
    ProgressBar progress;
    AdapterBillingList adapter;
    /**
     * Holds the last page number the server returned, and requests ask for currentPage + 1, so 0
     * means the next request fetches page 1.
     */
    int currentPage = 0;
    /**
     * The adapter is built from this exact list and getBilling appends to it; wherever the list is
     * replaced, a new adapter is also built and set, so the rows shown and the rows appended stay
     * the same object.
     */
    ArrayList<ItemsItem> itemList = new ArrayList<>();
    AdapterLivePostMarket.CallbackInterface callbackInterface;
    /**
     * isScrolling is set when the user drags the list and cleared after each end-of-list check, so
     * a page is requested only after a drag.
     */
    boolean isScrolling = false;
    /**
     * isLoading blocks a second page request while one is in flight; IsCardValid records whether
     * the server reported a saved card and chooses between the update and add endpoints when a new
     * card is tokenized.
     */
    boolean isLoading = false, IsCardValid = false;
    AATextView add_card, card_last_digits, expire_date, expire_on_header, card_name_header;
    GetUserCardDetail userCardDetail;
    AATextView dateinputfrom, dateinputto, post_marketplace;
    RelativeLayout reset_view;
    RelativeLayout search_view;
    AATextView no_post_txt;
    /**
     * Filter bounds sent with every billing request in MM/dd/yyyy form; empty strings mean that no
     * bound was chosen.
     */
    String fromDate = "", toDate = "";
    /**
     * Start date picked by the user, kept so the end-date picker can use it as its minimum.
     */
    Calendar SelectedFromCal;

    public BillingMarketPlace() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init must run after this inflation, because it looks up every view inside rootView.
        rootView = inflater.inflate(R.layout.billing_detail_marketplace, container, false);
        init();
        return rootView;
    }

    /**
     * Resets the paging state, looks up views and attaches the scroll listener, then starts the
     * card check and the first billing page and wires the card, post, date, reset and search
     * controls. It builds a new list and adapter, so calling it again starts the list from an
     * empty first page.
     */
    public void init() {
        currentPosts = -0;
        scrolledOutPosts = 0;
        totalLocalPosts = 0;
        totalServerPosts = 0;
        currentPage = 0;
        sharedPostId = 0;
        itemList = new ArrayList<>();
        no_post_txt = (AATextView) rootView.findViewById(R.id.no_post_txt);
        search_view = (RelativeLayout) rootView.findViewById(R.id.search_view);
        reset_view = (RelativeLayout) rootView.findViewById(R.id.reset_view);
        post_marketplace = (AATextView) rootView.findViewById(R.id.post_marketplace);
        card_name_header = (AATextView) rootView.findViewById(R.id.card_name);
        card_last_digits = (AATextView) rootView.findViewById(R.id.card_last_digits);
        expire_on_header = (AATextView) rootView.findViewById(R.id.expire_on);
        expire_date = (AATextView) rootView.findViewById(R.id.expire_date);
        add_card = (AATextView) rootView.findViewById(R.id.add_card);
        dateinputfrom = rootView.findViewById(R.id.dateinputfrom);
        dateinputto = rootView.findViewById(R.id.dateinputto);
        recentTransactions = rootView.findViewById(R.id.recentTransactions);
        progress = rootView.findViewById(R.id.progress);
        // Declared final so the scroll listener can read the child count, the item count and the
        // first visible position from it.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recentTransactions.setLayoutManager(layoutManager);
        recentTransactions.setItemAnimator(new DefaultItemAnimator());
        adapter = new AdapterBillingList(getActivity(), itemList);
        recentTransactions.setAdapter(adapter);
        recentTransactions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // RecyclerView's dragging state and AbsListView's touch-scroll constant are both
                // 1, so this matches the user dragging the list; a fling only keeps a flag that an
                // earlier drag set.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentPosts = layoutManager.getChildCount();
                totalLocalPosts = layoutManager.getItemCount();
                scrolledOutPosts = layoutManager.findFirstVisibleItemPosition();
                Log.e("First visible item : ", "" + scrolledOutPosts);
                // Load the next page once the end of the list is reached and the server has more items
                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {
                    // Example: with 10 rows loaded, 4 laid out and the first visible at index 6, 4
                    // + 6 == 10 means the end is reached; if the server reported 25 and nothing is
                    // loading, page currentPage + 1 is requested, otherwise the drag flag is just
                    // cleared.
                    if (totalLocalPosts < totalServerPosts && !isLoading) {
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading", " Next Page");
                        getBilling();
                    } else {
                        isScrolling = false;
                    }
                }
            }
        });
        // The two requests run independently and share one progress bar, so the first one to
        // finish hides it while the other may still be running.
        CheckUserCardDetails();
        getBilling();
        add_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showCardInputDialog();
            }
        });
        post_marketplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price dialog is offered only when AppConstant holds a nonzero post cost;
                // with a cost of 0 the tap does nothing.
                if (AppConstant.MarketplacePostCost != 0) {
                    showPriceOnPostDialog();
                }
            }
        });

        // The start and end calendars live across picks, so reopening a picker starts on the last
        // chosen day.
        final Calendar myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int day) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, day);
                updateLabelStart(dateinputfrom, myCalendar);
            }
        };
        final Calendar myCalendarnew = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener dateTo = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int day) {
                myCalendarnew.set(Calendar.YEAR, year);
                myCalendarnew.set(Calendar.MONTH, month);
                myCalendarnew.set(Calendar.DAY_OF_MONTH, day);
                updateLabelTo(dateinputto, myCalendarnew);
            }
        };

        dateinputfrom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), date,
                        myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // The latest start day allowed is one day before now, so a start date can never be
                // today or later.
                Calendar calendar = Calendar.getInstance();
                calendar.add(
                        Calendar.DATE,
                        -1);
                dateFormat.format(calendar.getTime());
                long endDateInMillis = calendar.getTime().getTime();
                datePickerDialog.getDatePicker().setMaxDate(endDateInMillis);
                datePickerDialog.show();
            }
        });
        dateinputto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end picker opens only after a start date was chosen, because SelectedFromCal
                // sets its minimum; until then the tap does nothing.
                if (fromDate.length() > 0) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateTo,
                            myCalendarnew.get(Calendar.YEAR),
                            myCalendarnew.get(Calendar.MONTH),
                            myCalendarnew.get(Calendar.DAY_OF_MONTH));
                    Date date = new Date();
                    long endDateInMillis = date.getTime();
                    // The end date can range from the chosen start day through today.
                    datePickerDialog.getDatePicker().setMaxDate(endDateInMillis);
                    datePickerDialog.getDatePicker().setMinDate(SelectedFromCal.getTimeInMillis());
                    datePickerDialog.show();
                }
            }
        });
        reset_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the filter and the labels; the rows stay until the next search,
                // which then fetches without date bounds.
                fromDate = "";
                toDate = "";
                dateinputfrom.setText("");
                dateinputto.setText("");
            }
        });
        search_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search restarts paging: the list, page counter and adapter are rebuilt, so
                // getBilling fetches page 1 with the current fromDate and toDate, and the response
                // overwrites totalServerPosts.
                itemList.clear();
                itemList = new ArrayList<>();
                currentPage = 0;
                adapter = new AdapterBillingList(getActivity(), itemList);
                recentTransactions.setAdapter(adapter);
                getBilling();
            }
        });
    }

    /**
     * Shows the chosen day in the MMM dd, yyyy pattern and stores it in MM/dd/yyyy for the
     * request. SelectedFromCal refers to the same Calendar the start listener reuses, so each
     * later start pick also moves the end picker's minimum.
     */
    private void updateLabelStart(AATextView dateinput, Calendar myCalendar) {

        String myFormat = "MMM dd, yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        dateinput.setText(sdf.format(myCalendar.getTime()));
        SelectedFromCal = myCalendar;
        myFormat = "MM/dd/yyyy";
        SimpleDateFormat sdf1 = new SimpleDateFormat(myFormat, Locale.getDefault());
        fromDate = sdf1.format(myCalendar.getTime());
    }

    /**
     * Shows and stores the end date in the same two patterns as the start date, but records no
     * Calendar, because no other picker is limited by it.
     */
    public void updateLabelTo(AATextView dateinput, Calendar myCalendar) {

        String myFormat = "MMM dd, yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        dateinput.setText(sdf.format(myCalendar.getTime()));
        myFormat = "MM/dd/yyyy";
        SimpleDateFormat sdf1 = new SimpleDateFormat(myFormat, Locale.getDefault());
        toDate = sdf1.format(myCalendar.getTime());
    }


    /**
     * Asks the server whether the user has a card. When one exists, the button reads as a
     * replacement and IsCardValid becomes true even if the server calls the card invalid, but card
     * details are fetched only for a valid card. A non-200 reply or a failure only hides the
     * progress bar and leaves the label and flag unchanged.
     */
    public void CheckUserCardDetails() {
        progress.setVisibility(View.VISIBLE);
        Call<CheckUserCardResponse> call = RetrofitInitialization.getAAService().checkUserCard(PreferenceManger.getStringValue(
                "access_token"));
        call.enqueue(new Callback<CheckUserCardResponse>() {
            @Override
            public void onResponse(@NotNull Call<CheckUserCardResponse> call, @NotNull Response<CheckUserCardResponse> response) {
                if (response.code() == 200) {
                    progress.setVisibility(View.GONE);
                    boolean cardAvailable = response.body().isIsUserHaveCard();

                    if (cardAvailable) {
                        if (response.body().isIsValidCard())
                            getUserCardDetails();
                        add_card.setText("Replace With New Card");
                        IsCardValid=true;
                    } else if (!response.body().isIsUserHaveCard()) {
                        add_card.setText("Add Card");
                        IsCardValid=false;
                    }
                } else {
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NotNull Call<CheckUserCardResponse> call, @NotNull Throwable t) {
                progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Requests page currentPage + 1 with the current date filters. On success it appends the
     * items, stores the server's page number and total, and refreshes the adapter; for example,
     * after page 2 returns with a total of 25 and 20 rows held, the next scroll to the end asks
     * for page 3. isLoading is cleared on every outcome, so a failed page is retried by scrolling
     * again.
     */
    public void getBilling() {
        progress.setVisibility(View.VISIBLE);
        Call<BillingListResponse> call = RetrofitInitialization.getAAService().getBillinglist(PreferenceManger.getStringValue(
                "access_token"), (currentPage + 1),fromDate,toDate);
        call.enqueue(new Callback<BillingListResponse>() {
            @Override
            public void onResponse(@NotNull Call<BillingListResponse> call, @NotNull Response<BillingListResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    isLoading = false;
                    totalServerPosts = response.body().getTotalCount();
                    itemList.addAll(response.body().getItems());
                    currentPage = response.body().getCurrentPage();
                    adapter.notifyDataSetChanged();
                    progress.setVisibility(View.GONE);
                    // The empty-state text replaces the list only when no rows are held at all,
                    // such as a date range with no transactions.
                    if(itemList.size()>0){
                        no_post_txt.setVisibility(View.GONE);
                        recentTransactions.setVisibility(View.VISIBLE);
                    }else {
                        no_post_txt.setVisibility(View.VISIBLE);
                        recentTransactions.setVisibility(View.GONE);
                    }

                } else {
                    isLoading = false;
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NotNull Call<BillingListResponse> call, @NotNull Throwable t) {
                progress.setVisibility(View.GONE);
                isLoading = false;
            }
        });
    }

    /**
     * Fills the last-four and expiry labels from the stored card; a null last four or a zero month
     * or year leaves the earlier text in place.
     */
    public void getUserCardDetails() {
        progress.setVisibility(View.VISIBLE);
        Call<GetUserCardDetail> call = RetrofitInitialization.getAAService().getUserCard(PreferenceManger.getStringValue(
                "access_token"));
        call.enqueue(new Callback<GetUserCardDetail>() {
            @Override
            public void onResponse(@NotNull Call<GetUserCardDetail> call, @NotNull Response<GetUserCardDetail> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    userCardDetail = response.body();
                    if (userCardDetail != null) {
                        if (userCardDetail.getLast4Digit() != null)
                            card_last_digits.setText(userCardDetail.getLast4Digit());

                        // Expiry is shown as month/year with no zero padding, so a single-digit
                        // month has one digit.
                        if (userCardDetail.getExpYear() != 0 && userCardDetail.getExpMonth() != 0)
                            expire_date.setText(userCardDetail.getExpMonth() + "/" + userCardDetail.getExpYear());

                    }

                    progress.setVisibility(View.GONE);
                } else {
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NotNull Call<GetUserCardDetail> call, @NotNull Throwable t) {
                progress.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Builds a dialog around a Stripe card widget; on pay it reads the card, tokenizes it with the
     * publishable key from string resources, copies the token into a payload and sends it to the
     * add or the update endpoint. The one-dollar amount shown is fixed text in this method.
     */
    public void showCardInputDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.CustomDialog_arul_pay);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        @SuppressLint("InflateParams") View customLayout = inflater.inflate(R.layout.stripe_card_new_sample, null);
        dialogBuilder.setView(customLayout);
        AATextView pay_button = (AATextView) customLayout.findViewById(R.id.pay_button);
        ImageView close_icon = (ImageView) customLayout.findViewById(R.id.close_icon);
        AATextView pay_amount_info = (AATextView) customLayout.findViewById(R.id.pay_amount_info);
        AATextView user_email = (AATextView) customLayout.findViewById(R.id.user_email);
        user_email.setText(AppConstant.UserProfileDataFromDashboard.getEmail());
        pay_amount_info.setText("Pay " + "$1.00" + " to verify your credit card");
        pay_button.setText("Pay " + "$1.00");
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        // Not cancelable, so only the close icon or the add and update callbacks dismiss it.
        dialog.setCancelable(false);
        close_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        pay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Please wait");
                progressDialog.show();
                AppConstant.hideKeyboard(getActivity());
                // The widget returns null when the card entry is incomplete or invalid; in that
                // case only the wait dialog is dismissed, and the card dialog stays open for
                // correction.
                Card card = ((CardInputWidget) customLayout
                        .findViewById(R.id.cardInputWidget)).getCard();
                if (card != null) {
                    Stripe stripe = new Stripe(getActivity(),
                            Objects.requireNonNull(getActivity().getResources().getString(R.string.stripe_publish_key)));
                    // Tokenization is asynchronous; on an error only the wait dialog closes, so
                    // the user can retry from the same card dialog.
                    stripe.createToken(card,
                            new ApiResultCallback<Token>() {
                                @Override
                                public void onSuccess(@NotNull Token token) {
                                    token.getId();
                                    if (token != null) {
                                        // The payload mirrors the token's fields plus the card
                                        // metadata, with the object type fixed to "token" and the
                                        // user's email used as both the payload email and the card
                                        // name.
                                        UpdateCardPayload updateCardPayload = new UpdateCardPayload();
                                        updateCardPayload.setEmail(AppConstant.UserProfileDataFromDashboard.getEmail());
                                        updateCardPayload.setId(token.getId());
                                        updateCardPayload.setType(token.getType().name());
                                        updateCardPayload.setCreated(token.getCreated().getTime());
                                        updateCardPayload.setLivemode(token.getLivemode());
                                        updateCardPayload.setUsed(token.getUsed());
                                        updateCardPayload.setObject("token");
                                        com.nortario.alumnialliances.Retrofit.pojoClasses.UpdateCardPayload.Card card =
                                                new com.nortario.alumnialliances.Retrofit.pojoClasses.UpdateCardPayload.Card();
                                        card.setName(AppConstant.UserProfileDataFromDashboard.getEmail());
                                        card.setBrand(token.getCard().getBrand().getDisplayName());
                                        card.setCountry(token.getCard().getCountry());
                                        card.setCvcCheck(token.getCard().getCvcCheck());
                                        card.setExpMonth(token.getCard().getExpMonth());
                                        card.setExpYear(token.getCard().getExpYear());
                                        card.setFunding(token.getCard().getFunding().getCode$stripe_release());
                                        card.setId(token.getCard().getId());
                                        card.setLast4(token.getCard().getLast4());
                                        updateCardPayload.setCard(card);
                                        // IsCardValid comes from CheckUserCardDetails; if that
                                        // check has not returned yet, the flag is still false and
                                        // the add endpoint is used.
                                        if (IsCardValid) {
                                            progressDialog.dismiss();
                                            UpdateUserCardDetail(updateCardPayload, dialog);
                                        }else {
                                            progressDialog.dismiss();
                                            AddStandAloneUserCard(updateCardPayload, dialog);
                                        }

                                    } else {
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onError(@NotNull Exception error) {
                                    progressDialog.dismiss();
                                }
                            });
                } else {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends a new card payload. On 200 it restarts paging the same way a search does and reloads
     * both the card details and the billing list from page 1; on any other code it shows an error
     * toast. The card dialog is dismissed on every outcome, including a network failure.
     */
    public void AddStandAloneUserCard(UpdateCardPayload updateCardPayload, AlertDialog dialog) {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait");
        progressDialog.show();
        Call<Integer> call = RetrofitInitialization.getAAService().AddStandAloneUserCard(PreferenceManger.getStringValue(
                "access_token"), updateCardPayload);
        call.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(@NotNull Call<Integer> call, @NotNull Response<Integer> response) {
                if (response.code() == 200) {
                    progressDialog.dismiss();
                    itemList.clear();
                    itemList = new ArrayList<>();
                    currentPage = 0;
                    adapter = new AdapterBillingList(getActivity(), itemList);
                    recentTransactions.setAdapter(adapter);
                    getUserCardDetails();
                    getBilling();

                } else {
                    progressDialog.dismiss();
                    new CustomToast(getActivity()).alert("An error occurred while update user card");
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(@NotNull Call<Integer> call, @NotNull Throwable t) {
                progressDialog.dismiss();
                dialog.dismiss();

            }
        });
    }

    /**
     * Sends a replacement card payload. It shows the inline progress bar instead of a blocking
     * dialog, and on 200 it refreshes only the card labels, not the billing list; any other code
     * shows an error toast, and the card dialog is dismissed in every case.
     */
    public void UpdateUserCardDetail(UpdateCardPayload updateCardPayload, AlertDialog dialog) {
        progress.setVisibility(View.VISIBLE);
        Call<Boolean> call = RetrofitInitialization.getAAService().updateUserCard(PreferenceManger.getStringValue(
                "access_token"), updateCardPayload);
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(@NotNull Call<Boolean> call, @NotNull Response<Boolean> response) {
                if (response.code() == 200) {
                    getUserCardDetails();
                    progress.setVisibility(View.GONE);
                } else {
                    progress.setVisibility(View.GONE);
                    new CustomToast(getActivity()).alert("An error occurred while update user card");
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(@NotNull Call<Boolean> call, @NotNull Throwable t) {
                progress.setVisibility(View.GONE);
                dialog.dismiss();

            }
        });
    }

    /**
     * Shows the monthly post price and opens the marketplace post screen when the dialog's button
     * is tapped.
     */
    public void showPriceOnPostDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.CustomDialog_arul_pay);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View customLayout = inflater.inflate(R.layout.post_price_popup_layout, null);
        dialogBuilder.setView(customLayout);
        ImageView close_icon = (ImageView) customLayout.findViewById(R.id.close_icon);
        AATextView pay_amount_info = (AATextView) customLayout.findViewById(R.id.text_price);
        // This local view shadows the fragment's field of the same name, so the listener below is
        // attached to the dialog's button and not the screen's.
        AATextView post_marketplace = (AATextView) customLayout.findViewById(R.id.post_marketplace);
        // The #.## pattern drops trailing zeros and rounds to two places: 9.5 shows as 9.5, 10.0
        // as 10, and 9.999 as 10. Html.fromHtml renders the price span in bold.
        pay_amount_info.setText(Html.fromHtml("Promote your business, product offering or service offering to your Alumni " +
                "at <b>$" + new DecimalFormat("#.##").format(AppConstant.MarketplacePostCost) + " / month</b> "));
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        dialog.setCancelable(false);
        close_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        post_marketplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the new screen starts, so it is not left open
                // when the user returns.
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), AddMarketPlacePost.class);
                startActivity(intent);
            }
        });
    }


}
