/*
 * Contract for persisting small settings: a version string, the fields of a dialog, about text
 * with a title, and a registered flag.
 */
package com.midaro.fun.model.b;

import com.midaro.fun.model.entities.Dialog;

public interface PreferencesStore {
    void setVersion(String version);

    String getVersion();

    void saveDialog(Dialog dialog);

    Dialog getDialog();

    void saveAbout(String about, String title);

    String getAbout();

    String getTitle();

    void setRegistered(boolean registered);

    boolean isRegistered();
}
