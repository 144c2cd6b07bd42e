/*
 * Fills in the repository dependency of a LocalsPromoItemsViewModel after construction. It takes a
 * repository from the stored provider and hands it to the base view-model injector's static
 * method.
 */
package com.dorvano.local.features.promotion.viewmodel;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LocalsPromoItemsViewModel_MembersInjector implements MembersInjector<LocalsPromoItemsViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public LocalsPromoItemsViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<LocalsPromoItemsViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new LocalsPromoItemsViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(LocalsPromoItemsViewModel instance) {
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
