// Replaces the Stripe Terminal SDK's PaymentMethodData (not served): the encrypted card data a
// reader collected.
package com.stripe.stripeterminal.model.internal;

public class PaymentMethodData {
    private final String emvBlob;
    private final String encryptedTrack2;
    private final String encryptedCryptogram;

    private PaymentMethodData(String emvBlob, String encryptedTrack2, String encryptedCryptogram) {
        this.emvBlob = emvBlob;
        this.encryptedTrack2 = encryptedTrack2;
        this.encryptedCryptogram = encryptedCryptogram;
    }

    public static PaymentMethodData newEncryptedEmvData(String emvBlob, String encryptedTrack2,
            String encryptedCryptogram) {
        return new PaymentMethodData(emvBlob, encryptedTrack2, encryptedCryptogram);
    }
}
