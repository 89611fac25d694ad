/*
 * Carries no data: it has no fields or methods.
 */
package com.midaro.fun.model.entities;

public class RegisterResult {
}
