/*
 * Runs one unit of work against the update service connection, chosen by type: 0 sends a
 * requestUpdateInfo call, 1 sends completeUpdate, and any other type registers a task source and
 * runs a wrapped Task2 under the connection's lock. The helper task source goes to the Task2
 * parent, and taskSource is the one each branch resolves. Remote failures are logged and passed on
 * as a RuntimeException instead of being thrown.
 */
package sms.app.messages.app.message.box.message.me.appupdate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import sms.app.messages.app.message.box.message.me.core.AppUpdateService;
import sms.app.messages.app.message.box.message.me.core.Listener;
import sms.app.messages.app.message.box.message.me.core.ServiceConnection;
import sms.app.messages.app.message.box.message.me.core.Task2;

/**
 * Type 0 requests update info, type 1 completes an update, any other type connects a service
 * connection and runs the task held in the argument.
 */
public final class UpdateTask extends Task2 {


    /**
     * Selects the branch in execute, and target and argument change their meaning with it.
     */
    public final int type;
    /**
     * Holds an UpdateServiceImpl for types 0 and 1, and a ServiceConnection otherwise.
     */
    public final Object target;
    public final TaskCompletionSource taskSource;
    /**
     * Holds the package name for types 0 and 1, and the Task2 to run otherwise.
     */
    public final Object argument;

    public UpdateTask(Object target, TaskCompletionSource helperTaskCompletionSource, TaskCompletionSource taskSource, Object argument, int type) {
        super(helperTaskCompletionSource);
        this.type = type;
        this.target = target;
        this.taskSource = taskSource;
        this.argument = argument;
    }

    public UpdateTask(UpdateServiceImpl this_, TaskCompletionSource taskCompletionSource, String packageName, TaskCompletionSource taskCompletionSource1) {
        // Reorders its arguments: the first task source becomes the parent's helper, the second
        // becomes taskSource, and the package name becomes argument, with type 0.
        this(this_, taskCompletionSource, taskCompletionSource1, packageName, 0);
    }

    @Override
    public final void execute() {
        switch (type) {

            case 0:
                TaskCompletionSource taskCompletionSource2 = this.taskSource;
                Object target = this.argument;
                Object obj = this.target;
                try {
                    // Makes a Binder call whose reply reaches UpdateInfoCallback, which holds the
                    // same task source, so this branch does not resolve it on success.
                    IInterface service = ((UpdateServiceImpl) obj).connection.getService();
                    UpdateServiceImpl updateService = (UpdateServiceImpl) obj;
                    ((AppUpdateService) service).requestUpdateInfo(UpdateServiceImpl.getPackageName(updateService), UpdateServiceImpl.createRequestBundle(updateService, (String) target), new UpdateInfoCallback((UpdateServiceImpl) obj, taskCompletionSource2, (String) target));
                    return;
                } catch (RemoteException e) {
                    Listener logger = UpdateServiceImpl.getLogger();
                    logger.error(e, "requestUpdateInfo(%s)", (String) target);
                    // trySetException leaves the task untouched if it was already completed.
                    taskCompletionSource2.trySetException(new RuntimeException(e));
                    return;
                }
            case 1:
                TaskCompletionSource taskCompletionSource3 = this.taskSource;
                Object obj2 = this.target;
                try {
                    AppUpdateService service2 = (AppUpdateService) ((UpdateServiceImpl) obj2).connection.getService();
                    service2.completeUpdate(UpdateServiceImpl.getPackageName((UpdateServiceImpl) obj2), UpdateServiceImpl.createCompleteBundle(), new UpdateCallbackImpl((UpdateServiceImpl) obj2, new Listener("OnCompleteUpdateCallback"), taskCompletionSource3));
                    return;
                } catch (RemoteException e2) {
                    Listener logger2 = UpdateServiceImpl.getLogger();
                    // argument is read only here, to name the package in the log.
                    Object packageName = this.argument;
                    logger2.error(e2, "completeUpdate(%s)", (String) packageName);
                    taskCompletionSource3.trySetException(new RuntimeException(e2));
                    return;
                }

            default:
                synchronized (ServiceConnection.getLock((ServiceConnection) this.target)) {
                    Object target3 = this.argument;
                    Object obj3 = this.target;
                    ServiceConnection.addTask((ServiceConnection) obj3, this.taskSource);
                    Task2 task2 = (Task2) target3;
                    // getAndIncrement returns the old count, so the first run sees 0 and logs
                    // nothing, while a second run sees 1 and logs.
                    if (ServiceConnection.getConnectionCount((ServiceConnection) obj3).getAndIncrement() > 0) {
                        ServiceConnection.getLogger((ServiceConnection) obj3).info("Already connected to the service.");
                    }
                    ServiceConnection.runTask((ServiceConnection) obj3, task2);
                }
                return;
        }
    }

}
