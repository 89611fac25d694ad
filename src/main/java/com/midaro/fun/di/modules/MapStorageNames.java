/*
 * Holds the constant preferences name and database file name that the two name providers return.
 */
package com.midaro.fun.di.modules;

public abstract class MapStorageNames {
    static String getPrefsName() {
        return "mapPrefs";
    }

    static String getDbName() {
        return "map.db";
    }
}
