/*
 * Reports which of a stored list of package names are installed. It reads the names from the
 * Octopus device-info store and resolves them to PackageInfo objects. For each package it builds a
 * payload with application data, signature hash, permissions, label and installer, then passes the
 * entries or an empty result to the callback.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import io.codevo.misalix.octopus.Octopus;

import java.util.ArrayList;
import java.util.List;

public class InstalledPackageCheck3 extends ResultTask<DeviceInfoPayload2> {
    public final Context context;

    public InstalledPackageCheck3(Context context) {
        this.context = context;
    }

    @Override
    public String getId() {
        return (String) EncodedKeys2.encodedKeyE.decrypt();
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<ListResult2<DeviceInfoPayload2>> callback) {
        // Casts the singleton to OctopusImpl2, so any other Octopus implementation throws
        // ClassCastException here.
        XorFileStore deviceInfo = ((OctopusImpl2) Octopus.getInstance()).getDeviceInfo();
        List<String> packageNames = deviceInfo.readPackageNames();
        List<PackageInfo> packageInfos = PackageUtil.getPackageInfos(this.context, packageNames);
        if (CollectionUtils2.isEmpty(packageInfos)) {
            callback.onResult(emptyResult());
            return;
        }
        List<NamedValue<DeviceInfoPayload2>> values = new ArrayList<>();
        for (PackageInfo packageInfo : packageInfos) {
            DeviceInfoPayload2 info = AppInfo.fromPackageInfo(packageInfo).loadApplication(packageInfo, false).setSignatureHash(ApkHashCache.getDigestWithProvider(packageInfo, deviceInfo)).loadPermission(this.context, packageInfo.packageName).loadAppLabel(this.context).loadInstaller(this.context).toModel();
            // Each entry is keyed by package name. Its message joins the name with the payload's
            // SDK level, so a package at level 30 gives a message ending "with version 30 exists".
            values.add(new NamedValue<>(packageInfo.packageName, info, (packageInfo.packageName + " with version " + info.getSdkLevel()) + " exists"));
        }
        if (ListUtils.isNotEmpty(values)) {
            callback.onResult(new ListResult2<>(false, values));
        } else {
            callback.onResult(emptyResult());
        }
    }
}
