package androidx.databinding;

import android.view.View;

import com.amusement.maps.adventure.R;
import com.midaro.fun.databinding.ProActivityBinding;

/**
 * Written by hand in place of the data-binding compiler's mapper: activity_pro is the one bound
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return layoutId == R.layout.activity_pro ? new ProActivityBinding(component, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
