/*
 * Builds CreateOrderUseCaseImpl from a coroutine context, an OrderApi, an OrderMapper and a
 * ClientIdWorker, each reached through its own Provider. create stores the four providers, and get
 * resolves them and passes the results to newInstance, which calls the constructor. Dagger's
 * Factory extends Provider, so the OrderMapper_Factory and ClientIdWorker_Factory in these
 * packages can serve as the mapper and worker providers. QualifierMetadata names
 * com.dorvano.table.di.IODispatcher, the qualifier Dagger matches when supplying this factory's
 * dependencies.
 */
package com.dorvano.table.domainimpl.usecase;

import com.dorvano.table.api.OrderApi;
import com.dorvano.table.domainimpl.component.ClientIdWorker;
import com.dorvano.table.domainimpl.mapper.OrderMapper;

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
public final class CreateOrderUseCaseImpl_Factory implements Factory<CreateOrderUseCaseImpl> {
  public final Provider<CoroutineContext> contextProvider;

  public final Provider<OrderApi> orderApiProvider;

  public final Provider<OrderMapper> orderMapperProvider;

  public final Provider<ClientIdWorker> clientIdWorkerProvider;

  public CreateOrderUseCaseImpl_Factory(Provider<CoroutineContext> contextProvider,
      Provider<OrderApi> orderApiProvider, Provider<OrderMapper> orderMapperProvider,
      Provider<ClientIdWorker> clientIdWorkerProvider) {
    this.contextProvider = contextProvider;
    this.orderApiProvider = orderApiProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.clientIdWorkerProvider = clientIdWorkerProvider;
  }

  // Java evaluates the four provider calls left to right, so dependencies are resolved in
  // parameter order; if any provider throws, the constructor never runs and no use case is
  // returned.
  @Override
  public CreateOrderUseCaseImpl get() {
    return newInstance(contextProvider.get(), orderApiProvider.get(), orderMapperProvider.get(), clientIdWorkerProvider.get());
  }

  public static CreateOrderUseCaseImpl_Factory create(Provider<CoroutineContext> contextProvider,
      Provider<OrderApi> orderApiProvider, Provider<OrderMapper> orderMapperProvider,
      Provider<ClientIdWorker> clientIdWorkerProvider) {
    return new CreateOrderUseCaseImpl_Factory(contextProvider, orderApiProvider, orderMapperProvider, clientIdWorkerProvider);
  }

  // Lets callers that already hold all four dependencies build the use case without going through
  // providers.
  public static CreateOrderUseCaseImpl newInstance(CoroutineContext context, OrderApi orderApi,
      OrderMapper orderMapper, ClientIdWorker clientIdWorker) {
    return new CreateOrderUseCaseImpl(context, orderApi, orderMapper, clientIdWorker);
  }
}
