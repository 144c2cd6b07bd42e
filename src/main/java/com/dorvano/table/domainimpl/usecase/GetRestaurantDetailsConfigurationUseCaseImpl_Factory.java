/*
 * Supplies GetRestaurantDetailsConfigurationUseCaseImpl objects to Dagger from three providers:
 * the IODispatcher-qualified coroutine context, the configuration API and the
 * details-configuration mapper. create stores the providers. get reads each one and passes the
 * values to newInstance, which is the only place the constructor is invoked. The scope metadata is
 * empty and the factory holds no instance, so each get returns a fresh object.
 */
package com.dorvano.table.domainimpl.usecase;

import com.dorvano.table.api.ConfigurationApi;
import com.dorvano.table.domainimpl.mapper.RestaurantDetailsConfigurationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.table.di.IODispatcher")
public final class GetRestaurantDetailsConfigurationUseCaseImpl_Factory implements Factory<GetRestaurantDetailsConfigurationUseCaseImpl> {
  public final Provider<CoroutineContext> contextProvider;

  public final Provider<ConfigurationApi> configurationApiProvider;

  public final Provider<RestaurantDetailsConfigurationMapper> mapperProvider;

  public GetRestaurantDetailsConfigurationUseCaseImpl_Factory(
      Provider<CoroutineContext> contextProvider, Provider<ConfigurationApi> configurationApiProvider,
      Provider<RestaurantDetailsConfigurationMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetRestaurantDetailsConfigurationUseCaseImpl get() {
    // Providers are read in constructor-parameter order. Whether a provider returns a shared
    // object or a new one depends on that provider's binding, not on this factory.
    return newInstance(contextProvider.get(), configurationApiProvider.get(), mapperProvider.get());
  }

  public static GetRestaurantDetailsConfigurationUseCaseImpl_Factory create(
      Provider<CoroutineContext> contextProvider, Provider<ConfigurationApi> configurationApiProvider,
      Provider<RestaurantDetailsConfigurationMapper> mapperProvider) {
    return new GetRestaurantDetailsConfigurationUseCaseImpl_Factory(contextProvider, configurationApiProvider, mapperProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this directly and skip the providers
   * entirely.
   */
  public static GetRestaurantDetailsConfigurationUseCaseImpl newInstance(CoroutineContext context,
      ConfigurationApi configurationApi, RestaurantDetailsConfigurationMapper mapper) {
    return new GetRestaurantDetailsConfigurationUseCaseImpl(context, configurationApi, mapper);
  }
}
