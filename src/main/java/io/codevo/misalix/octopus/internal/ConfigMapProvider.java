/*
 * Supplies a new StateParser as the parser for Map<String, Descriptor> results, paired with a tag
 * string from StringLookup.
 */
package io.codevo.misalix.octopus.internal;

import java.util.Map;

public class ConfigMapProvider implements ProviderFactory<Map<String, Descriptor>> {

  @Override
  public ResultParser<Map<String, Descriptor>> getSource() {
    return new StateParser();
  }

  @Override
  public String getTag() {
    return StringLookup.stringKey15.decrypt();
  }
}
