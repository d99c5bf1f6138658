/*
 * Data-binding mapper that maps no layouts of its own, as its lookup table is empty, and reports
 * one dependency, the base-adapters mapper from the data binding library, so binding lookups fall
 * through to it.
 */
package sms.app.messages.app.message.box.message.me;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.binding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override // sms.app.messages.app.message.box.message.me.binding.DataBinderMapper
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
