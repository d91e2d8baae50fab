// Stand-in for stripe-android's com.stripe.android.Stripe, with only what BillingMarketPlace calls
// (Stripe(Context, String) and createToken(Card, ApiResultCallback<Token>)). The served versions
// do not fit: 12.1.0 has String brand/funding/type, 16.0.0 has no createToken(Card, ...).
// Stripe's server is not rebuilt and is never contacted: createToken always reports an error on
// the main thread, so no card is tokenized and nothing is charged (a billing stand-in answers
// "unpaid").
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

public class Stripe {

    private final String publishableKey;

    /**
     * The key is neither checked nor sent, while stripe-android rejects a blank key.
     */
    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public void createToken(Card card, final ApiResultCallback<Token> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(new Exception("Stripe's server is not available: the card was not tokenized"));
            }
        });
    }
}
