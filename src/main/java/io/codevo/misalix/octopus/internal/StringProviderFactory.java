/*
 * Pairs a decoded tag with a new PassThroughStringParser, created on every getSource call.
 */
package io.codevo.misalix.octopus.internal;

public class StringProviderFactory implements ProviderFactory<String> {
  
  @Override
  public String getTag() {
    return (String) LookupKeys.stringKey22.decrypt();
  }

  @Override
  public Provider2<String> getSource() {
    return new PassThroughStringParser();
  }
}
