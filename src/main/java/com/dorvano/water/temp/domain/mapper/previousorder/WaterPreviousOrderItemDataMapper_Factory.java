/*
 * Builds WaterPreviousOrderItemDataMapper objects for Dagger from three dependencies: a
 * ConfigurationRepository, a StatusBadgeMapper and a ResourceHelper. The constructor or create()
 * stores one provider for each. get() pulls a value from every provider and hands them to
 * newInstance(), which passes them on to the mapper's constructor in the same order.
 */
package com.dorvano.water.temp.domain.mapper.previousorder;

import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterPreviousOrderItemDataMapper_Factory implements Factory<WaterPreviousOrderItemDataMapper> {
  /**
   * Providers are stored as given, with no null check, so a null provider fails with a
   * NullPointerException only when get() calls it.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<StatusBadgeMapper> statusBadgeMapperProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public WaterPreviousOrderItemDataMapper_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StatusBadgeMapper> statusBadgeMapperProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.statusBadgeMapperProvider = statusBadgeMapperProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public WaterPreviousOrderItemDataMapper get() {
    // Java evaluates the arguments left to right, so the repository is requested first, then the
    // badge mapper, then the resource helper, and a throwing provider stops the build.
    return newInstance(configurationRepositoryProvider.get(), statusBadgeMapperProvider.get(), resourceHelperProvider.get());
  }

  public static WaterPreviousOrderItemDataMapper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StatusBadgeMapper> statusBadgeMapperProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new WaterPreviousOrderItemDataMapper_Factory(configurationRepositoryProvider, statusBadgeMapperProvider, resourceHelperProvider);
  }

  public static WaterPreviousOrderItemDataMapper newInstance(
      ConfigurationRepository configurationRepository, StatusBadgeMapper statusBadgeMapper,
      ResourceHelper resourceHelper) {
    return new WaterPreviousOrderItemDataMapper(configurationRepository, statusBadgeMapper, resourceHelper);
  }
}
