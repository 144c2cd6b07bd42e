/*
 * Periodic check that inspects the last fused location for signs of a mock provider and reports
 * them as a SignalResult<Boolean>. When location permission or the Play Services location classes
 * are unavailable, it reports successResult() without querying. It does the same when no last
 * location exists. Otherwise each indicator that fires adds one NamedValue carrying the location's
 * provider name. Any such entry replaces the success result with one built from that list.
 */
package io.codevo.misalix.octopus.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Annotations.EnabledMarker
@Annotations.Periodic(interval = 30, timeUnit = TimeUnit.SECONDS)
public class MockLocationCheck extends AbstractCheck<Boolean> {

    public final Context context;

    public MockLocationCheck(Context context) {
        this.context = context;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void run(final ResultCallback2<SignalResult<Boolean>> callback) {

        // Both early exits report the same success result as a clean location, so the result alone
        // does not show whether the query ran.
        if (!PermissionUtils.hasLocationPermission(context) || !isPlayServicesAvailable()) {
            callback.onResult(successResult());
            return;
        }

        // The callback is invoked from this success listener once the last known location
        // resolves, not on the calling thread.
        LocationServices.getFusedLocationProviderClient(context).getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(final Location location) {
                if (location == null) {
                    callback.onResult(successResult());
                    return;
                }
                List<NamedValue<Boolean>> detectors = new ArrayList<>();
                int apiLevel = Build.VERSION.SDK_INT;
                if (location.isFromMockProvider()) {
                    detectors.add(new NamedValue<>(
                            (String) MockLocationKeys.key2.decrypt(),
                            true,
                            location.getProvider()
                    ));
                }
                // Location.isMock exists only from API 31 (S), so the level test must come first
                // and short-circuits on older devices. On API 31 and above a mocked location can
                // add both entries.
                if (apiLevel >= Build.VERSION_CODES.S && location.isMock()) {
                    detectors.add(new NamedValue<>((String) MockLocationKeys.key1.decrypt(), true, location.getProvider()));
                }
                if (detectors.isEmpty()) {
                    callback.onResult(successResult());
                } else {
                    callback.onResult(new SignalResult<>(false, detectors));
                }
            }
        });
    }

    @Override
    public String getId() {
        return (String) CheckIdKeys.idKey.decrypt();
    }

    /**
     * Resolving the class reference throws, for example NoClassDefFoundError, when the Play
     * Services location library is absent, which yields false. Once it resolves, the name
     * comparison passes.
     */
    public final boolean isPlayServicesAvailable() {
        try {
            return !"".equals(FusedLocationProviderClient.class.getName());
        } catch (Throwable error) {
            return false;
        }
    }
}
