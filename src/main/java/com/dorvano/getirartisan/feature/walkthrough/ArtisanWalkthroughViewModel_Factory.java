/*
 * Builds ArtisanWalkthroughViewModel instances for Dagger. get pulls an ArtisanRepositoryProvider
 * and passes it to the constructor. It then pulls a ClientRepository and sets it on the new
 * instance through the base view model's members injector. create wraps two providers in a new
 * factory, while newInstance only constructs and does no member injection.
 */
package com.dorvano.getirartisan.feature.walkthrough;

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
public final class ArtisanWalkthroughViewModel_Factory implements Factory<ArtisanWalkthroughViewModel> {
  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanWalkthroughViewModel_Factory(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.artisanRepositoryProvider = artisanRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ArtisanWalkthroughViewModel get() {
    ArtisanWalkthroughViewModel instance = newInstance(artisanRepositoryProvider.get());
    // Member injection needs an existing object, so this runs after construction and the
    // ClientRepository cannot be used inside the ViewModel constructor.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  public static ArtisanWalkthroughViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanWalkthroughViewModel_Factory(artisanRepositoryProvider, clientRepositoryProvider);
  }

  /**
   * Callers using this directly get an instance whose base-class ClientRepository has not been
   * injected, unlike with get.
   */
  public static ArtisanWalkthroughViewModel newInstance(
      ArtisanRepositoryProvider artisanRepositoryProvider) {
    return new ArtisanWalkthroughViewModel(artisanRepositoryProvider);
  }
}
