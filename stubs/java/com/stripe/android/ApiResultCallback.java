// Stand-in for stripe-android's com.stripe.android.ApiResultCallback (no served stripe-android
// version has the API BillingMarketPlace calls; see Stripe.java). Only the members the app calls.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
