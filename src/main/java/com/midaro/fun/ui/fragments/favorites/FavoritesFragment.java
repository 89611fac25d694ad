/*
 * Shows the user's favorite elements in a grid and hands the work to its presenter. On each resume
 * it copies the presenter's search text into the host's search field and asks for the favorites
 * again. The presenter answers through showItems, which creates the adapter once and afterwards
 * only swaps its items. Clicks either open the map screen for an item or ask the presenter to drop
 * it from favorites, and onItemRemoved then animates the removal.
 */
package com.midaro.fun.ui.fragments.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.midaro.fun.model.entities.Element;
import com.midaro.fun.ui.activities.main.ProStatus;
import com.midaro.fun.ui.activities.map.MapActivity;
import com.midaro.fun.ui.base.BaseFragment;
import com.midaro.fun.ui.base.adapter.SmallAdapter;
import com.amusement.maps.adventure.R;

import java.util.List;

public class FavoritesFragment extends BaseFragment<FavoritesContract.Presenter> implements FavoritesContract.View {

    @BindView(R.id.recyclerViewItems)
    RecyclerView rvItems;
    /**
     * This field survives view re-creation, so onViewCreated reattaches it to the new RecyclerView
     * instead of waiting for the next showItems.
     */
    private SmallAdapter itemsAdapter;
    private ProStatus host;

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host implementing ProStatus is used. Otherwise host stays null and the
        // visibility check in onResume is skipped.
        if (context instanceof ProStatus) host = (ProStatus)context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorites;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The column count comes from a resource, so it can vary by screen configuration. Change
        // animations are then turned off so a rebound row swaps its content in place without the
        // default change fade.
        rvItems.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.column_count)));
        ((SimpleItemAnimator) rvItems.getItemAnimator()).setSupportsChangeAnimations(false);

        if (itemsAdapter != null) rvItems.setAdapter(itemsAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The search field belongs to the activity, not this fragment. setSelection places the
        // cursor after the restored text.
        if (getActivity() != null) {
            ((EditText) getActivity().findViewById(R.id.editTextSearch)).setText(presenter.getSearchText());
            ((EditText) getActivity().findViewById(R.id.editTextSearch)).setSelection(presenter.getSearchText().length());
        }

        presenter.loadFavorites();
        // onVisibilityChanged is called only for a host that is not subscribed, and it receives
        // true when the host is not pro.
        if (host != null && !host.isSubscribed()) onVisibilityChanged(!host.isPro());
    }

    @Override
    public void setSearchText(String searchText) {
        presenter.filterItems(searchText);
    }

    @Override
    public void showItems(List<Element> items) {
        if (itemsAdapter == null) {
            // The first call builds the adapter around the given list; later calls hand the new
            // list to setItems.
            itemsAdapter = new SmallAdapter(items, getActivity(), new SmallAdapter.ItemListener() {
                @Override
                public void onItemClick(Element item) {
                    MapActivity.start(getActivity(), item);
                }

                @Override
                public void onFavoriteClick(boolean isLiked, int hash, int position) {
                    presenter.toggleFavorite(isLiked, hash, position);
                }
            });
            rvItems.setAdapter(itemsAdapter);
        } else
            itemsAdapter.setItems(items);
    }

    @Override
    public void onItemRemoved(int position) {
        if (itemsAdapter != null) {
            // The range change after the removal makes rows bound before it rebind with their
            // shifted positions.
            itemsAdapter.notifyItemRemoved(position);
            itemsAdapter.notifyItemRangeChanged(position, itemsAdapter.getItemCount());
        }
    }
}
