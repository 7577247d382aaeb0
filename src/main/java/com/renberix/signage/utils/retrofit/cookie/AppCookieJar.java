/*
 * Holds cookies in memory per host. saveFromResponse replaces same-named cookies and appends new
 * ones, and loadForRequest returns the kept cookies that have not expired and that match the URL.
 * Both methods synchronize on the jar, so concurrent OkHttp calls see a consistent map.
 */
package com.renberix.signage.utils.retrofit.cookie;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the server's cookies for the app's run, by host, and sends back those that match.
 */
public class AppCookieJar implements CookieJar {
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    /**
     * The context is unused and nothing is persisted, so cookies last only while the process runs.
     */
    public AppCookieJar(Context context) {
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        List<Cookie> kept = cookies.get(url.host());
        if (kept == null) {
            kept = new ArrayList<>();
            cookies.put(url.host(), kept);
        }
        for (Cookie cookie : list) {
            // Walking backwards keeps removals from shifting the indexes still to be checked.
            for (int i = kept.size() - 1; i >= 0; i--) {
                if (kept.get(i).name().equals(cookie.name())) {
                    kept.remove(i);
                }
            }
            kept.add(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        List<Cookie> kept = cookies.get(url.host());
        if (kept != null) {
            long now = System.currentTimeMillis();
            for (Cookie cookie : kept) {
                // Expired cookies are skipped on load but stay in the stored list.
                if (cookie.expiresAt() > now && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }
}
