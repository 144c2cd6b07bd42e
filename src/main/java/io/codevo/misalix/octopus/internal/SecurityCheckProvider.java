/*
 * Supplies a fixed, single-element list of security checks holding a SimSerialCheck, under a
 * constant identifier.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class SecurityCheckProvider implements CaseContainer<BaseSecurityCheck> {

    public final List<BaseSecurityCheck> checks;

    public SecurityCheckProvider(Context context) {
        BaseSecurityCheck[] securityChecks = {
                new SimSerialCheck(context)
        };

        // Arrays.asList gives a fixed-size list backed by the array, so add or remove on the list
        // getCases returns throws UnsupportedOperationException.
        checks = Arrays.asList(securityChecks);

    }

    @Override
    public String getId() {
        return "CDV-SC-9";
    }

    @Override
    public List<BaseSecurityCheck> getCases() {
        return checks;
    }
}
