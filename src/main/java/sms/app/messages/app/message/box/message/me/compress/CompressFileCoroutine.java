/*
 * Runs one file-compression job as a coroutine body. It creates a Compression, lets the caller's
 * block fill in its constraints, and starts from the file that CompressFiles.prepareSourceFile
 * returns for the context and source. It then applies the constraints in list order, returning the
 * last file produced.
 */
package sms.app.messages.app.message.box.message.me.compress;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.selrabex.common.utilities.feedback.custom.compress.constraint.Compression;
import com.selrabex.common.utilities.feedback.custom.compress.constraint.Constraint;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompressFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 block;
    public final Context context;
    public final File sourceFile;

    public CompressFileCoroutine(Function1 block, Context context, File sourceFile, Continuation completion) {
        // The arity 2 matches the two arguments of Function2, the scope and the continuation.
        super(2, completion);
        this.block = block;
        this.context = context;
        this.sourceFile = sourceFile;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Passes the captured block, context and source into a new instance, so each start of the
        // coroutine runs with its own state.
        return new CompressFileCoroutine(this.block, this.context, this.sourceFile, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CompressFileCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows straight away if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        Compression compression = new Compression();
        // The block has to run before the constraints are read, because it is what adds them to
        // the Compression.
        this.block.invoke(compression);
        File file = CompressFiles.prepareSourceFile(this.context, this.sourceFile);
        // Apply each constraint until the file satisfies it.
        for (Constraint constraint : compression.getConstraints$feedback_module_productionRelease()) {
            // Each constraint gets the file produced by the one before it, so the order of the
            // list changes the result.
            while (!constraint.isSatisfied(file)) {
                file = constraint.satisfy(file);
            }
        }
        return file;
    }
}
