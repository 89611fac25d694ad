/*
 * Shows downloaded elements in a grid and routes clicks: a tap on an item opens MapActivity, and a
 * tap on the favorite icon goes to the presenter, which answers through setFavorite. Each onResume
 * asks the presenter for the list again. The first answer creates the SmallAdapter, and later ones
 * only swap its items. A host activity that implements ProStatus decides the onVisibilityChanged
 * call.
 */
package com.midaro.fun.ui.fragments.downloads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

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

public class DownloadsFragment extends BaseFragment<DownloadsContract.Presenter> implements DownloadsContract.View {

    @BindView(R.id.recyclerViewItems)
    RecyclerView rvItems;

    private ProStatus host;

    private SmallAdapter adapter;

    public static DownloadsFragment newInstance() {
        return new DownloadsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that doesn't implement ProStatus leaves host null, which skips the visibility
        // check in onResume.
        if (context instanceof ProStatus) {
            host = (ProStatus) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The column count comes from a resource, so it can differ between configurations.
        rvItems.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.column_count)));
        ((SimpleItemAnimator) rvItems.getItemAnimator()).setSupportsChangeAnimations(false);

        // The adapter field outlives the view, so a recreated view gets the existing adapter back.
        if (adapter != null)
            rvItems.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again each time the fragment comes back to
        // the foreground.
        presenter.loadItems();
        if (host != null && !host.isSubscribed())
            onVisibilityChanged(!host.isPro());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_downloads;
    }

    @Override
    public void showItems(List<Element> items) {
        // The first result builds the adapter and attaches it; after that only the list is
        // swapped, and the listener and typeface stay.
        if (adapter == null) {
            adapter = new SmallAdapter(items, getActivity(), new SmallAdapter.ItemListener() {
                @Override
                public void onItemClick(Element element) {
                    MapActivity.start(getActivity(), element);
                }

                @Override
                public void onFavoriteClick(boolean favorite, int hash, int position) {
                    presenter.toggleFavorite(favorite, hash, position);
                }
            });
            rvItems.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
    }

    @Override
    public void setFavorite(int position, boolean value) {
        // A favorite result that arrives before any list was shown is dropped.
        if (adapter != null)
            adapter.setFavorite(position, value);
    }

}
