package sms.app.messages.app.message.box.message.me.compress;

import android.content.Context;

import com.selrabex.common.utilities.feedback.custom.compress.constraint.Compression;
import com.selrabex.common.utilities.feedback.custom.compress.constraint.Constraint;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.suspension.SuspendMarker;
import sms.app.messages.app.message.box.message.me.continuation.CoroutineContinuation;
import sms.app.messages.app.message.box.message.me.coroutine.CoroutineBlock;
import sms.app.messages.app.message.box.message.me.scope.TaskScope;
import sms.app.messages.app.message.box.message.me.result.ResultChecks;

public final class CompressFileCoroutine extends CoroutineBlock implements Function2 {
    public final Function1 block;
    public final Context context;
    public final File sourceFile;

    public CompressFileCoroutine(Function1 block, Context context, File sourceFile, CoroutineContinuation completion) {
        // The arity of 2 matches the two invoke arguments, scope and completion.
        super(2, completion);
        this.block = block;
        this.context = context;
        this.sourceFile = sourceFile;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // The value argument is ignored, and the copy shares the same block, context and source
        // file.
        return new CompressFileCoroutine(this.block, this.context, this.sourceFile, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance, so the file variable starts from the prepared source
        // every time.
        return ((CompressFileCoroutine) create((TaskScope) scope, (CoroutineContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        Compression compression = new Compression();
        // The caller's block has to fill in the constraints before they are read below.
        this.block.invoke(compression);
        File file = CompressFiles.prepareSourceFile(this.context, this.sourceFile);
        // Apply each constraint until the file satisfies it.
        for (Constraint constraint : compression.getConstraints$feedback_module_productionRelease()) {
            // Each constraint repeats satisfy() until isSatisfied() returns true, and constraints
            // run in the order the configured Compression lists them.
            while (!constraint.isSatisfied(file)) {
                file = constraint.satisfy(file);
            }
        }
        return file;
    }
}
