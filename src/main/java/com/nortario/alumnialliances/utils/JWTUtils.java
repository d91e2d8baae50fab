package com.nortario.alumnialliances.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Reads the claims of a JSON Web Token.
 */
public class JWTUtils {

    /**
     * Returns the payload (the middle, base64url-encoded part) of the token as a JSON string. The
     * signature is not checked. Throws when the token has no payload part or it is not base64url.
     */
    public static String decoded(String jwt) throws Exception {
        // split takes a regex, hence the escaped dot. "a.b.c" gives three parts, and only the
        // second is decoded.
        String[] parts = jwt.split("\\.");
        if (parts.length < 2) {
            throw new IllegalArgumentException("not a JWT");
        }
        // JWT parts are base64url without padding, which these flags match.
        byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return new String(payload, StandardCharsets.UTF_8);
    }
}
