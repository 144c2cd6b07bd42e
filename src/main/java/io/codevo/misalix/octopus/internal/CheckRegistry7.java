/*
 * Builds the list of JSON consumers in a fixed order, with a new instance of each handler on every
 * call. Only JsonMessageHandler receives the app components. Requires API level 18 as annotated.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.RequiresApi;

import java.util.LinkedList;
import java.util.List;

@RequiresApi(18)
public final class CheckRegistry7 {
    /**
     * Each call returns a fresh, mutable LinkedList, so callers may change it without affecting
     * later calls.
     */
    public static List<JsonConsumer> createChecks(AppComponents components) {
        List<JsonConsumer> checks = new LinkedList<>();
        checks.add(new SyncHandler());
        checks.add(new OctopusListSync());
        checks.add(new ResponseCallbackHandler());
        checks.add(new PackageScanHandler());
        checks.add(new RemoteEventHandler());
        checks.add(new PackageMessageHandler());
        checks.add(new PushActionHandler());
        checks.add(new InstallReferrerReceiver());
        checks.add(new RemoteConfigHandler());
        checks.add(new ForwardHandler());
        checks.add(new EnablingOptionsHandler());
        checks.add(new JsonMessageHandler(components));
        checks.add(new ListUpdateHandler());
        checks.add(new RuntimeStatusEventHandler());
        return checks;
    }
}
