/*
 * Builds GFKeyGeneratorImpl objects from a configuration manager and an environment manager. The
 * two providers are stored at construction time and resolved only inside get(). get() passes the
 * two resolved values to newInstance(), producing a new generator on every call with nothing
 * cached.
 */
package com.dorvano.finance.gfcrypto.impl.generator;

import com.dorvano.finance.gfcore.manager.GFConfigurationManager;
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GFKeyGeneratorImpl_Factory implements Factory<GFKeyGeneratorImpl> {
  public final Provider<GFConfigurationManager> configurationManagerProvider;

  public final Provider<GFEnvironmentManager> environmentManagerProvider;

  /**
   * Only keeps the provider references; no dependency is resolved until get() runs.
   */
  public GFKeyGeneratorImpl_Factory(Provider<GFConfigurationManager> configurationManagerProvider, Provider<GFEnvironmentManager> environmentManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public GFKeyGeneratorImpl get() {
    // Configuration is fetched before environment, matching the GFKeyGeneratorImpl constructor
    // order. An exception from either provider propagates and no generator is built.
    return newInstance(configurationManagerProvider.get(), environmentManagerProvider.get());
  }

  public static GFKeyGeneratorImpl_Factory create(Provider<GFConfigurationManager> configurationManagerProvider, Provider<GFEnvironmentManager> environmentManagerProvider) {
    // Returns a new factory on every call, because each factory holds its own pair of providers.
    return new GFKeyGeneratorImpl_Factory(configurationManagerProvider, environmentManagerProvider);
  }

  public static GFKeyGeneratorImpl newInstance(GFConfigurationManager configurationManager, GFEnvironmentManager environmentManager) {
    // Usable directly when both managers are already available, without going through providers.
    return new GFKeyGeneratorImpl(configurationManager, environmentManager);
  }
}
