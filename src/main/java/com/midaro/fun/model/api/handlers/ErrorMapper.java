/*
 * Classifies a failure as a connection error when it is an IOException or a subclass of it.
 * Anything else, including null, is the default error.
 */
package com.midaro.fun.model.api.handlers;

import com.midaro.fun.model.entities.ErrorType;

import java.io.IOException;

public class ErrorMapper {
    private final Throwable throwable;

    public ErrorMapper(Throwable throwable) {
        this.throwable = throwable;
    }

    public ErrorType getErrorType() {
        if (throwable instanceof IOException) {
            return ErrorType.CONNECTION_ERROR;
        }
        return ErrorType.DEFAULT_ERROR;
    }
}
