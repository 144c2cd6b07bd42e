package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import io.codevo.misalix.octopus.Octopus;
import io.codevo.misalix.octopus.push.PushHandlingResult;
import io.codevo.misalix.octopus.task.OnFailureListener;
import io.codevo.misalix.octopus.task.OnSuccessListener;
import io.codevo.misalix.octopus.task.Task;
import io.codevo.misalix.octopus.task.TaskCompletionSource;

import java.util.Map;

/**
 * Handles an incoming push data map and returns a task for the outcome. Some paths complete the
 * task later, on the serial background executor.
 */
public class PushMessageHandler extends OctopusPushHandlerBase {

    public final RuntimeContext callback;

    public PushMessageHandler(RuntimeContext callback) {
        this.callback = callback;
    }

    @Override
    public Task<PushHandlingResult> handle(Map<String, String> data) {
        TaskCompletionSource<PushHandlingResult> result = new TaskCompletionSource<>();
        // A null map, or a map without the keyA entry, completes at once with an empty result.
        // Nothing else is touched.
        if (data == null || !data.containsKey(SessionKeyStrings.keyA.decrypt())) {
            Log2.logWtf("#OPHI01#");
            result.setResult(new PushHandlingResult());
            return result.getTask();
        }
        Log2.logWtf("#OPHI02#");
        // The singleton is read again after switchInstance, so the type check sees the switched
        // instance and not the one from before.
        Octopus.getInstance().switchInstance();
        if (!(Octopus.getInstance() instanceof OctopusImpl2)) {
            Log2.logWtf("#OPHI03#");
            // Fails the task instead of throwing, so callers always get their answer through the
            // task.
            result.setException(new Exception((String) SessionKeyStrings.keyF.decrypt()));
            return result.getTask();
        }
        OctopusImpl2 octopus = (OctopusImpl2) Octopus.getInstance();
        // The task completes only when the tasks request finishes. Success gives an empty result;
        // failure passes the request's own exception through.
        if (((String) SessionKeyStrings.keyB.decrypt()).equals(data.get(SessionKeyStrings.keyA.decrypt()))) {
            Log2.logInfo("#OPHI04#");
            octopus.getServiceClient().execute(OctopusApiEndpoints.tasksRequest())
                    .addOnSuccessListener(ExecutorHolder.getSerialExecutor(), new OnSuccessListener<JsonWritable>() {
                        @Override
                        public void onSuccess(JsonWritable jsonWritable) {
                            result.setResult(new PushHandlingResult());
                        }
                    }).addOnFailureListener(ExecutorHolder.getSerialExecutor(), new OnFailureListener() {

                        @Override
                        public void onFailure(@NonNull Exception e) {
                            result.setException(e);
                        }
                    });
        }

        // Both pairs must match: keyA against keyC, and keyD against keyE. A null callback skips
        // publishing and leaves the task as it is.
        if (((String) SessionKeyStrings.keyC.decrypt()).equals(data.get(SessionKeyStrings.keyA.decrypt()))
                && ((String) SessionKeyStrings.keyE.decrypt()).equals(data.get(SessionKeyStrings.keyD.decrypt()))) {
            if (callback != null) {
                callback.publish(new NoOpProvider());
                result.setResult(new PushHandlingResult());
            }
        }

        return result.getTask();
    }
}
