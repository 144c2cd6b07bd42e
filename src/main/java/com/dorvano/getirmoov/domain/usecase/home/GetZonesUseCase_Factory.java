/*
 * Supplies the zones use case to Dagger from two providers, the repository and a coroutine
 * dispatcher. create builds the factory. get resolves both providers and forwards them through
 * newInstance to the use case constructor.
 */
package com.dorvano.getirmoov.domain.usecase.home;

import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The binding is unscoped, and the named qualifier belongs to an injected dependency, so the graph
 * must provide a value under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetZonesUseCase_Factory implements Factory<GetZonesUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Stores both providers unresolved until get.
  public GetZonesUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // A new use case is built on every call, with the repository fetched first and then the
  // dispatcher.
  @Override
  public GetZonesUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetZonesUseCase_Factory create(Provider<MoovRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetZonesUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Argument order follows the use case constructor.
  public static GetZonesUseCase newInstance(MoovRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetZonesUseCase(repository, dispatcher);
  }
}
