/*
 * Pairs a decoded tag with a new ProtectionFlagsParser on each getSource call, so callers never
 * share a parser.
 */
package io.codevo.misalix.octopus.internal;

public class ReflectionProviderFactory implements ProviderFactory<SampleGate> {
  @Override
  public String getTag() {
    return (String) LookupKeys.stringKey6.decrypt();
  }

  @Override
  public Provider2<SampleGate> getSource() {
    return new ProtectionFlagsParser();
  }
}
