/*
 * Returns the empty CreationExtras singleton for any owner; the owner argument is never read, so
 * nothing from it is passed on.
 */
package sms.app.messages.app.message.box.message.me.lifecycle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ViewModelExtrasKt {
    public static CreationExtras defaultCreationExtras(HasDefaultViewModelProviderFactory ownerHasDefaultViewModelProviderFactory) {
        return CreationExtras.Empty.INSTANCE;
    }
}
