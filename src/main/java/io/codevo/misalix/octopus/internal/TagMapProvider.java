/*
 * Supplies a new ResultParser2 as the parser for Map<String, Available> results, paired with a tag
 * string from StringLookup.
 */
package io.codevo.misalix.octopus.internal;

import java.util.Map;

public class TagMapProvider implements ProviderFactory<Map<String, Available>> {

  @Override
  public ResultParser<Map<String, Available>> getSource() {
    return new ResultParser2();
  }

  @Override
  public String getTag() {
    return StringLookup.stringKey11.decrypt();
  }
}
