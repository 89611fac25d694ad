/*
 * Hosts five tabs in one fragment container, with a slide-in menu and a search overlay that share
 * a dimming background view. Tab changes go through showTab, which reuses or creates a fragment
 * tagged with the tab title and then updates icons, title and search availability. A deque of
 * recently shown tabs drives the back key. The purchase flag reaches the presenter from the start
 * intent, from BillingHelper callbacks and from the help screen's result code.
 */
package com.midaro.fun.ui.activities.main;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import kotlin.Unit;

import com.midaro.fun.model.entities.Update;
import com.midaro.fun.ui.base.BaseActivity;
import com.midaro.fun.ui.base.BaseFragment;
import com.midaro.fun.ui.fragments.downloads.DownloadsFragment;
import com.midaro.fun.ui.fragments.elements.ElementsFragment;
import com.midaro.fun.ui.fragments.favorites.FavoritesFragment;
import com.midaro.fun.ui.fragments.more.MoreFragment;
import com.midaro.fun.ui.fragments.settings.SettingsFragment;
import com.midaro.fun.ui.util.AnimationHelper;
import com.midaro.fun.ui.util.FontUtils;
import com.midaro.fun.ui.util.NavIconsAnimator;
import com.midaro.fun.ui.util.billing.BillingHelper;
import com.amusement.maps.adventure.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayDeque;

public class MainActivity
        extends BaseActivity<MainContract.Presenter>
        implements MainContract.View, ProStatus {

    /**
     * HelpActivity starts itself with this code, and onActivityResult compares against it through
     * auto-unboxing.
     */
    public static final Integer REQUEST_CODE = 9876;
    @BindView(R.id.constraintLayoutItems) ConstraintLayout clItems;
    @BindView(R.id.imageViewHome) ImageView ivHome;
    @BindView(R.id.imageViewMore) ImageView ivMore;
    @BindView(R.id.imageViewFavorites) ImageView ivFavorites;
    @BindView(R.id.imageViewDownloads) ImageView ivDownloads;
    @BindView(R.id.imageViewSettings) ImageView ivSettings;
    @BindView(R.id.imageViewMenu) ImageView ivMenu;
    @BindView(R.id.imageViewSearch) ImageView ivSearch;
    @BindView(R.id.appBarLayout) AppBarLayout actionBar;
    @BindView(R.id.imageViewAction) ImageView ivAction;
    @BindView(R.id.menuBackground) View menuBg;
    @BindView(R.id.searchBackground) View searchBg;
    @BindView(R.id.fragmentContainer) FrameLayout fragmentContainer;
    @BindView(R.id.viewBackground) ImageView contentBg;
    @BindView(R.id.editTextSearch) EditText etSearch;
    @BindView(R.id.constraintLayoutMenu) ConstraintLayout clMenu;
    @BindView(R.id.constraintLayoutSearch) ConstraintLayout clSearch;

    /**
     * These are loaded once in onCreate; each show or hide sets a new listener on the shared
     * animation before starting it.
     */
    private Animation menuInAnim, menuOutAnim, searchInAnim, searchOutAnim;
    private Handler handler;
    /**
     * Starting at NONE makes the first showTab(ELEMENTS) pass its tab != currentTab check.
     */
    private MainTab currentTab;
    private BillingHelper billingHelper = null;
    private boolean resumeHandled = false;
    /**
     * The head is the most recently chosen tab; moveToTop keeps each tab at most once, so it holds
     * at most five entries.
     */
    ArrayDeque<MainTab> tabStack = new ArrayDeque<>();
    private boolean subscribed = false;

    public static void start(Context context, Update update, boolean isPurchased) {
        Intent starter = new Intent(context, MainActivity.class);
        // The update extra is added only when present.
        if (update != null) starter.putExtra("update", update);
        starter.putExtra("purchased", isPurchased);
        context.startActivity(starter);
    }

    @Override protected int getLayoutId() { return R.layout.activity_main; }


    @Override protected boolean showBackButton() { return false; }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The purchase flag from the intent reaches the presenter before any tab title is built
        // from presenter state.
        presenter.setPurchased(getIntent().getBooleanExtra("purchased", false));
        ((TextView) findViewById(R.id.textViewBack)).setText(R.string.menu);
        setupBilling();
        currentTab = MainTab.NONE;
        showTab(MainTab.ELEMENTS);
        moveToTop(MainTab.ELEMENTS);
        menuInAnim = AnimationUtils.loadAnimation(this, R.anim.menu_in);
        menuOutAnim = AnimationUtils.loadAnimation(this, R.anim.menu_out);
        searchInAnim = AnimationUtils.loadAnimation(this, R.anim.search_in);
        searchOutAnim = AnimationUtils.loadAnimation(this, R.anim.search_out);
        etSearch.setTypeface(FontUtils.getSecondaryTypeface(this));
        handler = new Handler(Looper.getMainLooper());
    }

    private void setupBilling() {
        // BillingHelper reports purchase changes through a Kotlin function type, so the callback
        // returns Unit.
        billingHelper = new BillingHelper(this, this::onPurchaseChanged);
    }

    private Unit onPurchaseChanged(Boolean isPurchased) {
        presenter.setPurchased(isPurchased);
        return null;
    }


    @Override protected void onResume() {
        super.onResume();
        resumeHandled = false;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        subscribed = false;
    }

    /**
     * The menu container is made visible before any animation starts. The dimming background is
     * shown and faded to alpha 1, and onClick and onBackPressed treat exactly that alpha as an
     * open overlay.
     */
    private void showMenu() {
        clMenu.setVisibility(View.VISIBLE);
        menuInAnim.setAnimationListener(AnimationHelper.createListener((AnimationHelper.StartListener) this::onMenuShown));
        ivAction.animate().alpha(0).setDuration(200).setInterpolator(new LinearInterpolator()).start();
        titleView.animate().alpha(0).setDuration(300).setInterpolator(new LinearInterpolator()).start();
        menuBg.startAnimation(menuInAnim);
        clItems.animate().alpha(1).setDuration(300).setInterpolator(new LinearInterpolator()).start();
        NavIconsAnimator.animateIn(ivHome, ivMore, ivFavorites, ivDownloads, ivSettings);
        contentBg.setVisibility(View.VISIBLE);
        contentBg.animate().alpha(1).setDuration(300).setInterpolator(new LinearInterpolator()).start();
    }

    /**
     * This is attached as a start listener, so the menu background is pinned to full alpha as the
     * slide-in begins.
     */
    private void onMenuShown() { menuBg.setAlpha(1); }


    /**
     * clMenu stays visible until menuOutAnim ends, so the slide-out remains visible.
     */
    private void hideMenu() {
        clItems.animate().alpha(0).setDuration(300).setInterpolator(new LinearInterpolator()).start();
        menuOutAnim.setAnimationListener(AnimationHelper.createListener((AnimationHelper.EndListener) this::onMenuHidden));
        menuBg.startAnimation(menuOutAnim);
        ivAction.animate().alpha(1).setDuration(300).setInterpolator(new LinearInterpolator()).start();
        titleView.animate().alpha(1).setDuration(300).setInterpolator(new LinearInterpolator()).start();
        NavIconsAnimator.animateOut(ivHome, ivMore, ivFavorites, ivDownloads, ivSettings);
        contentBg.animate().alpha(0).setDuration(300).setInterpolator(new LinearInterpolator()).start();
    }

    /**
     * It resets to GONE and alpha zero so the next showMenu starts from a hidden state.
     */
    private void onMenuHidden() {
        clMenu.setVisibility(View.GONE);
        menuBg.setAlpha(0);
        contentBg.setVisibility(View.GONE);
    }

    /**
     * This mirrors showMenu for the search bar, but it hides the back button instead of the action
     * icon and makes it non-clickable until onSearchHidden. The text field fades in 300 ms later,
     * through the handler, after the background has started sliding.
     */
    private void showSearch() {
        clSearch.setVisibility(View.VISIBLE);
        searchInAnim.setAnimationListener(AnimationHelper.createListener((AnimationHelper.StartListener) this::onSearchShown));
        backButton.animate().alpha(0).setDuration(200).setInterpolator(new LinearInterpolator()).start();
        titleView.animate().alpha(0).setDuration(300).setInterpolator(new LinearInterpolator()).start();
        searchBg.startAnimation(searchInAnim);
        ivSearch.animate().alpha(1).setDuration(300).setInterpolator(new LinearInterpolator()).start();
        handler.postDelayed(this::showSearchField, 300);
        contentBg.setVisibility(View.VISIBLE);
        contentBg.animate().alpha(1).setDuration(300).setInterpolator(new LinearInterpolator()).start();
        backButton.setClickable(false);
    }

    private void onSearchShown() { searchBg.setAlpha(1); }

    private void showSearchField() {
        etSearch.animate().alpha(1).setInterpolator(new LinearInterpolator()).setDuration(200).start();
    }


    private void hideSearch() {
        ivSearch.animate().alpha(0).setDuration(300).setInterpolator(new LinearInterpolator()).start();
        searchOutAnim.setAnimationListener(AnimationHelper.createListener((AnimationHelper.EndListener) this::onSearchHidden));
        searchBg.startAnimation(searchOutAnim);
        backButton.animate().alpha(1).setDuration(300).setInterpolator(new LinearInterpolator()).start();
        titleView.animate().alpha(1).setDuration(300).setInterpolator(new LinearInterpolator()).start();
        etSearch.animate().alpha(0).setDuration(100).setInterpolator(new LinearInterpolator()).start();
        // The keyboard is closed together with the search bar.
        FontUtils.hideKeyboard(this, clSearch);
        contentBg.animate().alpha(0).setDuration(300).setInterpolator(new LinearInterpolator()).start();
    }

    private void onSearchHidden() {
        clSearch.setVisibility(View.GONE);
        searchBg.setAlpha(0);
        contentBg.setVisibility(View.GONE);
        backButton.setClickable(true);
    }

    /**
     * One handler serves every bound view and branches on the view ID.
     */
    @OnClick void onClick(View view) {
        switch (view.getId()) {
            // updateTabState makes this icon visible only on ELEMENTS and FAVORITES, so search
            // opens only on those tabs.
            case R.id.imageViewAction: if (ivAction.getVisibility() == View.VISIBLE) showSearch(); break;
            // The search runs before the bar hides; hideSearch does not clear the text, so the
            // query is the same in either order.
            case R.id.imageViewSearch: searchCurrentTab(); hideSearch(); break;
            case R.id.imageViewBack: showMenu(); break;
            case R.id.viewBackground:
                // Taps while the background is still fading in, with alpha below 1, are ignored.
                // The search bar wins over the menu when both checks could apply.
                if (contentBg.getAlpha() == 1) {
                    if (clSearch.getVisibility() == View.VISIBLE) hideSearch();
                    else hideMenu();
                }
                break;
            case R.id.imageViewMenu: hideMenu(); break;
            case R.id.imageViewHome: showTab(MainTab.ELEMENTS); moveToTop(MainTab.ELEMENTS); break;
            case R.id.imageViewMore: showTab(MainTab.MORE); moveToTop(MainTab.MORE); break;
            case R.id.imageViewFavorites: showTab(MainTab.FAVORITES); moveToTop(MainTab.FAVORITES); break;
            case R.id.imageViewDownloads: showTab(MainTab.DOWNLOADS); moveToTop(MainTab.DOWNLOADS); break;
            case R.id.imageViewSettings: showTab(MainTab.SETTINGS); moveToTop(MainTab.SETTINGS); break;
        }
    }

    /**
     * Remove and then push moves an existing entry to the head: with [MORE, ELEMENTS], tapping
     * Home gives [ELEMENTS, MORE].
     */
    private void moveToTop(MainTab tab) {
        tabStack.remove(tab);
        tabStack.push(tab);
    }

    @OnEditorAction protected boolean onEditorAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideSearch();
            searchCurrentTab();
            return true;
        }
        return false;
    }

    /**
     * Only ELEMENTS and FAVORITES support search. Their fragments are found by the tag showTab
     * gave them, which is the tab title.
     */
    private void searchCurrentTab() {
        if (currentTab == MainTab.ELEMENTS) {
            Fragment page = getSupportFragmentManager().findFragmentByTag(getTabTitle(MainTab.ELEMENTS));
            ((ElementsFragment) page).showSearch(etSearch.getText().toString());
        } else if (currentTab == MainTab.FAVORITES) {
            Fragment page = getSupportFragmentManager().findFragmentByTag(getTabTitle(MainTab.FAVORITES));
            ((FavoritesFragment) page).setSearchText(etSearch.getText().toString());
        }
    }

    /**
     * A tab's first visit creates its fragment, tags it with the title and adds it to the fragment
     * back stack; later visits reuse that fragment with a plain replace. onBackPressed never calls
     * super, so that back stack is not popped by the back key; tabStack drives back navigation
     * instead.
     */
    private void showTab(MainTab tab) {
        if(tab != currentTab) {
            Fragment page = getSupportFragmentManager().findFragmentByTag(getTabTitle(tab));
            if (page == null) {
                String tabTitle = getTabTitle(tab);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragmentContainer, createFragment(tab), tabTitle)
                        .addToBackStack(tabTitle)
                        .commit();
            } else {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, page).commit();
            }
            // The UI updates at once, even though the fragment commit runs asynchronously.
            updateTabState(tab);
        }
    }

    private void updateTabState(MainTab tab) {
        ivHome.setAlpha(tab == MainTab.ELEMENTS ? 1f : .5f);
        ivMore.setAlpha(tab == MainTab.MORE ? 1f : .5f);
        ivFavorites.setAlpha(tab == MainTab.FAVORITES ? 1f : .5f);
        ivDownloads.setAlpha(tab == MainTab.DOWNLOADS ? 1f : .5f);
        ivSettings.setAlpha(tab == MainTab.SETTINGS ? 1f : .5f);
        // Clearing the query on each switch keeps an old search from applying to the new tab.
        etSearch.setText("");
        currentTab = tab;
        // Picking a tab from the open menu also closes it.
        if (clMenu.getVisibility() == View.VISIBLE) hideMenu();
        setTabTitle(tab);
        // INVISIBLE keeps the action icon's space so the title bar does not shift between tabs.
        ivAction.setVisibility(tab == MainTab.ELEMENTS || tab == MainTab.FAVORITES ? View.VISIBLE : View.INVISIBLE);
    }

    private void setTabTitle(MainTab tab) {
        switch (tab) {
            // Only the Elements title comes from the presenter; NONE matches no case and leaves
            // the title unchanged.
            case ELEMENTS: setTitle(presenter.getElementsTitle()); break;
            case MORE: setTitle(getString(R.string.more_apps)); break;
            case SETTINGS: setTitle(getString(R.string.settings)); break;
            case DOWNLOADS: setTitle(getString(R.string.downloads)); break;
            case FAVORITES: setTitle(getString(R.string.favorites)); break;
        }
    }

    private BaseFragment createFragment(MainTab tab) {
        switch (tab) {
            case MORE: return MoreFragment.newInstance();
            case SETTINGS: return SettingsFragment.newInstance();
            case DOWNLOADS: return DownloadsFragment.newInstance();
            case FAVORITES: return FavoritesFragment.newInstance();
            default: return ElementsFragment.newInstance();
        }
    }

    /**
     * These strings double as fragment tags, so each tab's string must be distinct for the lookups
     * in showTab and searchCurrentTab to find the right fragment.
     */
    private String getTabTitle(MainTab tab) {
        switch (tab) {
            case ELEMENTS: return getString(R.string.elements);
            case MORE: return getString(R.string.more_apps);
            case SETTINGS: return getString(R.string.settings);
            case DOWNLOADS: return getString(R.string.downloads);
            case FAVORITES: return getString(R.string.favorites);
            default: return getString(R.string.none);
        }
    }


    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the help screen's result counts here. RESULT_OK sets purchased to true, and any
        // other code, including a cancel, sets it to false.
        if (requestCode == REQUEST_CODE) presenter.setPurchased(resultCode == Activity.RESULT_OK);
    }


    /**
     * The back key first closes an open overlay, then goes to the previous tab, and shows the exit
     * dialog only when one tab is left. Example: with [FAVORITES, ELEMENTS], back pops FAVORITES
     * and shows ELEMENTS. Because super is never called, the dialog is the only way back leaves
     * this screen.
     */
    @Override
    public void onBackPressed() {
        if (contentBg.getAlpha() == 1) {
            if (clSearch.getVisibility() == View.VISIBLE) hideSearch();
            else hideMenu();
        } else if (tabStack.size() > 1) {
            tabStack.pop();
            // Size was above 1 before the pop, so peek has a tab here.
            if (tabStack.peek() != null) showTab(tabStack.peek());
        } else showExitDialog();
    }

    private void showExitDialog() {
        // The "no" button has no listener, so it just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.exit_title))
                .setMessage(getString(R.string.exit_message))
                .setPositiveButton(R.string.yes, this::onExitConfirmed)
                .setNegativeButton(R.string.no, null)
                .create()
                .show();
    }

    private void onExitConfirmed(DialogInterface dialogInterface, int i) {
        finish();
    }

    /**
     * The pro state is whatever the presenter currently holds, from any of the three purchase
     * sources.
     */
    @Override public boolean isPro() { return presenter.isPurchased(); }

    @Override public boolean isSubscribed() { return subscribed; }
}
