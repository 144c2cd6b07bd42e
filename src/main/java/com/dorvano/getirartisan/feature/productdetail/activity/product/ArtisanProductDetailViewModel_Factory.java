/*
 * Builds ArtisanProductDetailViewModel instances for Dagger. get passes an
 * ArtisanRepositoryProvider to the constructor, then sets the client repository through the base
 * view model's members injector. The factory holds providers rather than values, so each get call
 * asks them again, and the scoping of their bindings decides whether instances are shared.
 */
package com.dorvano.getirartisan.feature.productdetail.activity.product;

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
public final class ArtisanProductDetailViewModel_Factory implements Factory<ArtisanProductDetailViewModel> {
  public final Provider<ArtisanRepositoryProvider> repositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanProductDetailViewModel_Factory(
      Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ArtisanProductDetailViewModel get() {
    ArtisanProductDetailViewModel instance = newInstance(repositoryProvider.get());
    // Member injection runs only after the constructor returns, so the client repository is not
    // yet injected while the ViewModel's constructor runs.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  public static ArtisanProductDetailViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> repositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanProductDetailViewModel_Factory(repositoryProvider, clientRepositoryProvider);
  }

  /**
   * Builds the object without member injection, so a caller that uses this directly must inject
   * the client repository itself.
   */
  public static ArtisanProductDetailViewModel newInstance(
      ArtisanRepositoryProvider repositoryProvider) {
    return new ArtisanProductDetailViewModel(repositoryProvider);
  }
}
