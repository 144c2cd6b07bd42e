/*
 * Base for checks that report a JsonListResult; success() builds a successful result whose item
 * list is null.
 */
package io.codevo.misalix.octopus.internal;

public abstract class SignalTask implements SecurityCheck2<JsonListResult> {

  @Override
  public abstract void run(SecurityCheck2.ResultCallback2<JsonListResult> listener);

  public static JsonListResult success() {
    return new JsonListResult(true, null);
  }

  @Override
  public abstract String getId();

}
