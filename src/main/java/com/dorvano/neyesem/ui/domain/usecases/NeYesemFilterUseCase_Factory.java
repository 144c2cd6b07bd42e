/*
 * Builds filter use cases from a repository and a coroutine dispatcher in the same way as the
 * dashboard factory. The constructor stores the providers unresolved, and get resolves both on
 * each call and hands them to newInstance. The static create and newInstance methods let callers
 * start from either providers or ready values.
 */
package com.dorvano.neyesem.ui.domain.usecases;

import com.dorvano.neyesem.ui.data.models.neyesem.GetirNeYesemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class NeYesemFilterUseCase_Factory implements Factory<NeYesemFilterUseCase> {
  public final Provider<GetirNeYesemRepository> repositoryProvider;

  /**
   * The dispatcher comes from the qualified binding recorded in the qualifier metadata above the
   * class.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public NeYesemFilterUseCase_Factory(Provider<GetirNeYesemRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Both providers are resolved in the constructor's parameter order, repository first, and a new
   * use case is returned every time.
   */
  @Override
  public NeYesemFilterUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static NeYesemFilterUseCase_Factory create(
      Provider<GetirNeYesemRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NeYesemFilterUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static NeYesemFilterUseCase newInstance(GetirNeYesemRepository repository,
      CoroutineDispatcher dispatcher) {
    return new NeYesemFilterUseCase(repository, dispatcher);
  }
}
