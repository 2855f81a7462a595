/*
 * Caches an authorization token in a process-wide singleton and backs it with a stored preference
 * string. Reads go to storage only when the cached value is empty, and writes and clears update
 * both places.
 */
package com.dm.library.data;

import android.content.Context;
import android.text.TextUtils;

import com.dm.library.util.PreferenceUtils;

public class AuthTokenStore {

    private static final String sAuthToken = "Authorization";
    private static AuthTokenStore instance;
    private String token;

    public static AuthTokenStore getInstance() {
        if (instance == null) {
            instance = new AuthTokenStore();
        }
        return instance;
    }

    public String getToken(Context context) {
        // A null or empty cache triggers a preference read, so after clearToken each later call
        // reads storage again.
        if (TextUtils.isEmpty(token)) {
            token = PreferenceUtils.getInstance(context).getString(sAuthToken);
        }
        return token;
    }

    public void saveToken(Context context, String token) {
        PreferenceUtils.getInstance(context).putString(sAuthToken, token);
        this.token = token;
    }

    public void clearToken(Context context) {
        PreferenceUtils.getInstance(context).remove(sAuthToken);
        this.token = null;
    }
}
