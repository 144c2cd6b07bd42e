package io.codevo.misalix.octopus.internal;

import android.content.pm.PackageInfo;

public class TargetSdkRule extends PushFilter {

    /**
     * Only the first value is used. An unparsable value makes the comparison always true:
     * MAX_VALUE for lower-or-equal, -1 for higher-or-equal. Example: value "30" with target 33
     * gives false for lower-or-equal.
     */
    @Override
    public boolean matches3(PackageRecord packageDetailsRepresentation, MatchRule configuration) {
        PackageInfo packageInfo = packageDetailsRepresentation == null || packageDetailsRepresentation.getPackageInfo() == null ? null : packageDetailsRepresentation.getPackageInfo();
        if (packageInfo == null || packageInfo.applicationInfo == null || CollectionUtils2.isEmpty(configuration.getValues())) {
            return false;
        }
        final int targetSdk = packageInfo.applicationInfo.targetSdkVersion;
        final String targetSdkString = (String) configuration.getValues().get(0);
        switch (configuration.getType()) {
            case TARGET_SDK_LOWER_OR_EQUAL_TO:
                return targetSdk <= MathUtils2.parseIntOr(targetSdkString, Integer.MAX_VALUE);
            case TARGET_SDK_HIGHER_OR_EQUAL_TO:
                return targetSdk >= MathUtils2.parseIntOr(targetSdkString, -1);
            default:
                return false;
        }
    }

    @Override
    public boolean accepts(MatchRule matchRule) {
        // Switching on a null enum would throw, so a null type is rejected first.
        if (matchRule.getType() == null) {
            return false;
        }
        switch (matchRule.getType()) {
            case TARGET_SDK_LOWER_OR_EQUAL_TO:
            case TARGET_SDK_HIGHER_OR_EQUAL_TO:
                return true;
            default:
                return false;
        }
    }
}
