package com.renberix.signage;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.User;
import com.renberix.signage.utils.SpUtils;
import com.renberix.signage.utils.network.ApiService;
import com.renberix.signage.utils.network.RetrofitClient;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.api.ApiStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the API stand-in (started once, reset to its seed for each test, with the
 * app pointed at it as the README says), a wait that runs the main looper while the app's
 * background requests finish, and a signed-in state made through the real login endpoints.
 */
public final class TestSupport {
    /**
     * The number the tests sign in with; ArticleDetailTest relies on this user having written
     * comment 2.
     */
    public static final String SEED_MOBILE = "13800000000";
    private static ApiStandIn server;

    private TestSupport() {
    }

    public static ApiStandIn server() {
        // The first call starts the test server and points the app at it; later calls only reset
        // its data, so all tests share one server. Call this before login, which reads the server
        // field.
        if (server == null) {
            server = ApiStandIn.start();
            System.setProperty("signage.api.url", server.baseUrl());
        } else {
            server.reset();
        }
        // Runs on every call, so each test also gets a fresh event bus and clicks turned back on.
        resetEventBus();
        enableClicks();
        return server;
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        // Ten-second deadline; the condition is checked after each idle, so it is tested at least
        // once.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so one that becomes true on the last pass still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // Gives background request threads time to deliver before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks, then runs the main looper so ButterKnife's debouncer takes the next click. */
    public static void click(View view) {
        view.performClick();
        // The idle runs ButterKnife's posted re-enable, so the next click is not dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static ApiService api() {
        return RetrofitClient.getInstance().getApiService();
    }

    /** Signs in with an SMS code from the stand-in's outbox and stores what the login screen stores. */
    public static User login(String mobile) {
        Context context = RuntimeEnvironment.getApplication();
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // Asks for a code first so the test server has one to hand back through lastCode.
        api().sendValidCode(map).blockingFirst();
        map.put("code", server.lastCode(mobile));
        HttpResult<String> token = api().loginAjax(map).blockingFirst();
        // Same keys the login screen writes: the token, the user as JSON, and the is_login flag.
        SpUtils.put(context, "token", token.getData());
        User user = api().userInfo(new HashMap<>()).blockingFirst().getData();
        SpUtils.put(context, "user_info", new Gson().toJson(user));
        SpUtils.put(context, "is_login", true);
        return user;
    }

    /** A view of the given contract type that records each call as {method name, args...}. */
    public static <V> V recordingView(Class<V> type, List<Object[]> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Proxy passes null args for a method without parameters. Example: showMessage("x") is
            // recorded as {"showMessage", "x"}.
            Object[] call = new Object[(args == null ? 0 : args.length) + 1];
            call[0] = method.getName();
            if (args != null) {
                System.arraycopy(args, 0, call, 1, args.length);
            }
            calls.add(call);
            // Returns null for every call, so a contract method with a primitive return type would
            // throw when called.
            return null;
        }));
    }

    /** The first call of that method a recording view received, or null. */
    public static Object[] call(List<Object[]> calls, String method) {
        for (Object[] call : calls) {
            if (call[0].equals(method)) {
                return call;
            }
        }
        return null;
    }

    /** ButterKnife turns clicks back on through a main-looper post that a test ending early drops. */
    private static void enableClicks() {
        try {
            Field field = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            field.setAccessible(true);
            // The field is static, so the target object is null.
            field.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Each test starts with no subscriber left from the activities of the tests before it. */
    private static void resetEventBus() {
        try {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            // With the default instance cleared, the next EventBus.getDefault() builds a new,
            // empty bus.
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
