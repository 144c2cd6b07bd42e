package io.codevo.misalix.octopus.internal;

import androidx.annotation.RequiresApi;

import io.codevo.misalix.octopus.Octopus;
import io.codevo.misalix.octopus.OctopusImpl;

import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = 18)
public class OctopusListSync implements PackageHandler {

    /**
     * Clears the auth cache first, then caches and persists the same list in the device info
     * store.
     */
    public static void refreshCache(final List list) {
        OctopusImpl ctx = (OctopusImpl) Octopus.getInstance();
        ctx.getAuthCache().clear();
        XorFileStore deviceInfo = ctx.getDeviceInfo();
        deviceInfo.cachePackages(list);
        deviceInfo.savePackageNames(list);
    }

    @Override
    public void process(final JSONObject jSONObject) {
        final List items = MessageParser.fromJson(jSONObject).getItems();
        ((OctopusImpl) Octopus.getInstance()).setPackagesToRemove(items);
        // The removal list is set at once; the cache refresh is handed to
        // ThreadDispatcher.executeNow with the same list.
        ThreadDispatcher.executeNow(() -> refreshCache(items));
    }

    @Override
    public int getPriority() {
        return 2;
    }
}
