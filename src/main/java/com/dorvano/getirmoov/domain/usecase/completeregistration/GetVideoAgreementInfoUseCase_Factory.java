/*
 * Builds GetVideoAgreementInfoUseCase instances on demand from a repository provider, a
 * MoovVideoAgreementInfoUIMapper provider and a CoroutineDispatcher provider. create() and the
 * constructor only keep the providers. All resolution happens inside get(), which delegates the
 * actual construction to newInstance.
 */
package com.dorvano.getirmoov.domain.usecase.completeregistration;

import com.dorvano.getirmoov.domain.mapper.MoovVideoAgreementInfoUIMapper;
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
public final class GetVideoAgreementInfoUseCase_Factory implements Factory<GetVideoAgreementInfoUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovVideoAgreementInfoUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetVideoAgreementInfoUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovVideoAgreementInfoUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetVideoAgreementInfoUseCase get() {
    // The repository, mapper and dispatcher are fetched in that order on every call, so two get()
    // calls produce two separate use cases. A provider failure stops the call before the use case
    // constructor runs.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  // The static creation path wraps the providers without touching them. Nothing is fetched until
  // the factory's get() is called.
  public static GetVideoAgreementInfoUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<MoovVideoAgreementInfoUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetVideoAgreementInfoUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  // The construction step used by get(). It passes its three arguments straight to the use case
  // constructor, which expects repository, mapper and dispatcher in this order.
  public static GetVideoAgreementInfoUseCase newInstance(MoovRepository repository,
      MoovVideoAgreementInfoUIMapper mapper, CoroutineDispatcher dispatcher) {
    return new GetVideoAgreementInfoUseCase(repository, mapper, dispatcher);
  }
}
