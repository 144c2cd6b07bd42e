/*
 * Checks that the running app's package name, and optionally its signature model, match expected
 * values, then reports success or a single mismatch. A null expectedPackage skips both checks, so
 * the signature is compared only when a package is also expected.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import java.util.Collections;

public class PackageCheck extends SignalTask {
    public final Context context;
    public final String expectedPackage;
    public final String expectedSignature;

    public PackageCheck(Context context, String expectedPackage, String expectedSignature) {
        this.context = context;
        this.expectedPackage = expectedPackage;
        this.expectedSignature = expectedSignature;
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<JsonListResult> listener) {
        if(expectedPackage != null) {
            final String actualPackage = context.getPackageName();
            // Comparing from the expected side means a null actual name counts as a mismatch
            // instead of throwing; the pair records kind P, the expected name and the actual name.
            if (!expectedPackage.equals(actualPackage)) {
                KeyValuePair2 mismatch = new KeyValuePair2<>("P", expectedPackage, actualPackage);
                listener.onResult(new JsonListResult(false, Collections.singletonList(mismatch)));
                return;
            }
            if(expectedSignature != null) {
                final AppInfo appInfo = AppInfo.forPackageName(context, actualPackage);
                final DeviceInfoPayload2 payload = appInfo.toModel();
                // The value compared is the model text from AppInfo.toModel(); a mismatch is
                // reported as kind C and returns before the success result.
                final String actualSignature = payload.getModel();
                if (!expectedSignature.equals(actualSignature)) {
                    KeyValuePair2 mismatch = new KeyValuePair2<>("C", expectedSignature, actualSignature);
                    listener.onResult(new JsonListResult(false, Collections.singletonList(mismatch)));
                    return;
                }
            }
        }
        listener.onResult(SignalTask.success());
    }

    @Override
    public String getId() {
        final String id = (String) ConfigKeys3.packageCheckKey.decrypt();
        return id;
    }
}
