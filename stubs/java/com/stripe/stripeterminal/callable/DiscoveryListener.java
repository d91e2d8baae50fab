// Replaces the Stripe Terminal SDK's DiscoveryListener (not served): told the readers found.
package com.stripe.stripeterminal.callable;

import com.stripe.stripeterminal.model.external.Reader;

import java.util.List;

public interface DiscoveryListener {
    void onUpdateDiscoveredReaders(List<Reader> readers);
}
