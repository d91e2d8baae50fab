// Stand-in for stripe-android's com.stripe.android.model.CardFunding (see com.stripe.android.Stripe).
// BillingMarketPlace reads the code through the Kotlin-mangled accessor getCode$stripe_release().
package com.stripe.android.model;

public enum CardFunding {
    Credit("credit"),
    Debit("debit"),
    Prepaid("prepaid"),
    Unknown("unknown");

    private final String code;

    CardFunding(String code) {
        this.code = code;
    }

    public String getCode$stripe_release() {
        return code;
    }
}
