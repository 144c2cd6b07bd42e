package io.codevo.misalix.octopus.internal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import io.codevo.misalix.octopus.task.OnSuccessListener;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class ConfigSuccessListener implements OnSuccessListener<SecurityOptions> {

    public final DataSyncManager session;
    public final CheckRunner2 api;

    public ConfigSuccessListener(DataSyncManager session, CheckRunner2 api) {
        this.session = session;
        this.api = api;
    }

    @Override
    public void onSuccess(SecurityOptions securityOptions) {
        if (!securityOptions.isVerbose()) {
            return;
        }

        // The result is handled on the serial background executor, not on the thread that finished
        // the collection.
        api.collectOptionalChecks().addOnSuccessListener(
                ExecutorHolder.getSerialExecutor(),
                new OnSuccessListener<CollectionHolder>() {
                    @Override
                    public void onSuccess(CollectionHolder collectionHolder) {
                        session.requestConfig(collectionHolder);
                    }
                });
    }

}
