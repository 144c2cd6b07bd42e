/*
 * Injects the client repository into an ArtisanOrderListViewModel that was built elsewhere.
 * injectMembers resolves the provider on each call and delegates the field write to the base view
 * model's injector. That is the same step the view model factory performs right after
 * construction.
 */
package com.dorvano.local.orderlist.ui;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanOrderListViewModel_MembersInjector implements MembersInjector<ArtisanOrderListViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanOrderListViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider) {
    // Stored unresolved. get() is deferred until injectMembers runs.
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ArtisanOrderListViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanOrderListViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(ArtisanOrderListViewModel instance) {
    // The field belongs to the base view model, so the write goes through the base class's
    // injector rather than a method on this class.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
