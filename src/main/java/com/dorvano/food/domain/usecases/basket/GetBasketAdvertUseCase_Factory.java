/*
 * Builds GetBasketAdvertUseCase objects from a GetirBasketAdvertRepository provider and a
 * dispatcher provider. The factory holds both providers and reads from them only inside get(). It
 * then forwards the two values, repository first, through newInstance to the constructor,
 * producing a new object per call.
 */
package com.dorvano.food.domain.usecases.basket;

import com.dorvano.food.repository.GetirBasketAdvertRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * GetirIoDispatcher is the recorded qualifier, so dispatcherProvider should be the provider for
 * the dispatcher bound under that name. No scope is listed, which leaves caching to whoever wraps
 * this factory.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetBasketAdvertUseCase_Factory implements Factory<GetBasketAdvertUseCase> {
  public final Provider<GetirBasketAdvertRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetBasketAdvertUseCase_Factory(
      Provider<GetirBasketAdvertRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetBasketAdvertUseCase get() {
    // Resolution happens here and not at construction, so the providers may be bound after this
    // factory is created.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetBasketAdvertUseCase_Factory create(
      Provider<GetirBasketAdvertRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetBasketAdvertUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetBasketAdvertUseCase newInstance(GetirBasketAdvertRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetBasketAdvertUseCase(repository, dispatcher);
  }
}
