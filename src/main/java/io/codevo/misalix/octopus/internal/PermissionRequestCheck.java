/*
 * Package filter for uses-permission rules: a package matches when any permission it requests is
 * among the rule's values.
 */
package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.List;

final class PermissionRequestCheck extends PushFilter {

    public PermissionRequestCheck() {}

    @Override
    public int getPriority() {
        // Fixed priority value reported to the filter framework.
        return 4096;
    }

    @Override
    public boolean matches3(PackageRecord item, MatchRule rule) {
        // A missing or empty value list never matches, and neither does a package that requests no
        // permissions.
        if (rule.getValues() == null || rule.getValues().size() == 0) return false;
        if (item.getPackageInfo().requestedPermissions == null) return false;
        List<String> selected = new ArrayList<>(rule.getValues());
        for (String permission : item.getPackageInfo().requestedPermissions) {
            if (CollectionUtils2.contains(selected, permission)) return true;
        }
        return false;
    }

    @Override
    public boolean accepts(MatchRule rule) {
        return PackageMatchRule.USES_PERMISSION.equals(rule.getType());
    }

}
