/*
 * Kinds of failure; MapActivity shows a separate message for CONNECTION_ERROR.
 */
package com.midaro.fun.model.entities;

public enum ErrorType {
    CONNECTION_ERROR,
    DEFAULT_ERROR
}
