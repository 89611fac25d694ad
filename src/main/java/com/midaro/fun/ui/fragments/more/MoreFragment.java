/*
 * Shows other apps as swipeable pages and opens the store page of the one the user picks. On view
 * creation the presenter's loadApps is called the first time only, and the presenter answers
 * through showApps, which builds a MoreAdapter and attaches it to the ViewPager and its
 * PageControl. Each page's "get it" tap comes back to openAppStore with that app's market id. On
 * resume, a host implementing ProStatus that is not subscribed gets onVisibilityChanged with the
 * inverse of isPro.
 */
package com.midaro.fun.ui.fragments.more;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.midaro.fun.model.entities.App;
import com.midaro.fun.ui.activities.main.ProStatus;
import com.midaro.fun.ui.base.BaseFragment;
import com.midaro.fun.ui.fragments.more.adapter.MoreAdapter;
import com.midaro.fun.ui.util.widget.PageControl;
import com.amusement.maps.adventure.R;

import java.util.List;

public class MoreFragment extends BaseFragment<MoreContract.MoreContractPresenter> implements MoreContract.MoreContractView {

    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.pageControl) PageControl pageControl;

    /**
     * Assigned only in onAttach when the host implements ProStatus; otherwise it stays null and
     * onResume skips the visibility update.
     */
    private ProStatus mainActivity;
    private MoreAdapter moreAdapter;

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more;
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is a fragment field, so it outlives a destroyed view; a recreated view
        // reattaches it instead of loading again, and loadApps repeats only while no showApps call
        // has ever succeeded.
        if (moreAdapter == null) {
            presenter.loadApps();
        } else {
            // Same order as in showApps: the page control is pointed at the pager before the
            // adapter is set.
            pageControl.setupPageControlWithPager(viewPager);
            viewPager.setAdapter(moreAdapter);
        }
    }

    @Override
    public void showApps(List<App> apps) {
        // The lambda sends each page's market id to openAppStore, so the adapter needs no
        // reference to this fragment.
        moreAdapter = new MoreAdapter(apps, getActivity(), marketId ->
            openAppStore(marketId));
        pageControl.setupPageControlWithPager(viewPager);
        viewPager.setAdapter(moreAdapter);
    }

    private void openAppStore(String marketId) {
        try {
            // The market id is appended to a market details URI; if no installed app handles that
            // scheme, startActivity throws ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + marketId)));
        } catch (ActivityNotFoundException anfe) {
            // The fallback opens the same details page as a Play Store web URL with the same id,
            // so a browser can still show it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + marketId)));
        }
    }

}
