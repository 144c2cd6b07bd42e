/*
 * Provides BNPLCollectionPreferenceConstantsUseCase instances, each built from a coroutine
 * dispatcher and a collection-preference repository taken from the two providers the factory
 * holds. The constructor only stores the providers, and no dependency is resolved until get() is
 * called.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.collectionpreference;

import com.dorvano.finance.gfbnpl.domain.repository.collectionpreference.BNPLCollectionPreferenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is declared, so the graph calls get() for every injection point rather than reusing one
 * instance.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLCollectionPreferenceConstantsUseCase_Factory implements Factory<BNPLCollectionPreferenceConstantsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLCollectionPreferenceRepository> repositoryProvider;

  public BNPLCollectionPreferenceConstantsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLCollectionPreferenceRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Two provider lookups happen per call, first the dispatcher and then the repository.
   */
  @Override
  public BNPLCollectionPreferenceConstantsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLCollectionPreferenceConstantsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLCollectionPreferenceRepository> repositoryProvider) {
    return new BNPLCollectionPreferenceConstantsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Same construction as get(), but with arguments that are already resolved.
   */
  public static BNPLCollectionPreferenceConstantsUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLCollectionPreferenceRepository repository) {
    return new BNPLCollectionPreferenceConstantsUseCase(dispatcher, repository);
  }
}
