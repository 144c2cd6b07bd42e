package io.codevo.misalix.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * Exposes a single case, the accessibility apps provider, under a fixed identifier.
 */
public class ServiceChecks implements CaseContainer<AccessibilityCheck> {
    public final List checks;

    public ServiceChecks(Context context) {
        // Arrays.asList gives a fixed-size list, so cases cannot be added or removed later.
        this.checks = Arrays.asList(new AccessibilityAppsProvider(context));
    }

    @Override
    public String getId() {
        return "CDV-SC-11";
    }

    @Override
    public List<AccessibilityCheck> getCases() {
        return checks;
    }
}
