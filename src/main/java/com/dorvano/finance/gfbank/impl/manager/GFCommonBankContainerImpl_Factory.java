/*
 * Assembles a GFCommonBankContainerImpl from four collaborators: the configuration, environment,
 * bank provider and JSON parser managers. create() stores one provider for each collaborator.
 * get() resolves all four in constructor order and calls newInstance(), which passes them to the
 * constructor by position. Because the factory keeps only providers, it can be built before any of
 * the managers exists.
 */
package com.dorvano.finance.gfbank.impl.manager;

import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager;
import com.dorvano.finance.gfcore.manager.GFConfigurationManager;
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;
import com.dorvano.finance.gfcore.manager.GFJsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope lets Dagger hand back a cached container where it can, but this factory itself
 * builds a new container on every get().
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class GFCommonBankContainerImpl_Factory implements Factory<GFCommonBankContainerImpl> {
  public final Provider<GFConfigurationManager> configurationManagerProvider;

  public final Provider<GFEnvironmentManager> environmentManagerProvider;

  public final Provider<GFBankProviderManager> bankProviderManagerProvider;

  public final Provider<GFJsonParser> jsonParserProvider;

  public GFCommonBankContainerImpl_Factory(
      Provider<GFConfigurationManager> configurationManagerProvider,
      Provider<GFEnvironmentManager> environmentManagerProvider,
      Provider<GFBankProviderManager> bankProviderManagerProvider,
      Provider<GFJsonParser> jsonParserProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.bankProviderManagerProvider = bankProviderManagerProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public GFCommonBankContainerImpl get() {
    // The providers are resolved from left to right, so the configuration manager is obtained
    // first. If any provider throws, no container is built and the exception reaches the caller.
    return newInstance(configurationManagerProvider.get(), environmentManagerProvider.get(), bankProviderManagerProvider.get(), jsonParserProvider.get());
  }

  public static GFCommonBankContainerImpl_Factory create(
      Provider<GFConfigurationManager> configurationManagerProvider,
      Provider<GFEnvironmentManager> environmentManagerProvider,
      Provider<GFBankProviderManager> bankProviderManagerProvider,
      Provider<GFJsonParser> jsonParserProvider) {
    return new GFCommonBankContainerImpl_Factory(configurationManagerProvider, environmentManagerProvider, bankProviderManagerProvider, jsonParserProvider);
  }

  /**
   * Lets code outside the Dagger graph build a container from managers it already holds, skipping
   * the providers entirely.
   */
  public static GFCommonBankContainerImpl newInstance(
      GFConfigurationManager configurationManager, GFEnvironmentManager environmentManager,
      GFBankProviderManager bankProviderManager, GFJsonParser jsonParser) {
    return new GFCommonBankContainerImpl(configurationManager, environmentManager, bankProviderManager, jsonParser);
  }
}
