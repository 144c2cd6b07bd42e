/*
 * Groups two checks, AdbEnabledCheck and DevelopmentSettingsCheck, under the fixed id CDV-SC-12.
 * The list is built once from the context, and because it comes from Arrays.asList it is
 * fixed-size.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class SecurityCheckSet implements CaseContainer<AbstractIntegrityTask> {

    public final List<AbstractIntegrityTask> checks;

    @Override
    public String getId() {
        return "CDV-SC-12";
    }

    @Override
    public List<AbstractIntegrityTask> getCases() {
        return checks;
    }

    public SecurityCheckSet(Context context) {
        checks = Arrays.asList(
                new AdbEnabledCheck(context),
                new DevelopmentSettingsCheck(context)
        );
    }
}
