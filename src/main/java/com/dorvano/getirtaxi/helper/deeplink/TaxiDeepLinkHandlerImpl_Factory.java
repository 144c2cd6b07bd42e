/*
 * Builds TaxiDeepLinkHandlerImpl objects for Dagger by pulling a ConfigurationRepository from the
 * stored provider on each get() and passing it to newInstance, which calls the constructor.
 */
package com.dorvano.getirtaxi.helper.deeplink;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiDeepLinkHandlerImpl_Factory implements Factory<TaxiDeepLinkHandlerImpl> {
  /**
   * Asked for a repository once per get() call, never at construction time, so the repository is
   * resolved lazily.
   */
  public final Provider<ConfigurationRepository> repositoryProvider;

  public TaxiDeepLinkHandlerImpl_Factory(Provider<ConfigurationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaxiDeepLinkHandlerImpl get() {
    // Each call builds a new handler; whether handlers share one repository depends on the
    // provider's own scoping.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point Dagger uses to wrap a provider.
   */
  public static TaxiDeepLinkHandlerImpl_Factory create(
      Provider<ConfigurationRepository> repositoryProvider) {
    return new TaxiDeepLinkHandlerImpl_Factory(repositoryProvider);
  }

  /**
   * Direct constructor call, usable without any provider when the repository is already at hand.
   */
  public static TaxiDeepLinkHandlerImpl newInstance(ConfigurationRepository repository) {
    return new TaxiDeepLinkHandlerImpl(repository);
  }
}
