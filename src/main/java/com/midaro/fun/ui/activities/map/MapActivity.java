/*
 * Screen for one map, opened through start with the element parcelled in its intent. onCreate
 * hands that element to the presenter, and taps on the favorite icon and the download button go to
 * it. The MapContract.View methods below redraw the image, the favorite icon and the download
 * status. The download button is disabled on tap and enabled again by showSaved or showError.
 */
package com.midaro.fun.ui.activities.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midaro.fun.model.entities.Element;
import com.midaro.fun.model.entities.ErrorType;
import com.midaro.fun.ui.base.BaseActivity;
import com.amusement.maps.adventure.R;
import com.bumptech.glide.Glide;

/**
 * One map: its image, its favorite state and the download of its file.
 */
public class MapActivity extends BaseActivity<MapContract.Presenter>
        implements MapContract.View {

    /**
     * The extra key must match the key that onCreate reads.
     */
    public static void start(Context context, Element element) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("element", element);
        context.startActivity(intent);
    }

    /**
     * Package-private, as ButterKnife field binding requires.
     */
    @BindView(R.id.imageViewMap) ImageView ivMap;
    @BindView(R.id.imageViewFavorite) ImageView ivFavorite;
    @BindView(R.id.buttonDownload) Button btDownload;
    @BindView(R.id.progressBar) ProgressBar pbLoading;
    @BindView(R.id.textViewStatus) TextView tvStatus;
    @BindView(R.id.imageViewAction) ImageView ivAction;

    @Override protected int getLayoutId() { return R.layout.activity_map; }

    @Override protected boolean showBackButton() { return true; }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen has no search, so the shared action icon is hidden and ignores clicks.
        ivAction.setVisibility(View.INVISIBLE);
        ivAction.setClickable(false);
        presenter.setElement(getIntent().getParcelableExtra("element"));
    }

    @OnClick void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageViewFavorite: presenter.toggleFavorite(); break;
            // The button is disabled first, so another tap can't start a second download while one
            // is running.
            case R.id.buttonDownload: btDownload.setEnabled(false); presenter.download(); break;
        }
    }

    @Override public void showElement(Element element) {
        setTitle(element.getTitle());
        Glide.with(this).load(element.getImageUrl()).into(ivMap);
    }

    @Override public void showFavorite(boolean favorite) {
        ivFavorite.setImageResource(favorite ? R.drawable.ic_favorite_ : R.drawable.ic_favorite);
    }

    @Override public void showProgress() {
        pbLoading.setVisibility(View.VISIBLE);
        tvStatus.setText(R.string.downloading);
    }

    @Override public void showSaved(String path) {
        pbLoading.setVisibility(View.GONE);
        btDownload.setEnabled(true);
        // saved_to takes the path as its format argument.
        tvStatus.setText(getString(R.string.saved_to, path));
    }

    @Override public void showError(ErrorType errorType) {
        pbLoading.setVisibility(View.GONE);
        btDownload.setEnabled(true);
        // CONNECTION_ERROR gets its own message, and any other type shows the generic download
        // failure.
        tvStatus.setText(errorType == ErrorType.CONNECTION_ERROR ? R.string.no_connection : R.string.download_failed);
    }
}
