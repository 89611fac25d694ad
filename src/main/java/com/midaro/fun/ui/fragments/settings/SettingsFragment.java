/*
 * Settings screen with three icons (about, share, rate) and their labels. When the view is
 * created, every label gets the title typeface and every icon gets a TouchFeedbackListener. Clicks
 * reach onClick through the view binding and are dispatched by view id: about opens AboutActivity,
 * share sends a plain-text share chooser, and rate opens HelpActivity. The host's ProStatus is
 * captured in onAttach; its isPro value goes to both activities, and onResume uses it to call
 * onVisibilityChanged when the host is not subscribed.
 */
package com.midaro.fun.ui.fragments.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import com.midaro.fun.ui.activities.about.AboutActivity;
import com.midaro.fun.ui.activities.help.HelpActivity;
import com.midaro.fun.ui.activities.main.ProStatus;
import com.midaro.fun.ui.base.BaseFragment;
import com.midaro.fun.ui.util.FontUtils;
import com.midaro.fun.ui.util.TouchFeedbackListener;
import com.amusement.maps.adventure.R;

public class SettingsFragment extends BaseFragment<SettingsPresenterContract> implements SettingsView {

    /**
     * Assigned only in onAttach, when the host context implements ProStatus.
     */
    private ProStatus mainActivity;

    /**
     * Filled in the order of the listed ids (about, share, rate); imageViews below uses the same
     * order.
     */
    @BindViews({
        R.id.textViewAbout,
        R.id.textViewShare,
        R.id.textViewRate})
    TextView[] textViews;

    @BindViews({
        R.id.imageViewAbout,
        R.id.imageViewShare,
        R.id.imageViewRate})
    ImageView[] imageViews;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProStatus) {
            mainActivity = (ProStatus) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mainActivity != null && !mainActivity.isSubscribed()) {
            onVisibilityChanged(!mainActivity.isPro());
        }
    }

    /**
     * The lint suppression covers the setOnTouchListener calls in the loop below.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        for (TextView textView : textViews) {
            // Every label gets the same title typeface that MoreAdapter uses for app titles.
            textView.setTypeface(FontUtils.getTitleTypeface(getContext()));
        }

        for (ImageView imageView : imageViews) {
            // Each icon gets its own TouchFeedbackListener built around that icon.
            imageView.setOnTouchListener(new TouchFeedbackListener(imageView));
        }

    }

    @OnClick({R.id.imageViewAbout, R.id.imageViewShare, R.id.imageViewRate})
    void onClick(View view) {
        // Only these three ids are bound to onClick, so no other case reaches the switch.
        switch (view.getId()) {
            case R.id.imageViewAbout:
                // The current isPro value is read at click time and passed to AboutActivity.start;
                // the rate case does the same for HelpActivity.
                AboutActivity.start(getActivity(), mainActivity.isPro());
                break;
            case R.id.imageViewShare:
                shareApp();
                break;
            case R.id.imageViewRate:
                HelpActivity.start(getActivity(), mainActivity.isPro());
                break;
        }
    }

    public void shareApp() {
        // Skipped when the fragment is detached, because the share text needs the activity's
        // package name.
        if (getActivity() != null) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The text is the share message, a newline, then market_url followed directly by the
            // package name, so with message "M", url "U" and package "p" it becomes "M\nUp".
            String shareBody = getString(R.string.share_message) + "\n" + getString(R.string.market_url) + getActivity().getPackageName();
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_message));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // createChooser makes the system show its app picker instead of sending straight to a
            // default app.
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_intent_text)));
        }
    }
}
