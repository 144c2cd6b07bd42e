/*
 * Builds GetProfileUseCaseImpl instances for Dagger from four providers: a coroutine context, the
 * client API, the ClientIdWorker and the ProfileMapper. The static create stores the providers
 * once. get reads each provider in constructor order and passes the values to newInstance, which
 * is the only place the constructor is called. No instance is kept here, so each get call builds a
 * new use case.
 */
package com.dorvano.table.domainimpl.usecase;

import com.dorvano.table.api.ClientApi;
import com.dorvano.table.domainimpl.component.ClientIdWorker;
import com.dorvano.table.domainimpl.mapper.ProfileMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.table.di.IODispatcher")
public final class GetProfileUseCaseImpl_Factory implements Factory<GetProfileUseCaseImpl> {
  /**
   * The class metadata marks this context as the IODispatcher-qualified one, so the use case
   * receives that dispatcher rather than some other CoroutineContext binding.
   */
  public final Provider<CoroutineContext> contextProvider;

  public final Provider<ClientApi> apiProvider;

  public final Provider<ClientIdWorker> workerProvider;

  public final Provider<ProfileMapper> mapperProvider;

  public GetProfileUseCaseImpl_Factory(Provider<CoroutineContext> contextProvider,
      Provider<ClientApi> apiProvider, Provider<ClientIdWorker> workerProvider,
      Provider<ProfileMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.workerProvider = workerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetProfileUseCaseImpl get() {
    return newInstance(contextProvider.get(), apiProvider.get(), workerProvider.get(), mapperProvider.get());
  }

  public static GetProfileUseCaseImpl_Factory create(Provider<CoroutineContext> contextProvider,
      Provider<ClientApi> apiProvider, Provider<ClientIdWorker> workerProvider,
      Provider<ProfileMapper> mapperProvider) {
    return new GetProfileUseCaseImpl_Factory(contextProvider, apiProvider, workerProvider, mapperProvider);
  }

  public static GetProfileUseCaseImpl newInstance(CoroutineContext context, ClientApi api,
      ClientIdWorker worker, ProfileMapper mapper) {
    return new GetProfileUseCaseImpl(context, api, worker, mapper);
  }
}
