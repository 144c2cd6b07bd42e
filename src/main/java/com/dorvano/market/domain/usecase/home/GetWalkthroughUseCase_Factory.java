/*
 * Supplies GetWalkthroughUseCase objects, built from a walkthrough repository and a dispatcher,
 * through newInstance on every get call. The home items factory takes a provider of this use case,
 * so this factory can feed it, and each home use case then gets a new walkthrough use case.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.market.repository.WalkthroughRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO dispatcher qualifier selects which dispatcher binding is injected.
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
public final class GetWalkthroughUseCase_Factory implements Factory<GetWalkthroughUseCase> {
  public final Provider<WalkthroughRepository> walkthroughRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetWalkthroughUseCase_Factory(
      Provider<WalkthroughRepository> walkthroughRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.walkthroughRepositoryProvider = walkthroughRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetWalkthroughUseCase get() {
    // The repository provider is resolved before the dispatcher provider. An exception from either
    // stops construction, and null values are passed on unchecked.
    return newInstance(walkthroughRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetWalkthroughUseCase_Factory create(
      Provider<WalkthroughRepository> walkthroughRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetWalkthroughUseCase_Factory(walkthroughRepositoryProvider, coroutineDispatcherProvider);
  }

  // Builds the walkthrough use case from values the caller already holds.
  public static GetWalkthroughUseCase newInstance(WalkthroughRepository walkthroughRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetWalkthroughUseCase(walkthroughRepository, coroutineDispatcher);
  }
}
