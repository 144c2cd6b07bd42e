/*
 * Supplies GetQueryParamsFaqUseCase instances built from a MoovRepository provider, a
 * GetQueryParamsFaqUIMapper provider and a CoroutineDispatcher provider. The factory keeps the
 * providers without resolving them. get() fetches one value from each and delegates construction
 * to newInstance.
 */
package com.dorvano.getirmoov.domain.usecase.home;

import com.dorvano.getirmoov.domain.mapper.GetQueryParamsFaqUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetQueryParamsFaqUseCase_Factory implements Factory<GetQueryParamsFaqUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<GetQueryParamsFaqUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetQueryParamsFaqUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<GetQueryParamsFaqUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetQueryParamsFaqUseCase get() {
    // Each call requests new values from all three providers, in repository, mapper, dispatcher
    // order, and builds a separate use case. A provider failure propagates out and no use case is
    // made.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static GetQueryParamsFaqUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<GetQueryParamsFaqUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetQueryParamsFaqUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  // Builds the use case from concrete values; the argument order must stay aligned with the use
  // case constructor's parameters.
  public static GetQueryParamsFaqUseCase newInstance(MoovRepository repository,
      GetQueryParamsFaqUIMapper mapper, CoroutineDispatcher dispatcher) {
    return new GetQueryParamsFaqUseCase(repository, mapper, dispatcher);
  }
}
