package io.codevo.misalix.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class SecurityCheckRegistry implements CaseContainer<SecurityCheck> {

    public final List<SecurityCheck> checks;

    public SecurityCheckRegistry(Context mContext) {
        // Arrays.asList gives a fixed-size list, so callers of getCases cannot add or remove
        // checks.
        this.checks = Arrays.asList(
                new ProviderStatusCheck(mContext)
        );
    }

    @Override
    public String getId() {
        // Fixed registry id, returned as a literal.
        return "CDV-SC-6";
    }

    @Override
    public List<SecurityCheck> getCases() {
        return this.checks;
    }
    
}
