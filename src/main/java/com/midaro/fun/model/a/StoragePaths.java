/*
 * Holds the maps folder path under the external storage root, ending with a slash.
 */
package com.midaro.fun.model.a;

import android.os.Environment;

import java.io.File;

public class StoragePaths {
    public static final String mapsDirectory =
            Environment.getExternalStorageDirectory() + File.separator + "MyMaps/";
}
