/*
 * Builds ArtisanReturnViewModel instances for Dagger. get passes the repository provider's value
 * to the constructor through newInstance and then sets the client repository through the base view
 * model's member injector. Nothing is cached, so each get call produces a new view model. create
 * wires the two providers in.
 */
package com.dorvano.local.returnorder;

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
public final class ArtisanReturnViewModel_Factory implements Factory<ArtisanReturnViewModel> {
  public final Provider<ArtisanRepositoryProvider> repositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanReturnViewModel_Factory(Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ArtisanReturnViewModel get() {
    ArtisanReturnViewModel instance = newInstance(repositoryProvider.get());
    // This write happens after construction, so the constructor cannot rely on the client
    // repository being set.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  public static ArtisanReturnViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanReturnViewModel_Factory(repositoryProvider, clientRepositoryProvider);
  }

  /**
   * This path runs the constructor only, and the client repository must be injected separately.
   */
  public static ArtisanReturnViewModel newInstance(ArtisanRepositoryProvider repository) {
    return new ArtisanReturnViewModel(repository);
  }
}
