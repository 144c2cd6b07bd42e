/*
 * Builds ArtisanBannerWorker instances for Dagger. The three providers are stored once, and each
 * get() call pulls a value from every provider and passes them to newInstance, which calls the
 * worker's constructor. create does the same job as the public constructor. newInstance can also
 * be called directly with dependencies that are already built.
 */
package com.dorvano.getirartisan.feature.banner.worker;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.customersupport_api.CustomerSupportApi;
import com.dorvano.local.api.LocalApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanBannerWorker_Factory implements Factory<ArtisanBannerWorker> {
  /**
   * This field and the two providers below are kept for the factory's whole lifetime and are read
   * again on every get().
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<LocalApi> localApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public ArtisanBannerWorker_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LocalApi> localApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.localApiProvider = localApiProvider;
    this.customerSupportApiProvider = customerSupportApiProvider;
  }

  @Override
  public ArtisanBannerWorker get() {
    // Provider order must match the worker constructor's parameter order. Each call asks every
    // provider again, so whether workers share a dependency depends on how that provider is
    // scoped, not on this class.
    return newInstance(configurationRepositoryProvider.get(), localApiProvider.get(), customerSupportApiProvider.get());
  }

  public static ArtisanBannerWorker_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LocalApi> localApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider) {
    return new ArtisanBannerWorker_Factory(configurationRepositoryProvider, localApiProvider, customerSupportApiProvider);
  }

  public static ArtisanBannerWorker newInstance(ConfigurationRepository configurationRepository,
      LocalApi localApi, CustomerSupportApi customerSupportApi) {
    return new ArtisanBannerWorker(configurationRepository, localApi, customerSupportApi);
  }
}
