package io.codevo.misalix.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class CheckRegistry6 implements CaseContainer<SignalTask> {

    public final List<SignalTask> checks;

    public CheckRegistry6(final Context context, final String expectedPackageName,
                          final String expectedSignatureHashEncoded) {

        // Arrays.asList gives a fixed-size list, and getCases hands out this same list. Callers
        // can replace entries but cannot add or remove them.
        checks = Arrays.asList(
                new ApkChecksumCheck(context),
                new InstallStateChecker(context),
                new PackageCheck(context, expectedPackageName, expectedSignatureHashEncoded)
        );
    }

    @Override
    public List<SignalTask> getCases() {
        return checks;
    }

    @Override
    public String getId() {
        // Fixed id, independent of the constructor arguments.
        return "CDV-SC-8";
    }
}
