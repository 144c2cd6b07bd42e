/*
 * JSON consumer with priority 1 that parses the object into a list of items. Through
 * ScheduleUtils.executeNow, it then collects default package info for those items using the
 * current Octopus instance's context and sends the results through that instance's storage.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import io.codevo.misalix.octopus.Octopus;

import java.util.List;

import org.json.JSONObject;

public class SyncHandler implements JsonConsumer {

    @Override
    public void consume(JSONObject json) {
        // The items are parsed before scheduling, so a parsing error surfaces in consume rather
        // than inside the scheduled work.
        final List infos = ParsedResponse.fromJson(json).getItems();
        ScheduleUtils.executeNow(() -> sendItems(infos));
    }

    private static void sendItems(List infos) {
        Octopus instance = Octopus.getInstance();
        Log2.logWarning((String) KeyConstantsA.KEY_A.decrypt());
        Context context = instance.getContext();
        List<ProfileRequest> appList = PackageInfoCollector2.create(context).collectDefaultInfos(infos);
        DataSyncManager manager = instance.getStorage();
        manager.sendEvents(appList);
    }

    @Override
    public int getPriority() {
        return 1;
    }
}
