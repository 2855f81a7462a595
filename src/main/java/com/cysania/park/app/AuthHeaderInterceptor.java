/*
 * Supplies the framework's global HTTP hook, which adds the saved auth token to each outgoing
 * request and leaves responses untouched. The token is read from AuthTokenStore on every request,
 * so a login or logout takes effect on the next call without rebuilding the client.
 */
package com.cysania.park.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dm.library.data.AuthTokenStore;
import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为请求添加 Authorization 请求头
 */

public class AuthHeaderInterceptor implements GlobalHttpHandler {

    private Context context;

    public AuthHeaderInterceptor(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request originalRequest) {
        String authToken = AuthTokenStore.getInstance().getToken(context);
        // With no token yet (for example, before login), the request goes out unchanged and has no
        // Authorization header.
        if (TextUtils.isEmpty(authToken)) {
            return originalRequest;
        }
        // The request is rebuilt from chain.request(), and header() replaces any Authorization
        // value already set.
        return chain.request().newBuilder()
                //添加请求头,让每个请求携带 TOKEN
                .header("Authorization", authToken)
                .build();
    }

    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String url, @NonNull Interceptor.Chain chain, @NonNull Response originalResponse) {
        return originalResponse;
    }
}
