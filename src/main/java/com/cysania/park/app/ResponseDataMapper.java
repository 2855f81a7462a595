/*
 * Unwraps a response's data. For any code other than "000000" it throws an ApiException carrying
 * the server code and description.
 */
package com.cysania.park.app;

import com.cysania.park.mvp.model.entity.Response;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * response 中的结果取出
 */

public class ResponseDataMapper<T> implements Function<Response<T>, T> {

    @Override
    public T apply(@NonNull Response<T> response) {
        if (!"000000".equals(response.getCode())) {
            throw new ApiException(response.getCode(), response.getDescription());
        }
        return response.getData();
    }
}
