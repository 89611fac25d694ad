/*
 * Small null-aware and hashing string helpers.
 */
package com.midaro.fun.model.c;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.equals("");
    }

    /**
     * With no dot, lastIndexOf gives -1, so the whole string is returned: "a.b.zip" gives "zip",
     * and "map" gives "map".
     */
    public static String getExtension(String link) {
        int pointLastIndex = link.lastIndexOf(".");
        return link.substring(pointLastIndex + 1);
    }

    /**
     * Same polynomial as String.hashCode, with overflow wrapping: "ab" gives 97*31+98 = 3105.
     */
    public static int computeHash(String key) {
        int hash = 0;
        for (int i = 0; i < key.length(); i++) {
            hash = (hash * 31) + key.charAt( i );
        }
        return hash;
    }
}
