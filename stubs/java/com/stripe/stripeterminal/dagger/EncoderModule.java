// Replaces the Stripe Terminal SDK's EncoderModule (Dagger module, not served).
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.model.internal.Base64Encoder;

public class EncoderModule {
    public Base64Encoder provideBase64Encoder() {
        return new Base64Encoder();
    }
}
