// Stand-in for stripe-android's com.stripe.android.model.Card (see com.stripe.android.Stripe): the
// card read from CardInputWidget, with the getters BillingMarketPlace calls.
package com.stripe.android.model;

public class Card {

    private final String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;

    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public CardBrand getBrand() {
        return CardBrand.fromCardNumber(number);
    }

    public String getLast4() {
        return number.substring(number.length() - 4);
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }

    /** Only Stripe's server knows these; a card that was never tokenized has none. */
    public String getCountry() {
        return null;
    }

    public String getCvcCheck() {
        return null;
    }

    public String getId() {
        return null;
    }

    public CardFunding getFunding() {
        return CardFunding.Unknown;
    }
}
