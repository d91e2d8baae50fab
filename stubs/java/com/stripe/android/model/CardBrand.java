// Stand-in for stripe-android's com.stripe.android.model.CardBrand (see com.stripe.android.Stripe):
// the brands with the display names the app copies into its card payload.
package com.stripe.android.model;

public enum CardBrand {
    AmericanExpress("American Express"),
    Discover("Discover"),
    JCB("JCB"),
    DinersClub("Diners Club"),
    Visa("Visa"),
    MasterCard("MasterCard"),
    UnionPay("UnionPay"),
    Unknown("Unknown");

    private final String displayName;

    CardBrand(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The brand a card number starts with. */
    public static CardBrand fromCardNumber(String number) {
        // This is coarser than stripe-android: any leading 6 gives Discover, never UnionPay.
        if (number.startsWith("34") || number.startsWith("37")) {
            return AmericanExpress;
        } else if (number.startsWith("4")) {
            return Visa;
        } else if (number.startsWith("5") || number.startsWith("2")) {
            return MasterCard;
        } else if (number.startsWith("6")) {
            return Discover;
        } else if (number.startsWith("35")) {
            return JCB;
        } else if (number.startsWith("30") || number.startsWith("36") || number.startsWith("38")) {
            return DinersClub;
        }
        return Unknown;
    }
}
