/*
 * Builds ClearTimerCacheUseCase objects from a repository provider and a coroutine dispatcher
 * provider. create keeps both providers, get resolves them at request time, and newInstance runs
 * the constructor with them in the order it declares. Nothing else is stored between calls.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.food.repository.GetirFoodCommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The listed qualifier picks which CoroutineDispatcher binding reaches dispatcherProvider.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClearTimerCacheUseCase_Factory implements Factory<ClearTimerCacheUseCase> {
  public final Provider<GetirFoodCommonRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ClearTimerCacheUseCase_Factory(Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClearTimerCacheUseCase get() {
    // Resolves the repository, then the dispatcher, and returns a freshly constructed use case
    // every time.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ClearTimerCacheUseCase_Factory create(
      Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ClearTimerCacheUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Arguments are forwarded by position; the repository must precede the dispatcher.
  public static ClearTimerCacheUseCase newInstance(GetirFoodCommonRepository repository,
      CoroutineDispatcher dispatcher) {
    return new ClearTimerCacheUseCase(repository, dispatcher);
  }
}
