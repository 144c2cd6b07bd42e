/*
 * Field-injects an existing retail product view model. injectMembers obtains a client repository
 * from its provider and passes it to the base view model's injector. This repeats the step the
 * factory performs after construction, and it touches only that one base-class field.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ArtisanRetailProductViewModel_MembersInjector implements MembersInjector<ArtisanRetailProductViewModel> {
  /**
   * The provider is kept rather than a value, so each injectMembers call resolves the repository
   * at that time.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanRetailProductViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ArtisanRetailProductViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanRetailProductViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(ArtisanRetailProductViewModel instance) {
    // Calls provider.get() on every call. Whether the repository instance is shared depends on the
    // provider's scoping.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
