/*
 * Compares this app's current package data with values remembered in SharedPreferences from
 * earlier runs, and reports any value that went backwards or changed. run() reads three stored
 * longs: the version code, a fixed level value and the first-install time. It writes first-seen or
 * increased values through one editor and commits that editor synchronously. It then calls the
 * listener once, either with SignalTask.success() or with a JsonListResult holding one
 * KeyValuePair2 per issue, each giving a key, the stored value and the current value.
 */
package io.codevo.misalix.octopus.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

public class InstallStateChecker extends SignalTask {
    public final Context context;

    public InstallStateChecker(Context context) {
        this.context = context;
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public void run(SecurityCheck2.ResultCallback2<JsonListResult> listener) {
        PackageInfo packageInfo = PackageUtil.getOwnPackageInfo(this.context);
        // Without package data there is nothing to compare, so the check reports success and
        // leaves every stored value untouched.
        if (packageInfo == null) {
            listener.onResult(SignalTask.success());
            return;
        }
        List<KeyValuePair2> issues = new ArrayList();
        // Mode 0 is Context.MODE_PRIVATE; this one preferences file holds all three remembered
        // values.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences((String) ConfigKeys3.prefsName.get(), 0);
        SharedPreferences.Editor en = sharedPreferences.edit();
        long versionCode = PackageUtil.getVersionCode(packageInfo);
        String strVersionCode = (String) StringKeys2.keyOne.get();
        // -1 is returned when the key is absent, so a negative reading is treated as a first run
        // and the current version code is recorded.
        long lastVersionCode = sharedPreferences.getLong(strVersionCode, -1);
        if (lastVersionCode < 0) {
            en.putLong(strVersionCode, versionCode);
        } else if (lastVersionCode > versionCode) {
            issues.add(new KeyValuePair2((String) StringKeys2.keyFive.get(), String.valueOf(lastVersionCode), String.valueOf(versionCode)));
        } else if (lastVersionCode < versionCode) {
            en.putLong(strVersionCode, versionCode);
        }
        String strTargetSdkLevel = (String) StringKeys2.keyTwo.get();
        // The same record, report or advance pattern runs against the constant 66 instead of a
        // package value: an absent or lower stored value is set to 66, and only a stored value
        // above 66 is reported.
        long bTargetSdkLevel = sharedPreferences.getLong(strTargetSdkLevel, -1);
        if (bTargetSdkLevel < 0) {
            en.putLong(strTargetSdkLevel, 66L);
        } else if (bTargetSdkLevel > 66L) {
            issues.add(new KeyValuePair2((String) StringKeys2.keySix.get(), String.valueOf(bTargetSdkLevel), String.valueOf(66)));
        } else if (bTargetSdkLevel < 66L) {
            en.putLong(strTargetSdkLevel, 66L);
        }
        String strInstalledLocation = (String) StringKeys2.keyThree.get();
        long lastInstallTime = sharedPreferences.getLong(strInstalledLocation, -1);
        long thisInstallTime = packageInfo.firstInstallTime;
        // Unlike the version code, any difference in first-install time, earlier or later, is
        // reported, and once set the stored value is never replaced.
        if (lastInstallTime < 0) {
            en.putLong(strInstalledLocation, thisInstallTime);
        } else if (lastInstallTime != thisInstallTime) {
            issues.add(new KeyValuePair2((String) StringKeys2.keySeven.get(), String.valueOf(lastInstallTime), String.valueOf(thisInstallTime)));
        }
        // synchronous write
        en.commit();
        // An empty list means every value matched or was only recorded or advanced.
        if (issues.isEmpty()) {
            listener.onResult(SignalTask.success());
        } else {
            listener.onResult(new JsonListResult(false, issues));
        }
    }

    @Override
    public String getId() {
        return (String) ConfigKeys3.checkId.get();
    }

}
