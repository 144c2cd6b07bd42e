/*
 * Dagger factory for PrioritisedCardWorker, whose only dependency is a PrioritisedCardRepository.
 * The repository provider is stored by create() and queried inside get(), which forwards the
 * result to newInstance for construction.
 */
package com.dorvano.core.domain.worker;

import com.dorvano.core.repository.PrioritisedCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrioritisedCardWorker_Factory implements Factory<PrioritisedCardWorker> {
  public final Provider<PrioritisedCardRepository> repositoryProvider;

  public PrioritisedCardWorker_Factory(Provider<PrioritisedCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrioritisedCardWorker get() {
    // The @QualifierMetadata on this class lists no qualifier, so the repository is looked up by
    // type alone.
    return newInstance(repositoryProvider.get());
  }

  public static PrioritisedCardWorker_Factory create(
      Provider<PrioritisedCardRepository> repositoryProvider) {
    return new PrioritisedCardWorker_Factory(repositoryProvider);
  }

  public static PrioritisedCardWorker newInstance(PrioritisedCardRepository repository) {
    return new PrioritisedCardWorker(repository);
  }
}
