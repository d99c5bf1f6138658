/*
 * Coroutine body that copies the content of an MMS part into the File held by the holder. It opens
 * the part's URI through the view model's context content resolver, streams it into a
 * FileOutputStream through CollectionsHelper.copyTo with 1024, and returns that helper's result as
 * a Long. Both streams are closed in nested finally blocks, the input stream first, and any
 * failure is rethrown unchecked.
 */
package sms.app.messages.app.message.box.message.me.gallery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.helpers.CollectionsHelper;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.ads.AdViewHolder;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel;

public final class CopyPartToFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdViewHolder fileHolder;
    public final GalleryViewModel viewModel;
    public final MmsPart part;

    @Override
    public final Object invoke(Object param1Object, Object param1Object1) {
        return ((CopyPartToFileCoroutine)create((CoroutineScope)param1Object, (Continuation) param1Object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param1Object) {
        try {
            CoroutineSingletons object = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(param1Object);
            AdViewHolder adViewHolder = this.fileHolder;
            GalleryViewModel galleryViewModel = this.viewModel;
            MmsPart mmsPart = this.part;
            // The true flag opens the file in append mode, so bytes already in it are kept, and a
            // second run adds the part's content again after them.
            FileOutputStream fos = new FileOutputStream((File)adViewHolder.element, true);
            Throwable outerError = null;
            try {
                InputStream inputStream = GalleryViewModel.getContext(galleryViewModel).getContentResolver().openInputStream(mmsPart.getUri());
                // When the resolver gives no stream, the method returns null instead of a Long,
                // and the outer finally still closes the output stream.
                if (inputStream == null) {
                    return null;
                }
                Throwable innerError = null;
                try {
                    return Long.valueOf(CollectionsHelper.copyTo(inputStream, fos, 1024));
                } catch (Throwable throwable) {
                    // The caught throwable is kept and handed to closeFinally so that closing
                    // knows whether the copy failed; it is then rethrown unchanged.
                    innerError = throwable;
                    throw throwable;
                } finally {
                    ResultUtils.closeFinally(inputStream, innerError);
                }
            } catch (Throwable throwable) {
                outerError = throwable;
                throw throwable;
            } finally {
                ResultUtils.closeFinally(fos, outerError);
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as IOException escape this way without a throws clause on
            // invokeSuspend.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public CopyPartToFileCoroutine(AdViewHolder fileHolder, GalleryViewModel viewModel, MmsPart mmsPart, Continuation param1Continuation) {
        super(2, param1Continuation);
        this.fileHolder = fileHolder;
        this.viewModel = viewModel;
        this.part = mmsPart;
    }

    /**
     * Creates a new instance of this coroutine bound to the given completion.
     */
    @Override
    public final Continuation create (
            Object result, Continuation completion) {
        CopyPartToFileCoroutine coroutine = new CopyPartToFileCoroutine(
                fileHolder,
                viewModel,
                part,
                completion);

        return coroutine;
    }
}
