/*
 * Pairs a decoded tag with a ResultFactory that is created anew on each getSource call, so callers
 * never share an instance.
 */
package io.codevo.misalix.octopus.internal;

public class ProviderFactory4 implements ProviderFactory<Loggable2> {

  @Override
  public String getTag() {
    return (String) LookupKeys.stringKey9.decrypt();
  }

  @Override
  public Provider2<Loggable2> getSource() {
    return new ResultFactory();
  }
}
