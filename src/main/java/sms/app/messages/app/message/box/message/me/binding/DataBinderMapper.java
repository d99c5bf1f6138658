package sms.app.messages.app.message.box.message.me.binding;

import java.util.List;

/**
 * Maps layouts to their data-binding classes; a mapper can hand part of the work to the mappers
 * it depends on.
 */
public abstract class DataBinderMapper {
    public List collectDependencies() {
        return java.util.Collections.emptyList();
    }
}
