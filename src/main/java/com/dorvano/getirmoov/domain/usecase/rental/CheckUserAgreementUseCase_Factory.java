/*
 * Builds CheckUserAgreementUseCase objects for Dagger from providers of a MoovRepository, a
 * MoovCheckUserAgreementUIMapper and a CoroutineDispatcher. get draws one value from each provider
 * and forwards them to newInstance, which constructs the use case. create is a static way to
 * obtain the factory itself.
 */
package com.dorvano.getirmoov.domain.usecase.rental;

import com.dorvano.getirmoov.domain.mapper.MoovCheckUserAgreementUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The class is unscoped according to the empty scope metadata, so the result is not cached and the
 * factory is asked again whenever the use case is needed.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class CheckUserAgreementUseCase_Factory implements Factory<CheckUserAgreementUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovCheckUserAgreementUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CheckUserAgreementUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovCheckUserAgreementUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckUserAgreementUseCase get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static CheckUserAgreementUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<MoovCheckUserAgreementUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CheckUserAgreementUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * Takes resolved dependencies by position in the constructor's order (repository, mapper,
   * dispatcher) and adds no logic of its own.
   */
  public static CheckUserAgreementUseCase newInstance(MoovRepository repository,
      MoovCheckUserAgreementUIMapper mapper, CoroutineDispatcher dispatcher) {
    return new CheckUserAgreementUseCase(repository, mapper, dispatcher);
  }
}
