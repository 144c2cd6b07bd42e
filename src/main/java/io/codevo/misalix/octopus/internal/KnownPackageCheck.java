/*
 * Reports which packages from the list in ServiceKeys.serviceKey are installed. run asks
 * PackageUtil for those names and turns each found package into a NamedValue keyed by its name,
 * with a message such as "name with version 30 exists". A non-empty list goes to the callback in a
 * StringListResponse built with false; otherwise defaultResult() is sent.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KnownPackageCheck extends AbstractCheck2 {

    public final Context context;

    public KnownPackageCheck(Context context) {
        this.context = context;
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<StringListResponse> cb) {
        final List<PackageInfo> packageInfos = PackageUtil.getPackageInfos(context, Arrays.asList((String[]) ServiceKeys.serviceKey.get()));
        if (ListUtils.isNotEmpty(packageInfos)) {
            final List<NamedValue<String>> payloads = new ArrayList<>();

            for (final PackageInfo dlLoadedPackage : packageInfos) {
                final DeviceInfoPayload2 appInfo = AppInfo.fromPackageInfo(dlLoadedPackage).toModel();
                final String pattern = "%s with version %s exists";
                // A null SDK level is written as the text null, because %s accepts any object.
                final String format = String.format(pattern, appInfo.getName(), appInfo.getSdkLevel());
                final NamedValue<String> namedValue = new NamedValue<>(appInfo.getName(), format);
                payloads.add(namedValue);
            }
            StringListResponse response = new StringListResponse(false, payloads);
            cb.onResult(response);
        } else {
            cb.onResult(defaultResult());
        }
    }

    @Override
    public String getId() {
        return (String) ObfuscatedKeys2.knownPackageCheckId.get();
    }

}
