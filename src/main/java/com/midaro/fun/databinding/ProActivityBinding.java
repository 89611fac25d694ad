/*
 * Looks up each view of the root layout by id once in the constructor, then copies a Dialog's
 * title, message, gif link and button title into those views when bindDialog is called. The
 * data-binding hooks are empty, so nothing refreshes automatically: callers must call bindDialog
 * after construction and again for each new Dialog.
 */
package com.midaro.fun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amusement.maps.adventure.R;
import com.midaro.fun.model.entities.Dialog;
import com.midaro.fun.ui.base.ImageViewExtKt;

/**
 * Binding of activity_pro, written by hand as the data-binding compiler would generate it.
 */
public class ProActivityBinding extends ViewDataBinding {
    public final TextView textInfo;
    public final TextView radioSubs;
    public final TextView radioPrivacy;
    public final TextView radioTerms;
    public final TextView textTitle;
    public final TextView textMessage;
    public final ImageView imageGif;
    public final Button btAccess;
    public final Button btClose;

    public ProActivityBinding(DataBindingComponent component, View root) {
        // Zero declares no observed fields, which matches onFieldChange always returning false.
        super(component, root, 0);
        textInfo = root.findViewById(R.id.textInfo);
        radioSubs = root.findViewById(R.id.radioSubs);
        radioPrivacy = root.findViewById(R.id.radioPrivacy);
        radioTerms = root.findViewById(R.id.radioTerms);
        textTitle = root.findViewById(R.id.textTitle);
        textMessage = root.findViewById(R.id.textMessage);
        imageGif = root.findViewById(R.id.imageGif);
        btAccess = root.findViewById(R.id.btAccess);
        btClose = root.findViewById(R.id.btClose);
        // Tags the root so data-binding lookups from the root view return this binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only these four views are written; textInfo, the radio texts and btClose keep their inflated
     * content.
     */
    public void bindDialog(Dialog dialog) {
        textTitle.setText(dialog.getTitle());
        textMessage.setText(dialog.getMessage());
        ImageViewExtKt.setGifUrl(imageGif, dialog.getGifLink());
        btAccess.setText(dialog.getButtonTitle());
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false because bindDialog applies values immediately, leaving nothing queued.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
