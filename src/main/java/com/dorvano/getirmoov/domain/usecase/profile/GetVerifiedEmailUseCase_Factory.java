/*
 * Builds GetVerifiedEmailUseCase instances for Dagger from three providers: a MoovRepository, a
 * MoovVerifiedEmailUIMapper and a CoroutineDispatcher. create wraps the providers in a factory.
 * get resolves each provider and hands the results to newInstance, which calls the use case
 * constructor. The factory holds no state beyond the three providers, so no call order is
 * required.
 */
package com.dorvano.getirmoov.domain.usecase.profile;

import com.dorvano.getirmoov.domain.mapper.MoovVerifiedEmailUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks the class as unscoped. The qualifier metadata records that one
 * constructor parameter is qualified with GetirIoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetVerifiedEmailUseCase_Factory implements Factory<GetVerifiedEmailUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovVerifiedEmailUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetVerifiedEmailUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovVerifiedEmailUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetVerifiedEmailUseCase get() {
    // The providers are resolved again on every call, and newInstance always uses new, so each get
    // returns a new use case.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static GetVerifiedEmailUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<MoovVerifiedEmailUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetVerifiedEmailUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static GetVerifiedEmailUseCase newInstance(MoovRepository repository,
      MoovVerifiedEmailUIMapper mapper, CoroutineDispatcher dispatcher) {
    return new GetVerifiedEmailUseCase(repository, mapper, dispatcher);
  }
}
