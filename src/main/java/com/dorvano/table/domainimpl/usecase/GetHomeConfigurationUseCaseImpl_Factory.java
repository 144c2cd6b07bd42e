/*
 * Builds GetHomeConfigurationUseCaseImpl from a coroutine context, a ClientIdWorker, a
 * ConfigurationApi and a HomeConfigurationMapper. create keeps the four providers, get resolves
 * them and passes the results to newInstance, and newInstance calls the constructor directly.
 * ClientIdWorker is also a dependency of CreateOrderUseCaseImpl, so the worker provider is shared
 * with that factory when both are bound to the same provider. ConfigurationApi feeds the order and
 * profile configuration use cases too. QualifierMetadata lists com.dorvano.table.di.IODispatcher
 * as the qualifier Dagger matches here.
 */
package com.dorvano.table.domainimpl.usecase;

import com.dorvano.table.api.ConfigurationApi;
import com.dorvano.table.domainimpl.component.ClientIdWorker;
import com.dorvano.table.domainimpl.mapper.HomeConfigurationMapper;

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
public final class GetHomeConfigurationUseCaseImpl_Factory implements Factory<GetHomeConfigurationUseCaseImpl> {
  public final Provider<CoroutineContext> contextProvider;

  // May be backed by ClientIdWorker_Factory, which in turn asks for a ClientApi and a
  // ClientStorage each time a worker is built.
  public final Provider<ClientIdWorker> clientIdWorkerProvider;

  public final Provider<ConfigurationApi> configurationApiProvider;

  public final Provider<HomeConfigurationMapper> homeConfigurationMapperProvider;

  public GetHomeConfigurationUseCaseImpl_Factory(Provider<CoroutineContext> contextProvider,
      Provider<ClientIdWorker> clientIdWorkerProvider,
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<HomeConfigurationMapper> homeConfigurationMapperProvider) {
    this.contextProvider = contextProvider;
    this.clientIdWorkerProvider = clientIdWorkerProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.homeConfigurationMapperProvider = homeConfigurationMapperProvider;
  }

  // Each call resolves context, worker, API and mapper in that order, so a failing provider stops
  // construction before later providers are asked.
  @Override
  public GetHomeConfigurationUseCaseImpl get() {
    return newInstance(contextProvider.get(), clientIdWorkerProvider.get(), configurationApiProvider.get(), homeConfigurationMapperProvider.get());
  }

  public static GetHomeConfigurationUseCaseImpl_Factory create(
      Provider<CoroutineContext> contextProvider, Provider<ClientIdWorker> clientIdWorkerProvider,
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<HomeConfigurationMapper> homeConfigurationMapperProvider) {
    return new GetHomeConfigurationUseCaseImpl_Factory(contextProvider, clientIdWorkerProvider, configurationApiProvider, homeConfigurationMapperProvider);
  }

  public static GetHomeConfigurationUseCaseImpl newInstance(CoroutineContext context,
      ClientIdWorker clientIdWorker, ConfigurationApi configurationApi,
      HomeConfigurationMapper homeConfigurationMapper) {
    return new GetHomeConfigurationUseCaseImpl(context, clientIdWorker, configurationApi, homeConfigurationMapper);
  }
}
