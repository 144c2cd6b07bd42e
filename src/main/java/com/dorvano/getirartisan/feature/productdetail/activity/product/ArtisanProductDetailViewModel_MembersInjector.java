/*
 * Injects the client repository into an ArtisanProductDetailViewModel that is already built. It
 * delegates to ArtisanBaseViewModel_MembersInjector, the same call the factory makes after
 * construction.
 */
package com.dorvano.getirartisan.feature.productdetail.activity.product;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ArtisanProductDetailViewModel_MembersInjector implements MembersInjector<ArtisanProductDetailViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanProductDetailViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ArtisanProductDetailViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanProductDetailViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(ArtisanProductDetailViewModel instance) {
    // The provider is read on each injectMembers call, so a second injection may set a different
    // repository instance if the binding is unscoped.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
