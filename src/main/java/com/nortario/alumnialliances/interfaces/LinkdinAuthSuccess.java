package com.nortario.alumnialliances.interfaces;

import org.json.JSONObject;

/**
 * Result of the LinkedIn sign-in dialog: the member's profile JSON, the LinkedIn access token and
 * the member's email ("" when LinkedIn gives none).
 */
public interface LinkdinAuthSuccess {
    /**
     * Called on the main thread, after the dialog has been dismissed.
     */
    void onSuccess(JSONObject data, String access_token, String email);
}
