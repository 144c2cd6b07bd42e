/*
 * Builds the fixed set of five package and permission checks and exposes them as the cases of one
 * container with the ID CDV-SC-5.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class CheckRegistry implements CaseContainer<ResultTask> {

    public final List<ResultTask> checks;

    /**
     * Only InstalledPackageCheck receives the rule source. PermissionCheck shares the GlobalHolder
     * singleton.
     */
    public CheckRegistry(Context context, DataSource2<List<NamedRangeRule>> ruleDataSource) {

        PackageExistsCheck packageExistsCheck = new PackageExistsCheck();
        InstalledPackageCheck2 installedPackageCheck2 = new InstalledPackageCheck2(context);
        InstalledPackageCheck installedPackageCheck = new InstalledPackageCheck(context, ruleDataSource);
        InstalledPackageCheck3 installedPackageCheck3 = new InstalledPackageCheck3(context);

        GlobalHolder globalHolder = GlobalHolder.getInstance();
        PermissionCheck permissionCheck = new PermissionCheck(context, globalHolder);

        // Arrays.asList gives a fixed-size list in this order. Elements can be replaced, but add
        // or remove throws UnsupportedOperationException.
        this.checks = Arrays.asList(
                packageExistsCheck,
                installedPackageCheck2,
                installedPackageCheck,
                installedPackageCheck3,
                permissionCheck
        );
    }

    @Override
    public String getId() {
        return "CDV-SC-5";
    }

    @Override
    public List<ResultTask> getCases() {
        return this.checks;
    }
}
