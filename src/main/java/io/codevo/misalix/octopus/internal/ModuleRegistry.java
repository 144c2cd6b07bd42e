/*
 * Creates thirteen AbstractCheck instances once, at construction, and exposes them in that order
 * as the cases of a container whose id is the literal "CDV-SC-3".
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class ModuleRegistry implements CaseContainer<AbstractCheck<?>> {
  public final List<AbstractCheck<?>> modules;

  public ModuleRegistry(Context context) {
    // Arrays.asList returns a fixed-size list, so callers of getCases can replace entries but
    // cannot add or remove them; only MockLocationCheck receives the context.
    this.modules =
        Arrays.asList(
            new CallerFrameCheck(),
            new PrefixedListCheck(),
            new SslContextCheck(),
            new CertificateCheck2(),
            new ReflectionCheck(),
            new HookedMethodCheck(),
            new MockLocationCheck(context),
            new DeviceCheck(),
            new LocationSignalSource(),
            new ItemListFetcher(),
            new ResultCheck(),
            new SessionCheck(),
            new PeriodicStringCase());
  }

  @Override
  public String getId() {
    return "CDV-SC-3";
  }

  @Override
  public List<AbstractCheck<?>> getCases() {
    // Returns the same list on every call rather than a copy.
    return modules;
  }
}
