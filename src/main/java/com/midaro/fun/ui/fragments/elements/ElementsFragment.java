/*
 * Shows the elements list with a progress bar and sends user actions to the presenter. The adapter
 * is built in onViewCreated on the presenter's item list. The presenter later changes that list
 * and calls refreshList, setFavorite, showLoading and hideLoading. onResume copies the stored
 * query back into the host's search box. For a ProStatus host that isn't subscribed, it also calls
 * setExpanded, which loads the elements on first use.
 */
package com.midaro.fun.ui.fragments.elements;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.midaro.fun.model.entities.Element;
import com.midaro.fun.ui.activities.category.CategoryActivity;
import com.midaro.fun.ui.activities.main.ProStatus;
import com.midaro.fun.ui.activities.map.MapActivity;
import com.midaro.fun.ui.base.BaseFragment;
import com.midaro.fun.ui.fragments.elements.adapter.ElementsAdapter;
import com.amusement.maps.adventure.R;

public class ElementsFragment extends BaseFragment<ElementsContract.Presenter> implements ElementsContract.View {

    @BindView(R.id.recyclerViewItems)
    RecyclerView rvItems;

    @BindView(R.id.progressBar)
    ProgressBar pbLoading;

    private ProStatus host;

    private ElementsAdapter adapter;

    public static ElementsFragment newInstance() {
        return new ElementsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProStatus) {
            host = (ProStatus) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A zero change duration makes a row redraw at once when notifyItemChanged follows a
        // favorite toggle.
        rvItems.getItemAnimator().setChangeDuration(0L);

        setupAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The search box lives in the activity's layout, not this fragment's, so it is looked up
        // through getActivity; the cursor is placed at the end of the restored text.
        if (getActivity() != null) {
            ((EditText) getActivity().findViewById(R.id.editTextSearch)).setText(presenter.getQuery());
            ((EditText) getActivity().findViewById(R.id.editTextSearch)).setSelection(presenter.getQuery().length());
        }

        if (host != null && !host.isSubscribed()) {
            // setExpanded starts the first fetch when the presenter holds no elements yet;
            // otherwise it reruns the current search.
            presenter.setExpanded(host.isPro());
            onVisibilityChanged(!host.isPro());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_elements;
    }

    private void setupAdapter() {
        adapter = new ElementsAdapter(presenter.getItems(), getActivity(), new ElementsAdapter.ItemListener() {
            @Override
            public void onItemClick(Element element) {
                // An element with no child list opens on the map; one with children opens as a
                // category.
                if (element.getElements() == null)
                    MapActivity.start(getActivity(), element);
                else
                    CategoryActivity.start(getActivity(), element);
            }

            @Override
            public void onFavoriteClick(boolean favorite, int hash, int position) {
                presenter.toggleFavorite(favorite, hash, position);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvItems.setLayoutManager(linearLayoutManager);
        rvItems.setAdapter(adapter);
    }

    @Override
    public void refreshList() {
        // The presenter changes its item list in place before calling this, so every row is
        // redrawn.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void setFavorite(int position, boolean value) {
        if (adapter != null)
            adapter.setFavorite(position, value);
    }

    @Override
    public void showSearch(String query) {
        // Search text arrives here and goes on with clear set, which empties the list and shows
        // the progress bar before filtering.
        presenter.search(query, true);
    }

    @Override
    public void showLoading() {
        // Visibility changes only when it differs, so repeated calls do nothing.
        if (pbLoading.getVisibility() != View.VISIBLE)
            pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoading.getVisibility() != View.GONE)
            pbLoading.setVisibility(View.GONE);
    }

}
