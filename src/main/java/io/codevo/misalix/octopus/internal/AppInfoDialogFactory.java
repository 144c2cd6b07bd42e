/*
 * Builds a dialog showing an installed app's icon, label, version name and first-install time,
 * looked up by the package name an ExtendedPayload carries. buildDialog gathers the app data
 * first, then asks the wrapped AlertDialogFactory for a builder and sets an AppInfoView as its
 * content. Any other payload type, or a package the PackageManager cannot find, yields null
 * instead of a builder.
 */
package io.codevo.misalix.octopus.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfoDialogFactory implements DialogBuilderFactory {
    /**
     * Supplies the base builder that buildDialog then fills with the app view.
     */
    public final AlertDialogFactory dialogFactory;

    public AppInfoDialogFactory(AlertDialogFactory dialogFactory) {
        this.dialogFactory = dialogFactory;
    }

    @Override
    public AlertDialog.Builder buildDialog(Activity activity, ConfigPayload2 configPayload2) {
        // Only ExtendedPayload carries a package name, so callers must handle a null builder for
        // every other payload.
        if (!(configPayload2 instanceof ExtendedPayload)) {
            return null;
        }
        String packageName = ((ExtendedPayload)configPayload2).getExtraValue();
        try {
            // The app data is looked up before the base builder is made, so a missing package
            // returns without building anything.
            AppInfoView.AppInfo buildAppInfo = buildAppInfo(activity, packageName);
            AlertDialog.Builder buildDialog = this.dialogFactory.buildDialog(activity, configPayload2);
            buildDialog.setView(new AppInfoView(activity, buildAppInfo));
            return buildDialog;
        }
        catch (PackageManager.NameNotFoundException e) {
            // The package name is appended to the log tag so the failed lookup can be identified.
            Log2.logSevere("#SDS04#" + packageName, e);
            return null;
        }
    }

    /**
     * Makes three separate PackageManager lookups by the same name, and any of them can throw
     * NameNotFoundException to the caller; subtitle and install time stay unset if getPackageInfo
     * returns null.
     */
    public static AppInfoView.AppInfo buildAppInfo(Activity activity, String s) throws PackageManager.NameNotFoundException {
        AppInfoView.AppInfo appInfo = new AppInfoView.AppInfo();
        PackageManager packageManager = activity.getPackageManager();
        appInfo.setIcon(packageManager.getApplicationIcon(s));
        appInfo.setTitle(packageManager.getApplicationLabel(packageManager.getApplicationInfo(s, 0)));
        PackageInfo packageInfo = packageManager.getPackageInfo(s, 0);
        if (packageInfo != null) {
            appInfo.setSubtitle(packageInfo.versionName);
            appInfo.setInstalledAt(packageInfo.firstInstallTime);
        }
        return appInfo;
    }

}
