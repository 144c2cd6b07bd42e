/*
 * Injects the members of an existing ShelfProductListViewModel. Each injectMembers call pulls a
 * client repository from the stored provider and hands it to ArtisanBaseViewModel_MembersInjector,
 * the same step ShelfProductListViewModel_Factory.get() performs after construction. create() only
 * wraps the provider.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShelfProductListViewModel_MembersInjector implements MembersInjector<ShelfProductListViewModel> {
  public final Provider clientRepositoryProvider;

  public ShelfProductListViewModel_MembersInjector(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public void injectMembers(ShelfProductListViewModel instance) {
    // The provider is queried on each call, so injecting twice sets whatever the provider returns
    // at that moment.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, (ClientRepository) clientRepositoryProvider.get());
  }

  public static MembersInjector<ShelfProductListViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ShelfProductListViewModel_MembersInjector(clientRepositoryProvider);
  }
}
