/*
 * Checks two sides of RetrofitClient. A form POST sent through TestSupport.api() carries the token
 * stored in SpUtils, and it gains the common fields version and devices that the test never puts
 * in. With the URL system property cleared, an offline client shows in the HttpException's raw
 * request that it would call the built-in HTTPS host.
 */
package com.renberix.signage.utils;


import com.renberix.signage.TestSupport;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.User;
import com.renberix.signage.utils.network.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;
import standin.api.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class RetrofitClientTest {

    @Test
    public void formPostCarriesTheStoredTokenAndTheCommonParameters() {
        ApiStandIn server = TestSupport.server();
        // The token is stored before the call because the client reads it from SpUtils when it
        // builds the request.
        SpUtils.put(RuntimeEnvironment.getApplication(), "token", "seed-token-13800000000");

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", 1);
        HttpResult<User> result = TestSupport.api().userInfo(map).blockingFirst();

        // The stand-in answers the user only for the token sent in X-User-Token.
        assertEquals(0, result.getCode());
        assertEquals("张三", result.getData().getName());
        List<Map<String, String>> received = server.received("api/user/userInfo");
        // Received requests are logged in order, so the last entry is the one this test just sent.
        Map<String, String> fields = received.get(received.size() - 1);
        assertEquals("1", fields.get("id"));
        // version and devices were not in the map, so the client added them to every form.
        assertEquals("1.1.0", fields.get("version"));
        assertEquals("android", fields.get("devices"));
    }

    @Test
    public void theBuiltInServerIsAskedOverHttps() {
        // clearProperty returns the old value, which the finally block puts back so later tests
        // still reach the local server.
        String standIn = System.clearProperty("signage.api.url");
        try {
            // Offline, the client answers from its (empty) cache: the answer names the request it would have sent.
            RetrofitClient client = new RetrofitClient();
            client.setOffline(true);
            HttpException e = assertThrows(HttpException.class, () -> client.getApiService().userInfo(new HashMap<>()).blockingFirst());
            // The URL is the built-in HTTPS base followed by the endpoint path api/user/userInfo.
            assertEquals("https://www.api-host.example/api/user/userInfo", e.response().raw().request().url().toString());
        } finally {
            // The property is set again only if it was set before, since setProperty does not
            // accept a null value.
            if (standIn != null) System.setProperty("signage.api.url", standIn);
        }
    }
}
