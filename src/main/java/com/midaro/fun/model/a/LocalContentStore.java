/*
 * Reads update and content JSON bundled as raw resources and turns it into Update and Content
 * objects through Gson with post-processing. It also opens output streams for saving files to
 * shared storage. Each getter wraps a private reader in Observable.fromCallable, so the resource
 * is read and parsed only when something subscribes, and any exception reaches the subscriber as
 * an error. openOutputStream picks a direct file path or a MediaStore Downloads entry by Android
 * version, and returns null when the file cannot be opened or no entry is created.
 */
package com.midaro.fun.model.a;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import io.reactivex.Observable;

import com.midaro.fun.model.api.handlers.PostProcessEnabler;
import com.midaro.fun.model.c.ResourceReader;
import com.midaro.fun.model.entities.Content;
import com.midaro.fun.model.entities.Update;
import com.amusement.maps.adventure.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class LocalContentStore implements ContentStore {

    /**
     * Used both for reading raw resources and for the content resolver, and held for the store's
     * whole lifetime.
     */
    private Context context;

    public LocalContentStore(Context context) {
        this.context = context;
    }

    @Override
    public Observable<Update> getUpdate() {
        return Observable.fromCallable(this::readUpdate);
    }

    /**
     * The Gson is built with PostProcessEnabler, so a parsed object that implements
     * PostProcessable has postProcess() called right after it is read. A new Gson is built on
     * every call.
     */
    private Update readUpdate() throws Exception {
        String json = ResourceReader.readRawResource(context, R.raw.version);
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new PostProcessEnabler())
                .create();
        // If reading the resource fails, ResourceReader returns whatever text it had, possibly
        // empty. Gson returns null for empty input, and fromCallable turns a null result into a
        // NullPointerException error.
        return gson.fromJson(json, Update.class);
    }

    @Override
    public Observable<Content> getContent() {
        return Observable.fromCallable(this::readContent);
    }

    private Content readContent() throws Exception {
        String json = ResourceReader.readRawResource(context, R.raw.main);
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new PostProcessEnabler())
                .create();
        return gson.fromJson(json, Content.class);
    }

    @Override
    public OutputStream openOutputStream(String fileName, String directory, String mimeType) {
        OutputStream outputStream = null;
        // Before Android 10 the file is written directly; from then on it goes through MediaStore downloads.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The directory is resolved under the external storage root and is not created here.
            // If it is missing, FileOutputStream throws FileNotFoundException and null is
            // returned.
            File folder = new File(Environment.getExternalStorageDirectory(), directory);
            File mapFile = new File(folder, fileName);
            try {
                outputStream = new FileOutputStream(mapFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
            values.put(MediaStore.Downloads.MIME_TYPE, mimeType);
            // On this path, the directory is a relative path inside shared storage, not a folder
            // under the storage root.
            values.put(MediaStore.Downloads.RELATIVE_PATH, directory);
            Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            // insert returns null when the entry cannot be created, and the method then returns
            // null.
            if (uri != null) {
                try {
                    outputStream = context.getContentResolver().openOutputStream(uri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        // The caller must close the returned stream. StreamUtils.copy only flushes it.
        return outputStream;
    }
}
