/*
 * Scans the metadata of every installed application for keys that match a list of patterns, and
 * reports each match with its package name. The patterns are compiled from CryptoKeys.keyB on each
 * run. Any exception while listing or scanning stops the scan, but the matches gathered up to then
 * are still delivered.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

@Annotations.EnabledMarker
public class InstalledAppsCheck extends AbstractCheck2 {

    public final Context context;

    public InstalledAppsCheck(Context context) {
        this.context = context;
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<StringListResponse> callback) {
        // The value from keyB is cast to String[] and compiled again on every run.
        List<Pattern> patternList = PatternCompiler.compile((String[]) CryptoKeys.keyB.get());
        List<NamedValue<String>> strings = new ArrayList<>();

        try {

            List<ApplicationInfo> apps = context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);

            for (ApplicationInfo app : apps) {
                // Apps without a metadata Bundle are skipped, since there are no keys to test.
                if (app.metaData == null) continue;
                for (String keyName : app.metaData.keySet()) {
                    // A key that matches several patterns is added once per matching pattern, so
                    // one key can produce duplicate entries.
                    for (Pattern p : patternList) {
                        if (p.matcher(keyName).matches()) {
                            // The text joins the key, the keyA string and the metadata value with
                            // single spaces. For example, key k with value 5 gives "k", the keyA
                            // text, and "5".
                            strings.add(new NamedValue<>(app.packageName, String.format("%s %s %s", keyName, CryptoKeys.keyA.get(), app.metaData.get(keyName))));
                        }
                    }
                }
            }

        } catch (Exception e) {
            // ignore
        }

        // The callback is called exactly once, even after an exception.
        if (strings.isEmpty()) {
            callback.onResult(AbstractCheck2.defaultResult());
        } else {
            callback.onResult(new StringListResponse(false, strings));
        }
    }

    @Override
    public String getId() {
        return ObfuscatedKeys2.installedAppsCheckId.get();
    }
}
