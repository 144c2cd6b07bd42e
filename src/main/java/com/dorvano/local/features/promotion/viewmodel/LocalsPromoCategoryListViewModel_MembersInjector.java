/*
 * Performs field injection alone for LocalsPromoCategoryListViewModel, setting the client
 * repository that the artisan base view model declares. It holds one provider, and create() wraps
 * that provider in a MembersInjector for the component.
 */
package com.dorvano.local.features.promotion.viewmodel;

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
public final class LocalsPromoCategoryListViewModel_MembersInjector implements MembersInjector<LocalsPromoCategoryListViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public LocalsPromoCategoryListViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<LocalsPromoCategoryListViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new LocalsPromoCategoryListViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(LocalsPromoCategoryListViewModel instance) {
    // Delegates to the base view model's injector, because the field belongs to the base class;
    // the provider is resolved once for each injected instance.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
