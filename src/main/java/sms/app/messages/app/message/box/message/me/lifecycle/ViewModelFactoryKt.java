/*
 * Static helpers around ViewModelProvider.Factory: one builds a factory from initializers, three
 * create a ViewModel after null-checking their class and extras arguments. Which create overload
 * each calls decides whether extras reach the factory.
 */
package sms.app.messages.app.message.box.message.me.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import sms.app.messages.app.message.box.message.me.util.ResultUtils;

public abstract class ViewModelFactoryKt {
    static {
        ViewModelProvider.Factory.Companion companion = ViewModelProvider.Factory.Companion;
    }

    public static androidx.lifecycle.ViewModelProvider.Factory viewModelFactory(ViewModelInitializer... initializers) {
        return androidx.lifecycle.ViewModelProvider.Factory.Companion.from(initializers);
    }

    /**
     * Neither factory nor modelClass is used beyond the null check; the result comes from the
     * library's unsupportedCreateViewModel path.
     */
    public static ViewModel createViewModel(androidx.lifecycle.ViewModelProvider.Factory factory, Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return ViewModelProviders.INSTANCE.unsupportedCreateViewModel$lifecycle_viewmodel_release();
    }

    /**
     * Extras are null-checked and then dropped: only the class is passed to create, so a factory
     * relying on extras sees none.
     */
    public static ViewModel createViewModelWithExtras(androidx.lifecycle.ViewModelProvider.Factory _this, Class modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return _this.create(modelClass);
    }

    /**
     * Converts the KClass to its Java Class and, unlike createViewModelWithExtras, forwards extras
     * too.
     */
    public static ViewModel createViewModelForKClass(androidx.lifecycle.ViewModelProvider.Factory _this, KClass modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return _this.create(ResultUtils.getJavaClass(modelClass), extras);
    }
}
