/*
 * Shows a swipeable set of help images with a caption under them and returns a result to the
 * screen that started it. The presenter pushes image URLs through showImages and caption text
 * through showInfo, and each page selection goes back to presenter.onPageSelected so the caption
 * can follow the page. The boolean extra "isPurchased" is read twice: in onCreate, where its
 * inverse is passed to setBackEnabled, and in onBackPressed, where it picks the result code.
 */
package com.midaro.fun.ui.activities.help;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.midaro.fun.ui.activities.help.adapter.ImagePagerAdapter;
import com.midaro.fun.ui.activities.main.MainActivity;
import com.midaro.fun.ui.base.BaseActivity;
import com.midaro.fun.ui.util.FontUtils;
import com.midaro.fun.ui.util.widget.PageControl;
import com.amusement.maps.adventure.R;

public class HelpActivity extends BaseActivity<HelpContract.Presenter> implements HelpContract.View {
    @BindView(R.id.viewPagerHelp) ViewPager viewPager;
    @BindView(R.id.pageControl) PageControl pageControl;
    @BindView(R.id.textViewInfo) TextView tvInfo;
    @BindView(R.id.imageViewAction) ImageView ivAction;

    public static void start(Activity activity, boolean isSubscribed) {
        Intent starter = new Intent(activity, HelpActivity.class);
        starter.putExtra("isPurchased", isSubscribed);
        // Launched for a result with MainActivity.REQUEST_CODE, so MainActivity.onActivityResult
        // can tell this screen's result apart and turn it into a purchase flag.
        activity.startActivityForResult(starter, MainActivity.REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action image in the shared layout is hidden but keeps its layout space, and it is
        // made non-clickable so taps on that area do nothing.
        ivAction.setVisibility(View.INVISIBLE);
        ivAction.setClickable(false);
        setTitleRes(R.string.help);
        tvInfo.setTypeface(FontUtils.getPrimaryTypeface(this));
        // A missing extra defaults to false, so back is enabled unless the caller passed true.
        setBackEnabled(!getIntent().getBooleanExtra("isPurchased", false));
    }

    @Override protected int getLayoutId() { return R.layout.activity_help; }


    @Override protected boolean showBackButton() { return true; }


    @Override public void showImages(String[] usages) {
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(usages, this);
        pageControl.setupPageControlWithPager(viewPager);
        viewPager.setAdapter(imagePagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int i, float v, int i1) { }
            // Only the selection event matters; the presenter uses the index to swap the caption.
            @Override public void onPageSelected(int i) { presenter.onPageSelected(i); }
            @Override public void onPageScrollStateChanged(int i) { }
        });
    }


    @Override public void onBackPressed() {
        // Started with true, back yields RESULT_OK and MainActivity sets purchased true; started
        // with false or with no extra, it yields RESULT_CANCELED and purchased becomes false.
        setResult(getIntent().getBooleanExtra("isPurchased", false) ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override public void showInfo(String info) {
        tvInfo.setText(info);
    }
}
