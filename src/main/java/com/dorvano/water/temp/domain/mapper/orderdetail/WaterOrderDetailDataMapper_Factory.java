/*
 * Supplies WaterOrderDetailDataMapper objects, built from a ConfigurationRepository, a
 * ResourceHelper and a WaterOrderStatusDataMapper. Each dependency sits behind its own provider,
 * and get() resolves all three before calling the constructor through newInstance. The status
 * mapper type is the one built by WaterOrderStatusDataMapper_Factory, while the repository and
 * resource helper come from the core packages.
 */
package com.dorvano.water.temp.domain.mapper.orderdetail;

import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterOrderDetailDataMapper_Factory implements Factory<WaterOrderDetailDataMapper> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<WaterOrderStatusDataMapper> orderStatusDataMapperProvider;

  public WaterOrderDetailDataMapper_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<WaterOrderStatusDataMapper> orderStatusDataMapperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.orderStatusDataMapperProvider = orderStatusDataMapperProvider;
  }

  @Override
  public WaterOrderDetailDataMapper get() {
    // Resolution order is configuration repository, resource helper, then status mapper. A new
    // detail mapper is built on each call.
    return newInstance(configurationRepositoryProvider.get(), resourceHelperProvider.get(), orderStatusDataMapperProvider.get());
  }

  /**
   * Stores the providers unresolved, so creating the factory does not build any dependency.
   */
  public static WaterOrderDetailDataMapper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<WaterOrderStatusDataMapper> orderStatusDataMapperProvider) {
    return new WaterOrderDetailDataMapper_Factory(configurationRepositoryProvider, resourceHelperProvider, orderStatusDataMapperProvider);
  }

  /**
   * Parameters must stay in the constructor's order: repository, resource helper, status mapper.
   */
  public static WaterOrderDetailDataMapper newInstance(
      ConfigurationRepository configurationRepository, ResourceHelper resourceHelper,
      WaterOrderStatusDataMapper orderStatusDataMapper) {
    return new WaterOrderDetailDataMapper(configurationRepository, resourceHelper, orderStatusDataMapper);
  }
}
