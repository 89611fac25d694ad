/*
 * Shows the about text on a screen that is started for a result. The caller's isPurchased flag
 * goes into the Intent, and the screen reads it back twice: once to set the back-button state and
 * once to pick the result code. The presenter pushes the loaded text in through showAbout.
 */
package com.midaro.fun.ui.activities.about;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.midaro.fun.ui.activities.main.MainActivity;
import com.midaro.fun.ui.base.BaseActivity;
import com.midaro.fun.ui.util.FontUtils;
import com.amusement.maps.adventure.R;

public class AboutActivity extends BaseActivity<AboutContract.AboutPresenter> implements AboutContract.AboutView {

    /**
     * The flag is stored under the "isPurchased" extra, which onCreate and onBackPressed both read
     * with a default of false. The result comes back to the caller under
     * MainActivity.REQUEST_CODE.
     */
    public static void start(Activity activity, boolean isPurchased) {
        Intent intent = new Intent(activity, AboutActivity.class);
        intent.putExtra("isPurchased", isPurchased);
        activity.startActivityForResult(intent, MainActivity.REQUEST_CODE);
    }

    @BindView(R.id.textViewAbout)
    TextView tvAbout;
    @BindView(R.id.imageViewAction)
    ImageView ivAction;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleRes(R.string.about);
        tvAbout.setTypeface(FontUtils.getTypeface(this));
        // INVISIBLE hides the shared action image but still keeps its space in the layout.
        ivAction.setVisibility(View.INVISIBLE);
        // Example: when opened with isPurchased true, setBackEnabled gets false. An Intent without
        // the extra gives true.
        setBackEnabled(!getIntent().getBooleanExtra("isPurchased", false));
    }

    @Override
    public void onBackPressed() {
        // Report back whether the screen was opened for a purchased version
        setResult(getIntent().getBooleanExtra("isPurchased", false) ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        // setResult has to come before super.onBackPressed, which finishes the activity and
        // delivers whatever result is set at that moment.
        super.onBackPressed();
    }

    @Override
    public void showAbout(String about) {
        tvAbout.setText(about);
    }

}
