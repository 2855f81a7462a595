/* Stand-in for RetrofitUrlManager 1.x (not served): switches a request's base URL by its
 * "Domain-Name" header to a registered domain. */
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** The app registers no domain and sends no Domain-Name header, so every URL stays as built. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
