/*
 * Creates A/B test containers from a map pairing each test identifier with an object of the
 * module's own Provider type, distinct from javax.inject.Provider. Each get resolves the map again
 * and passes it to a new container.
 */
package com.dorvano.finance.gfabtool.impl;

import com.dorvano.finance.gfabtool.identifier.ABTestIdentifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ABTestContainerImpl_Factory implements Factory<ABTestContainerImpl> {
  // The outer javax Provider yields the whole map; the inner type is written with its full name
  // because its simple name clashes with the imported Provider.
  public final Provider<Map<ABTestIdentifier, com.dorvano.finance.gfabtool.impl.provider.Provider>> providerMapProvider;

  public ABTestContainerImpl_Factory(
      Provider<Map<ABTestIdentifier, com.dorvano.finance.gfabtool.impl.provider.Provider>> providerMapProvider) {
    this.providerMapProvider = providerMapProvider;
  }

  @Override
  public ABTestContainerImpl get() {
    return newInstance(providerMapProvider.get());
  }

  public static ABTestContainerImpl_Factory create(
      Provider<Map<ABTestIdentifier, com.dorvano.finance.gfabtool.impl.provider.Provider>> providerMapProvider) {
    return new ABTestContainerImpl_Factory(providerMapProvider);
  }

  // Static path for callers that already have the map; it goes straight into the container
  // constructor.
  public static ABTestContainerImpl newInstance(
      Map<ABTestIdentifier, com.dorvano.finance.gfabtool.impl.provider.Provider> providerMap) {
    return new ABTestContainerImpl(providerMap);
  }
}
