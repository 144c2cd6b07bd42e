package io.codevo.misalix.octopus.internal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import io.codevo.misalix.octopus.OctopusActivity;
import io.codevo.misalix.octopus.exception.OctopusException;

import java.util.List;

/**
 * Opens the system uninstall screen for one or more packages. The user confirms each removal.
 */
public class PackageUninstaller {

	public interface Callback2{

		void onResult(boolean hasUninstalled, OctopusException exception);
	}

	/**
	 * A null activity starts nothing and only logs. The intents are sent on the UI thread.
	 */
	public static void uninstallPackages(Activity activity, List<String> packages){
		if(activity != null) {
			activity.runOnUiThread(()-> startUninstallIntents(packages, activity));
			return;
		}
		Log2.logWtf("#UMU02#");
	}

	/**
	 * Runs through an OctopusActivity from the network config. Its onCreate launches the uninstall
	 * screen and its onActivityResult reports the outcome.
	 */
	public static void startUninstall(AppComponents components, Activity activity, String packageName, Callback2 callback){
		components.getNetworkConfig()
				.setActivity(activity)
				.onCreate((octopusActivity, bundle) -> onUninstallStarted(packageName, callback, octopusActivity, bundle))
				.onActivityResult((activity1, requestCode, resultCode, data) -> onUninstallResult(callback, components, packageName, activity1, requestCode, resultCode, data)).start();
	}

	/**
	 * Finishes the host activity before reporting. A cancelled result always reports false. Any
	 * other result code reports whether the package is now absent, checked on the device rather
	 * than taken from the result.
	 */
	public static void onUninstallResult(Callback2 callback, AppComponents components, String packageName, OctopusActivity activity, int requestCode, int resultCode, Intent data) {
		String.format("Result code: %s data", resultCode);
		activity.finish();
		if(callback != null){
			if(resultCode != Activity.RESULT_CANCELED)
				callback.onResult(!PackageUtils.isPackageInstalled(components.getContext(), packageName), null);
			else
				callback.onResult(false, null);
		}
	}

	/**
	 * A null or empty name starts nothing and never calls the callback. If the screen cannot
	 * start, the callback gets false and an exception.
	 */
	public static void uninstallPackage(String packageName, OctopusActivity activity, Callback2 callback){
		if(StringUtils.isNotEmpty(packageName)) {
			try {
				Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
				intent.setData(Uri.parse("package:" + packageName));
				// Asks the uninstaller to send a result back, which arrives at onUninstallResult.
				intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
				activity.startActivityForResult(intent, 550);
			} catch (Exception e) {
				Log2.logWtf("#UMU01#" + packageName + " : " + e.getMessage());
				if(callback != null)callback.onResult(false, new OctopusException("#UMU01#"));
			}
		}
	}

	public static void onUninstallStarted(String packageName, Callback2 callback, OctopusActivity activity, Bundle bundle) {
		activity.runOnUiThread(()-> uninstallPackage(packageName, activity, callback));
	}

	/**
	 * No results are collected. A null list does nothing, and a name that fails is logged while
	 * the loop goes on with the rest.
	 */
	public static void startUninstallIntents(List packages, Activity activity){
		if(packages != null){
			for(String packageName : (List<String>) packages){
				try {
					Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
					intent.setData(Uri.parse("package:" + packageName));
					intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
					activity.startActivity(intent);
				} catch (Exception e) {
					Log2.logWtf("#UMU01#" + packageName + " : " + e.getMessage());
				}
			}
		}
	}

}
