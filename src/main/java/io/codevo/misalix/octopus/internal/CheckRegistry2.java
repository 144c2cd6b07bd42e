/*
 * Groups nine checks under the fixed id "CDV-SC-1" and returns them as one list in construction
 * order; three of them receive the Context passed to the constructor.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class CheckRegistry2 implements CaseContainer<AbstractCheck3> {
    public final List list;

    public CheckRegistry2(Context context) {
        // Arrays.asList gives a fixed-size list backed by the array, so callers of getCases cannot
        // add or remove checks; each registry builds its own check instances.
        list = Arrays.asList(new AbstractCheck3[]{
                new PackageCheckTask(context),
                new InstalledPackageCheck4(context),
                new ContextTimeChecker(context),
                new BuildPropertyCheck(),
                new ProcessOutputCheck(),
                new BuildTagsCheck(),
                new ProcessProbeCheck(),
                new SuspiciousAppCheck(),
                new PackageSignatureCheck()
        });
    }

    /**
     * Returns the id of the group.
     */
    @Override
    public String getId() {
        return "CDV-SC-1";
    }

    /**
     * Returns the checks of the group.
     */
    @Override
    public List<AbstractCheck3> getCases() {
        return list;
    }
}
