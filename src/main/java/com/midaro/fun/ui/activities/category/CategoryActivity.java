/*
 * Lists the children of one Element and lets the user filter them through an animated search
 * panel. The element arrives as a Parcelable extra and is passed to the presenter on every
 * onResume. The presenter filters the children into the list it shares with ElementsAdapter, then
 * calls refreshList or updateItem. Tapping a row opens MapActivity for an element without
 * children, or another CategoryActivity for one with children. The open or closed state of the
 * search panel is read from contentBg's alpha, where 1 means open.
 */
package com.midaro.fun.ui.activities.category;

import android.content.Context;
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
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.midaro.fun.model.entities.Element;
import com.midaro.fun.ui.activities.map.MapActivity;
import com.midaro.fun.ui.base.BaseActivity;
import com.midaro.fun.ui.fragments.elements.adapter.ElementsAdapter;
import com.midaro.fun.ui.util.AnimationHelper;
import com.midaro.fun.ui.util.FontUtils;
import com.amusement.maps.adventure.R;

public class CategoryActivity extends BaseActivity<CategoryContract.CategoryPresenter> implements CategoryContract.CategoryView {

    /**
     * The element must be Parcelable because it travels in the "element" extra that onResume
     * reads. No request code is used, so no result comes back.
     */
    public static void start(Context context, Element element) {
        Intent intent = new Intent(context, CategoryActivity.class);
        intent.putExtra("element", element);
        context.startActivity(intent);
    }

    @BindView(R.id.recyclerViewItems)
    RecyclerView rvItems;
    @BindView(R.id.imageViewAction)
    ImageView ivAction;
    @BindView(R.id.constraintLayoutSearch)
    ConstraintLayout clSearch;
    @BindView(R.id.editTextSearch)
    EditText etSearch;
    @BindView(R.id.searchBackground)
    View searchBg;
    @BindView(R.id.viewBackground)
    ImageView contentBg;
    @BindView(R.id.imageViewSearch)
    ImageView ivSearch;

    /**
     * Built once in onCreate around the presenter's items list, so changes the presenter makes to
     * that list appear after a refresh.
     */
    private ElementsAdapter adapter;

    /**
     * Loaded once in onCreate. showSearch and hideSearch each replace the animation listener
     * before starting the animation.
     */
    private Animation searchInAnimation;
    private Animation searchOutAnimation;

    /**
     * A main-looper handler, used to delay showing the search text field by 300 ms while the panel
     * slides in.
     */
    private Handler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rvItems.setLayoutManager(new LinearLayoutManager(this));
        // A zero change duration makes changed rows, such as a toggled favourite, redraw at once.
        rvItems.getItemAnimator().setChangeDuration(0L);
        // initAdapter calls presenter.getItems, so the presenter must already be set when
        // super.onCreate returns.
        initAdapter();
        searchInAnimation = AnimationUtils.loadAnimation(this, R.anim.search_in);
        searchOutAnimation = AnimationUtils.loadAnimation(this, R.anim.search_out);
        etSearch.setTypeface(FontUtils.getEditTypeface(this));

        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume reapplies the stored query to the element's children, so the
        // list is rebuilt when the user returns from a child screen.
        Element element = getIntent().getParcelableExtra("element");
        presenter.loadElement(element);
    }

    private void initAdapter() {
        // The adapter is handed the presenter's own items list, so refreshList only has to tell
        // the adapter to redraw.
        adapter = new ElementsAdapter(presenter.getItems(), this, new ElementsAdapter.ItemListener() {
            @Override
            public void onItemClick(Element item) {
                // Leaf elements open the map, elements with children open another category
                if (item.getElements() == null) {
                    MapActivity.start(CategoryActivity.this, item);
                } else {
                    start(CategoryActivity.this, item);
                }
            }

            @Override
            public void onFavoriteClick(boolean isFavorite, int hash, int position) {
                presenter.setFavorite(isFavorite, hash, position);
            }
        });

        // This replaces the layout manager set in onCreate with a new one before the adapter is
        // attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvItems.setLayoutManager(layoutManager);
        rvItems.setAdapter(adapter);
    }

    @Override
    public void refreshList() {
        // These null checks cover presenter callbacks that arrive while adapter is still unset.
        if (adapter != null) {
            adapter.refresh();
        }
    }

    @Override
    public void updateItem(int index, boolean isFavorite) {
        if (adapter != null) {
            adapter.setFavorite(index, isFavorite);
        }
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    /**
     * Fades out the back button and title, slides in the search background, and fades in the
     * search icon. The text field then fades in after a 300 ms delay. contentBg reaches alpha 1,
     * which onClick and onBackPressed treat as the panel being open. The back button is made
     * unclickable while it is hidden.
     */
    private void showSearch() {
        clSearch.setVisibility(View.VISIBLE);
        // The listener is set before startAnimation, so onSearchShown runs as the slide begins and
        // pins searchBg at full alpha.
        searchInAnimation.setAnimationListener(AnimationHelper.createListener((AnimationHelper.StartListener) CategoryActivity.this::onSearchShown));
        backButton.animate().alpha(0).setDuration(200).setInterpolator(new LinearInterpolator()).start();
        titleView.animate().alpha(0).setDuration(300).setInterpolator(new LinearInterpolator()).start();
        searchBg.startAnimation(searchInAnimation);
        ivSearch.animate().alpha(1).setDuration(300).setInterpolator(new LinearInterpolator()).start();
        handler.postDelayed(CategoryActivity.this::showSearchText, 300);

        contentBg.setVisibility(View.VISIBLE);
        contentBg.animate().alpha(1).setDuration(300).setInterpolator(new LinearInterpolator()).start();

        backButton.setClickable(false);
    }

    private void onSearchShown() {
        searchBg.setAlpha(1);
    }

    private void showSearchText() {
        etSearch.animate().alpha(1).setInterpolator(new LinearInterpolator()).setDuration(200).start();
    }

    /**
     * Reverses showSearch and hides the keyboard. The panel and background only become GONE, and
     * back becomes clickable again, in onSearchHidden after the slide-out ends.
     */
    private void hideSearch() {
        ivSearch.animate().alpha(0).setDuration(300).setInterpolator(new LinearInterpolator()).start();
        searchOutAnimation.setAnimationListener(AnimationHelper.createListener((AnimationHelper.EndListener) CategoryActivity.this::onSearchHidden));
        searchBg.startAnimation(searchOutAnimation);
        backButton.animate().alpha(1).setDuration(300).setInterpolator(new LinearInterpolator()).start();
        titleView.animate().alpha(1).setDuration(300).setInterpolator(new LinearInterpolator()).start();
        etSearch.animate().alpha(0).setDuration(100).setInterpolator(new LinearInterpolator()).start();
        FontUtils.hideKeyboard(this, clSearch);

        contentBg.animate().alpha(0).setDuration(300).setInterpolator(new LinearInterpolator()).start();
    }

    /**
     * Runs at the end of searchOutAnimation. Setting searchBg's alpha to 0 means the next
     * showSearch starts from transparent.
     */
    private void onSearchHidden() {
        clSearch.setVisibility(View.GONE);
        searchBg.setAlpha(0);

        contentBg.setVisibility(View.GONE);

        backButton.setClickable(true);
    }

    @OnClick
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageViewAction:
                // The visibility check means the action icon opens search only while it is shown.
                if (ivAction.getVisibility() == View.VISIBLE) {
                    showSearch();
                }
                break;
            case R.id.imageViewSearch:
                // The search icon submits the typed text and then closes the panel.
                submitSearch();
                hideSearch();
                break;
            case R.id.viewBackground:
                // A tap on the dimmed background closes the panel only once its fade-in has
                // reached full alpha.
                if (contentBg.getAlpha() == 1) {
                    hideSearch();
                }
                break;
        }
    }

    @OnEditorAction
    protected boolean onEditorAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideSearch();
            submitSearch();
            return true;
        }
        return false;
    }

    private void submitSearch() {
        // An empty string makes the presenter show all children again.
        presenter.filter(etSearch.getText().toString());
    }

    @Override
    public void onBackPressed() {
        // Close the search panel first if it is open
        if (contentBg.getAlpha() == 1) {
            hideSearch();
        } else {
            finish();
        }
    }
}
