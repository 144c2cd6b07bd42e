/*
 * Builds dashboard use cases for Dagger from a repository and a coroutine dispatcher. The two
 * providers are stored when the factory is constructed. Each call to get asks both providers for a
 * value and passes them to newInstance, which calls the use case constructor. The static create
 * method wraps providers, and newInstance takes values that are already resolved.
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
public final class NeYesemDashboardUseCase_Factory implements Factory<NeYesemDashboardUseCase> {
  public final Provider<GetirNeYesemRepository> repositoryProvider;

  /**
   * This provider supplies the dispatcher bound under the qualifier named in the class's qualifier
   * metadata, not an unqualified dispatcher binding.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public NeYesemDashboardUseCase_Factory(Provider<GetirNeYesemRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Nothing is cached here, so every call builds a new use case. Whether the repository and
   * dispatcher are shared between calls depends only on how their providers are scoped.
   */
  @Override
  public NeYesemDashboardUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static NeYesemDashboardUseCase_Factory create(
      Provider<GetirNeYesemRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NeYesemDashboardUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static NeYesemDashboardUseCase newInstance(GetirNeYesemRepository repository,
      CoroutineDispatcher dispatcher) {
    return new NeYesemDashboardUseCase(repository, dispatcher);
  }
}
