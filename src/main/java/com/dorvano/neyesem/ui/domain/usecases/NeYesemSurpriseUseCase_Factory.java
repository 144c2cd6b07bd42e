/*
 * Builds surprise use cases from a repository and a coroutine dispatcher. The providers are held
 * from construction, and get resolves them on each call and passes them to newInstance, which runs
 * the use case constructor. create and newInstance are static entry points for callers that hold
 * providers or values that are already resolved.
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
public final class NeYesemSurpriseUseCase_Factory implements Factory<NeYesemSurpriseUseCase> {
  public final Provider<GetirNeYesemRepository> repositoryProvider;

  /**
   * The dispatcher is bound through the qualifier listed in the class's qualifier metadata.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public NeYesemSurpriseUseCase_Factory(Provider<GetirNeYesemRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Nothing is cached, so each call constructs a fresh use case from whatever the providers return
   * at that moment.
   */
  @Override
  public NeYesemSurpriseUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static NeYesemSurpriseUseCase_Factory create(
      Provider<GetirNeYesemRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NeYesemSurpriseUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static NeYesemSurpriseUseCase newInstance(GetirNeYesemRepository repository,
      CoroutineDispatcher dispatcher) {
    return new NeYesemSurpriseUseCase(repository, dispatcher);
  }
}
