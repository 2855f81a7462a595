/* Stand-in for MVPArms 2.5 (not served): logs requests and responses at the chosen level and hands
 * each response body to the GlobalHttpHandler. */
package com.jess.arms.http.log;

import android.util.Log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler handler;
    private final Level printLevel;

    public RequestInterceptor(GlobalHttpHandler handler, Level printLevel) {
        this.handler = handler;
        this.printLevel = printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            Log.d("RequestInterceptor", request.method() + " " + request.url());
        }
        Response response = chain.proceed(request);
        // This stub reads every response body as plain text, whatever its content type or
        // encoding, whereas MVPArms decodes gzip bodies and hands the handler null for bodies it
        // cannot parse as text.
        String body = response.body() == null ? null : response.peekBody(Long.MAX_VALUE).string();
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Log.d("RequestInterceptor", response.code() + " " + request.url() + " " + body);
        }
        return handler == null ? response : handler.onHttpResultResponse(body, chain, response);
    }

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }
}
