/*
 * Serializable holder of a version string and a base URL; nothing in the class assigns either
 * field.
 */
package com.midaro.fun.model.entities;

import java.io.Serializable;

public class Update implements Serializable {
    private String version;
    private String baseUrl;

    public String getVersion() { return version; }

    public String getBaseUrl() { return baseUrl; }
}
