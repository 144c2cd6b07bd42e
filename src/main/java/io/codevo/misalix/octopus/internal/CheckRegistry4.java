package io.codevo.misalix.octopus.internal;

import java.util.Arrays;
import java.util.List;

public final class CheckRegistry4 {

    /**
     * Arrays.asList returns a fixed-size list, so add or remove throws. Each call builds new check
     * instances in this order.
     */
    public static List<PushFilter> defaultChecks() {
        return Arrays.asList(
                new PermissionRequestCheck(),
                new AppOriginFilter(),
                new AppOriginRegexRule(),
                new SourceDirectoryRegexRule(),
                new CertificateSignatureCheck(),
                new TargetSdkRule(),
                new AccessibilityServiceCheck(),
                new UnknownNetworkFilter(),
                new DeviceNameRegexRule(),
                new PackageNameRule()
        );
    }
}
