// Stand-in for MVVMHabit's PersistentCookieStore (not served by any registry we reach): keeps cookies per host
// in memory for the life of the process.
package me.goldze.mvvmhabit.http.cookie.store;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore {
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    /**
     * Cookies stay in memory; MVVMHabit persists them in SharedPreferences.
     */
    public PersistentCookieStore(Context context) {
    }

    public synchronized void add(HttpUrl url, List<Cookie> list) {
        Map<String, Cookie> hostCookies = cookies.computeIfAbsent(url.host(), h -> new LinkedHashMap<>());
        for (Cookie cookie : list) {
            hostCookies.put(cookie.name(), cookie);
        }
    }

    public synchronized List<Cookie> get(HttpUrl url) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        return hostCookies == null ? new ArrayList<>() : new ArrayList<>(hostCookies.values());
    }
}
