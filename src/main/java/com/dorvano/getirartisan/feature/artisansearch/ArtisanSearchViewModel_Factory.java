/*
 * Creates ArtisanSearchViewModel objects for Dagger. Each get() calls the constructor with a
 * repository from its provider, then hands the instance and a client repository to the base view
 * model's members injector. create bundles the providers, and newInstance does construction alone.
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
public final class ArtisanSearchViewModel_Factory implements Factory<ArtisanSearchViewModel> {
  /**
   * Read on every get(), so each view model receives whatever this provider returns at that
   * moment.
   */
  public final Provider<ArtisanRepositoryProvider> repositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanSearchViewModel_Factory(Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ArtisanSearchViewModel get() {
    ArtisanSearchViewModel instance = newInstance(repositoryProvider.get());
    // Field injection follows construction, so ArtisanSearchViewModel's constructor cannot see the
    // client repository yet.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  public static ArtisanSearchViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanSearchViewModel_Factory(repositoryProvider, clientRepositoryProvider);
  }

  /**
   * Takes only the repository; the client repository is set afterwards in get().
   */
  public static ArtisanSearchViewModel newInstance(ArtisanRepositoryProvider repository) {
    return new ArtisanSearchViewModel(repository);
  }
}
