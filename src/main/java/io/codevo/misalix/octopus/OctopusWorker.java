package io.codevo.misalix.octopus;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import io.codevo.misalix.octopus.internal.BackgroundSync;
import io.codevo.misalix.octopus.internal.Log2;

public class OctopusWorker extends Worker {

    public OctopusWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // When an OctopusImpl2 is installed, the worker only logs. Otherwise it prepares a
        // BackgroundSync and runs execute(false).
        if (Octopus.getInstance() instanceof OctopusImpl2) {
            Log2.logTrace((String) OctopusKeys.clientKey.decrypt());
        } else {
            final Context context = getApplicationContext();
            final BackgroundSync instance = new BackgroundSync(context);
            instance.prepare();
            Log2.logWarning((String) OctopusKeys.sessionKey.decrypt());
            instance.execute(false);
            Log2.logWarning((String) OctopusKeys.nonceKey.decrypt());
        }
        return Result.e();
    }
}
