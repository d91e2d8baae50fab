// Stand-in for stripe-android's com.stripe.android.model.Token (see com.stripe.android.Stripe), with
// the getters BillingMarketPlace calls. The stand-in Stripe never creates one.
package com.stripe.android.model;

import java.util.Date;

public class Token {

    public enum Type {
        Card
    }

    private final String id;
    private final Date created;
    private final Card card;

    public Token(String id, Date created, Card card) {
        this.id = id;
        this.created = created;
        this.card = card;
    }

    public String getId() {
        return id;
    }

    public Type getType() {
        return Type.Card;
    }

    public Date getCreated() {
        return created;
    }

    /**
     * This is fixed at false; stripe-android gives the value the server reports.
     */
    public boolean getLivemode() {
        return false;
    }

    public boolean getUsed() {
        return false;
    }

    public Card getCard() {
        return card;
    }
}
