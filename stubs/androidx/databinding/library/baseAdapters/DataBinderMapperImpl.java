/** Stand-in for the data-binding base adapters' generated mapper (androidx.databinding is not served here): maps no layouts and depends on no other mapper. */
package androidx.databinding.library.baseAdapters;

import sms.app.messages.app.message.box.message.me.binding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
