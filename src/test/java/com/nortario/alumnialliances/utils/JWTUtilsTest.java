/*
 * Issues a token from a fresh stub Store, decodes its payload with JWTUtils.decoded and maps that
 * JSON onto SignInResponse with Gson, then checks the fields the sign-in screens read. A string
 * with no payload part must make decoded throw.
 */
package com.nortario.alumnialliances.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignInResponse;
import com.nortario.alumnialliances.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sign-in screens read the user out of the token the server issues, as below. */
@RunWith(RobolectricTestRunner.class)
public class JWTUtilsTest {

    @Test
    public void decodesTheServersTokenIntoSignInResponse() throws Exception {
        Store store = new Store();
        Store.User user = store.addCompletedUser("ann@example.com", "secret1", "Ann", "Lee");
        String token = store.issueToken(user);

        // decoded returns the payload as a JSON string, and Gson maps its keys onto
        // SignInResponse's fields.
        SignInResponse jwt = new Gson().fromJson(JWTUtils.decoded(token), SignInResponse.class);

        assertEquals(user.id, jwt.getUserId());
        assertEquals("Ann", jwt.getFirstName());
        assertTrue(jwt.isSignUpCompleted());
        assertTrue(jwt.isIsEmailVerify());

        // The catch takes any Exception, so the test passes whatever exception type decoded
        // throws.
        try {
            JWTUtils.decoded("no-token-here");
            fail("a string without a payload part must throw");
        } catch (Exception expected) {
            // the screens catch this and stay where they are
        }
    }
}
