/*
 * Stream step that rethrows two special server codes as ApiException so ResponseErrorHandler can
 * show its dialogs. Every other response passes through unchanged.
 */
package com.cysania.park.app;

import com.cysania.park.mvp.model.entity.Response;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class ResponseCodeChecker<T> implements Function {

    /**
     * Raw apply: any input that is not a Response fails the cast.
     */
    @Override
    public Object apply(@NonNull Object o) throws Exception {
        return checkResponse((Response) o);
    }

    public Response<T> checkResponse(@NonNull Response<T> response) throws Exception {
        if ("000009".equals(response.getCode())
                || "300077".equals(response.getCode())) {
            throw new ApiException(response.getCode(), response.getDescription());
        }

        return response;
    }
}
