/*
 * Persists settings in a private SharedPreferences file whose name is given at construction, with
 * one string or boolean key per value. Writes use apply(), which updates the in-memory copy at
 * once and saves to disk in the background, so a read right after a write sees the new value. A
 * dialog is stored as five separate strings and rebuilt from them on read. A dialog that was never
 * saved comes back as a Dialog with every field null.
 */
package com.midaro.fun.model.b;

import android.content.Context;
import android.content.SharedPreferences;

import com.midaro.fun.model.entities.Dialog;

public class SharedPreferencesStore implements PreferencesStore {

    private final SharedPreferences preferences;

    /**
     * These key names are the on-disk format. Renaming one hides the values saved under the old
     * name.
     */
    private final String versionKey = "version";
    private final String dialogTitleKey = "dialog_title";
    private final String dialogMessageKey = "dialog_message";
    private final String dialogGifKey = "dialog_gif";
    private final String productKey = "product";
    private final String dialogButtonKey = "dialog_button";
    private final String aboutKey = "about";
    private final String titleKey = "title";
    private final String registeredKey = "registered";

    /**
     * Package-private, so SharedPreferencesStoreFactory builds the instances.
     */
    SharedPreferencesStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public void setVersion(String version) {
        preferences.edit().putString(versionKey, version).apply();
    }

    @Override
    public String getVersion() {
        // Null means no version has been stored.
        return preferences.getString(versionKey, null);
    }

    @Override
    public void saveDialog(Dialog dialog) {
        // All five fields go through one editor and are committed together. A null getter result
        // removes that key. The dialog itself must not be null.
        preferences.edit()
                .putString(dialogTitleKey, dialog.getTitle())
                .putString(dialogMessageKey, dialog.getMessage())
                .putString(dialogGifKey, dialog.getGifLink())
                .putString(productKey, dialog.getProduct())
                .putString(dialogButtonKey, dialog.getButtonTitle())
                .apply();
    }

    @Override
    public Dialog getDialog() {
        return new Dialog(
                preferences.getString(dialogTitleKey, null),
                preferences.getString(dialogMessageKey, null),
                preferences.getString(dialogGifKey, null),
                preferences.getString(productKey, null),
                preferences.getString(dialogButtonKey, null)
        );
    }

    @Override
    public void saveAbout(String about, String title) {
        preferences.edit().putString(aboutKey, about).putString(titleKey, title).apply();
    }

    @Override
    public String getAbout() {
        // The about text and the title default to an empty string, unlike the dialog fields, which
        // default to null.
        return preferences.getString(aboutKey, "");
    }

    @Override
    public String getTitle() {
        return preferences.getString(titleKey, "");
    }

    @Override
    public void setRegistered(boolean registered) {
        preferences.edit().putBoolean(registeredKey, registered).apply();
    }

    @Override
    public boolean isRegistered() {
        // Stays false until setRegistered(true) has been called.
        return preferences.getBoolean(registeredKey, false);
    }

}
