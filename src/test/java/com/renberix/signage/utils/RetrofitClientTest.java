package com.renberix.signage.utils;


import com.renberix.signage.TestSupport;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.api.ApiStandIn;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RetrofitClientTest {

    @Test
    public void formPostCarriesTheStoredTokenAndTheCommonParameters() {
        ApiStandIn server = TestSupport.server();
        SpUtils.put(RuntimeEnvironment.getApplication(), "token", "seed-token-13800000000");

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", 1);
        HttpResult<User> result = TestSupport.api().userInfo(map).blockingFirst();

        // The stand-in answers the user only for the token sent in X-User-Token.
        assertEquals(0, result.getCode());
        assertEquals("张三", result.getData().getName());
        List<Map<String, String>> received = server.received("api/user/userInfo");
        Map<String, String> fields = received.get(received.size() - 1);
        assertEquals("1", fields.get("id"));
        assertEquals("1.1.0", fields.get("version"));
        assertEquals("android", fields.get("devices"));
    }
}
