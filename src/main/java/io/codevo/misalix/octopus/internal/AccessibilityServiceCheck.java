package io.codevo.misalix.octopus.internal;

import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;

final class AccessibilityServiceCheck extends PushFilter {

    public AccessibilityServiceCheck() {}

    @Override
    public boolean accepts(MatchRule rule) {
        return PackageMatchRule.HAS_ACCESSIBILITY_SERVICE.equals(rule.getType());
    }

    @Override
    public int getPriority() {
        return 4;
    }

    @Override
    public boolean matches3(PackageRecord packageRecord, MatchRule matchRule) {
        PackageInfo pkg = packageRecord.getPackageInfo();
        // services is null unless the PackageInfo was fetched with GET_SERVICES. A null or empty
        // array counts as no match.
        ServiceInfo[] services = pkg.services;
        if(CollectionUtils2.isArrayEmpty(services)) return false;
        for(ServiceInfo s : services){
            // A service guarded by this permission is an accessibility service, and one such
            // service is enough to match.
            if("android.permission.BIND_ACCESSIBILITY_SERVICE".equals(s.permission)){
                return true;
            }
        }
        return false;
    }
}
