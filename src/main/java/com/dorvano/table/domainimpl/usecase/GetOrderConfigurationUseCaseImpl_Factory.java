/*
 * Builds GetOrderConfigurationUseCaseImpl from a coroutine context, a ConfigurationApi and an
 * OrderConfigurationMapper. create stores one Provider for each, and get resolves all three on
 * every call and passes them to newInstance, which calls the constructor. The same
 * ConfigurationApi type also feeds the home and profile configuration use cases; whether they
 * share one object is up to its provider. The mapper provider can be
 * OrderConfigurationMapper_Factory. QualifierMetadata records com.dorvano.table.di.IODispatcher
 * for Dagger's binding lookup.
 */
package com.dorvano.table.domainimpl.usecase;

import com.dorvano.table.api.ConfigurationApi;
import com.dorvano.table.domainimpl.mapper.OrderConfigurationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata({
    "com.dorvano.table.di.IODispatcher"
})
public final class GetOrderConfigurationUseCaseImpl_Factory implements Factory<GetOrderConfigurationUseCaseImpl> {
  public final Provider<CoroutineContext> contextProvider;

  public final Provider<ConfigurationApi> configurationApiProvider;

  public final Provider<OrderConfigurationMapper> orderConfigurationMapperProvider;

  public GetOrderConfigurationUseCaseImpl_Factory(Provider<CoroutineContext> contextProvider,
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<OrderConfigurationMapper> orderConfigurationMapperProvider) {
    this.contextProvider = contextProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.orderConfigurationMapperProvider = orderConfigurationMapperProvider;
  }

  // Each call asks every provider again and constructs a new use case, so none of the three
  // dependencies is cached by this factory.
  @Override
  public GetOrderConfigurationUseCaseImpl get() {
    return newInstance(contextProvider.get(), configurationApiProvider.get(), orderConfigurationMapperProvider.get());
  }

  public static GetOrderConfigurationUseCaseImpl_Factory create(
      Provider<CoroutineContext> contextProvider,
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<OrderConfigurationMapper> orderConfigurationMapperProvider) {
    return new GetOrderConfigurationUseCaseImpl_Factory(contextProvider, configurationApiProvider, orderConfigurationMapperProvider);
  }

  // Callers holding all three dependencies can use this to skip the providers; it simply forwards
  // them in constructor order.
  public static GetOrderConfigurationUseCaseImpl newInstance(CoroutineContext context,
      ConfigurationApi configurationApi, OrderConfigurationMapper orderConfigurationMapper) {
    return new GetOrderConfigurationUseCaseImpl(context, configurationApi, orderConfigurationMapper);
  }
}
