/*
 * Builds BNPLCollectionPreferenceUpdateUseCase objects from a coroutine dispatcher and a
 * collection-preference repository, both drawn from providers at the moment get() runs.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.collectionpreference;

import com.dorvano.finance.gfbnpl.domain.repository.collectionpreference.BNPLCollectionPreferenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLCollectionPreferenceUpdateUseCase_Factory implements Factory<BNPLCollectionPreferenceUpdateUseCase> {
  /**
   * Looked up on every get() call; the factory keeps no resolved dispatcher of its own.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLCollectionPreferenceRepository> repositoryProvider;

  public BNPLCollectionPreferenceUpdateUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLCollectionPreferenceRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call constructs a separate use case, so two injected instances share no state held inside
   * the use case object itself.
   */
  @Override
  public BNPLCollectionPreferenceUpdateUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers, so calling it twice yields two independent
   * factories.
   */
  public static BNPLCollectionPreferenceUpdateUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLCollectionPreferenceRepository> repositoryProvider) {
    return new BNPLCollectionPreferenceUpdateUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Constructs the use case straight from the two arguments.
   */
  public static BNPLCollectionPreferenceUpdateUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLCollectionPreferenceRepository repository) {
    return new BNPLCollectionPreferenceUpdateUseCase(dispatcher, repository);
  }
}
