// Stand-in for stripe-android's com.stripe.android.view.CardInputWidget (see
// com.stripe.android.Stripe): three fields (card number, MM/YY, CVC); getCard() gives the Card,
// or null while the input is incomplete or invalid (Luhn check, expiry not past, 3-4 digit CVC).
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;

import java.util.Calendar;

public class CardInputWidget extends LinearLayout {

    private final EditText numberField;
    private final EditText expiryField;
    private final EditText cvcField;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        numberField = field(context, "1234 1234 1234 1234", 3f);
        expiryField = field(context, "MM/YY", 1.2f);
        cvcField = field(context, "CVC", 1f);
    }

    private EditText field(Context context, String hint, float weight) {
        EditText field = new EditText(context);
        field.setHint(hint);
        // Each field takes any text and is not formatted as it is typed, whereas the library's
        // fields accept only digits and space or slash them as the user types.
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    public Card getCard() {
        String number = numberField.getText().toString().replaceAll("[\\s-]", "");
        // Any 12 to 19 digits that pass the Luhn check are accepted, whatever the brand, whereas
        // the library also checks the length each brand requires.
        if (!number.matches("\\d{12,19}") || !luhn(number)) {
            return null;
        }
        String[] expiry = expiryField.getText().toString().trim().split("/");
        if (expiry.length != 2 || !expiry[0].trim().matches("\\d{1,2}") || !expiry[1].trim().matches("\\d{2}|\\d{4}")) {
            return null;
        }
        int month = Integer.parseInt(expiry[0].trim());
        int year = Integer.parseInt(expiry[1].trim());
        if (year < 100) {
            year += 2000;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year < thisYear || (year == thisYear && month < thisMonth)) {
            return null;
        }
        String cvc = cvcField.getText().toString().trim();
        // Any brand takes a 3- or 4-digit CVC here; the library asks 4 digits for American Express
        // and 3 for most other brands.
        if (!cvc.matches("\\d{3,4}")) {
            return null;
        }
        return new Card(number, month, year, cvc);
    }

    private static boolean luhn(String number) {
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}
