/*
 * Builds ArtisanSearchTabViewModel instances for Dagger. Each get() constructs a fresh view model
 * from the repository provider, then sets its client repository through the base view model's
 * members injector. create wraps the two providers in a factory, and newInstance is the
 * constructor-only step that get() reuses.
 */
package com.dorvano.getirartisan.feature.artisansearch;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanSearchTabViewModel_Factory implements Factory<ArtisanSearchTabViewModel> {
  /**
   * Supplies the constructor argument; it is queried anew on every get().
   */
  public final Provider<ArtisanRepositoryProvider> repositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanSearchTabViewModel_Factory(Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ArtisanSearchTabViewModel get() {
    ArtisanSearchTabViewModel instance = newInstance(repositoryProvider.get());
    // Runs after the constructor, so the client repository is still unset while
    // ArtisanSearchTabViewModel's constructor executes.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  public static ArtisanSearchTabViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanSearchTabViewModel_Factory(repositoryProvider, clientRepositoryProvider);
  }

  /**
   * Passes only the repository; the client repository is left for the member injection step in
   * get().
   */
  public static ArtisanSearchTabViewModel newInstance(ArtisanRepositoryProvider repository) {
    return new ArtisanSearchTabViewModel(repository);
  }
}
