/*
 * Groups six AbstractCheck2 cases under one fixed identifier, so a CaseContainer consumer can
 * iterate them in a known order.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class CollectorRegistry implements CaseContainer<AbstractCheck2> {

    public final List<AbstractCheck2> cases;

    public CollectorRegistry(Context context) {
        // Arrays.asList gives a fixed-size list in exactly this order, and adding to it at runtime
        // throws. Only two of the six checks take the Context.
        this.cases = Arrays.asList(new AppListCheck(), new EmptyCollector(), new PatternCheckTask(), new RegexPackageCheck(),
                new KnownPackageCheck(context), new InstalledAppsCheck(context));
    }


    @Override
    public String getId() {
        return "CDV-SC-4";
    }

    @Override
    public List<AbstractCheck2> getCases() {
        return cases;
    }
}
