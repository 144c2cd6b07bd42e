/*
 * Groups two AbstractSource cases, a certificate check and a local socket probe, under a fixed id
 * for a CaseContainer consumer.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class ProviderRegistry2 implements CaseContainer<AbstractSource<?>> {

    public final List<AbstractSource<?>> cases;

    public ProviderRegistry2(Context context) {
        // Consumers see the cases in the order of this fixed-size list.
        this.cases = Arrays.asList(new CertificateCheck(), new LocalSocketProbe()
        );
    }

    @Override
    public String getId() {
        return "CDV-AA-A";
    }

    @Override
    public List<AbstractSource<?>> getCases() {
        return cases;
    }
}
