package io.codevo.misalix.octopus.internal;

/** Extracts a string value. */
public class StringSource implements ProviderFactory<String> {

  @Override
  public Provider2<String> getSource() {
    // Returns a new parser on every call.
    return new PassThroughStringParser();
  }

  @Override
  public String getTag() {
    return LookupKeys.stringKey17.decrypt();
  }
}
