/*
 * Builds Stripe Terminal API request objects and checks the okhttp3 Request each one makes:
 * method, Authorization header, path, query and form body. toRequest takes the base URL, and
 * delegate() on its result gives the okhttp3.Request that is inspected. No request is executed.
 */
package com.stripe.stripeterminal.api;

import static org.junit.Assert.assertEquals;

import com.stripe.okhttp3.Headers;
import com.stripe.stripeterminal.model.external.DeviceType;
import com.stripe.stripeterminal.model.external.PaymentIntentParameters;

import java.util.Collections;

import okhttp3.Request;
import okio.Buffer;

import org.junit.Test;

public class ApiRequestsTest {
    /**
     * Used only to build URLs, which must parse; nothing is sent to it.
     */
    private static final String BASE_URL = "http://127.0.0.1:9";
    private final Headers headers = Headers.of("Authorization", "Bearer pst_test_1");

    @Test
    public void buildsGetRequestsWithHeadersAndQuery() throws Exception {
        Request readers = new ListAllReadersRequest(headers, DeviceType.VERIFONE_P400, "tml_1")
                .toRequest(BASE_URL).delegate();
        assertEquals("GET", readers.method());
        assertEquals("Bearer pst_test_1", readers.header("Authorization"));
        assertEquals("/v1/terminal/readers", readers.url().encodedPath());
        // DeviceType.VERIFONE_P400 goes into the query as "verifone_P400", next to the location
        // id.
        assertEquals("verifone_P400", readers.url().queryParameter("device_type"));
        assertEquals("tml_1", readers.url().queryParameter("location"));

        Request intent = new RetrievePaymentIntentRequest("pi_123_secret_abc", headers)
                .toRequest(BASE_URL).delegate();
        // The client secret "pi_123_secret_abc" gives the path id "pi_123": only the part before
        // "_secret_" is expected in the URL.
        assertEquals(BASE_URL + "/v1/payment_intents/pi_123", intent.url().toString());
    }

    @Test
    public void buildsPostRequestWithFormBody() throws Exception {
        PaymentIntentParameters params = new PaymentIntentParameters();
        params.setAllowedPaymentMethodTypes(Collections.singletonList("card_present"));
        params.setAmount(1000);
        params.setCurrency("usd");
        params.setMetadata(Collections.singletonMap("order", "42"));
        params.setTransferDataDestination("acct_1");

        Request request = new CreatePaymentIntentRequest(params, headers).toRequest(BASE_URL)
                .delegate();
        assertEquals("POST", request.method());
        assertEquals(BASE_URL + "/v1/payment_intents", request.url().toString());
        assertEquals("Bearer pst_test_1", request.header("Authorization"));
        Buffer body = new Buffer();
        request.body().writeTo(body);
        // Traced: the list item becomes payment_method_types[0], the map entry metadata[order] and
        // the destination transfer_data[destination]; the brackets are percent-encoded as %5B and
        // %5D, and the fields must appear in this exact order.
        assertEquals("payment_method_types%5B0%5D=card_present&amount=1000&currency=usd"
                + "&metadata%5Border%5D=42&transfer_data%5Bdestination%5D=acct_1", body.readUtf8());
    }
}
