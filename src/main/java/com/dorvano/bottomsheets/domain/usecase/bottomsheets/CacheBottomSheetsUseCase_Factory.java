/*
 * Builds CacheBottomSheetsUseCase instances from a repository provider and a dispatcher provider.
 * create wraps the two providers once, and each later get call reads both providers at that moment
 * and hands the values to newInstance, which calls the constructor. The factory keeps no instance,
 * so every get returns a new use case.
 */
package com.dorvano.bottomsheets.domain.usecase.bottomsheets;

import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository;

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
public final class CacheBottomSheetsUseCase_Factory implements Factory<CacheBottomSheetsUseCase> {
  public final Provider<BottomSheetsRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CacheBottomSheetsUseCase_Factory(Provider<BottomSheetsRepository> repositoryProvider,
                                          Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CacheBottomSheetsUseCase get() {
    // Dependencies are resolved here rather than when the factory is built, so a failing provider
    // shows up on the first get call and not while the factory is being wired.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CacheBottomSheetsUseCase_Factory create(
      Provider<BottomSheetsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CacheBottomSheetsUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Lets callers that already hold both dependencies skip the providers; the argument order
  // follows the use case constructor.
  public static CacheBottomSheetsUseCase newInstance(BottomSheetsRepository repository,
                                                     CoroutineDispatcher dispatcher) {
    return new CacheBottomSheetsUseCase(repository, dispatcher);
  }
}
