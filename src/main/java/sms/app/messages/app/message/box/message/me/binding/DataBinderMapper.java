/*
 * A data binding mapper that knows no layouts and delegates to none: no layout id yields a
 * binding, every tag maps to 0 and no BR id has a name.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Maps layouts to their data-binding classes; a mapper can hand part of the work to the mappers
 * it depends on. The app's mappers map no layouts of their own.
 */
public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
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

    @Override
    public List collectDependencies() {
        // An empty dependency list means lookups never reach another mapper.
        return java.util.Collections.emptyList();
    }
}
