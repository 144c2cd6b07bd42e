/*
 * Fills the clientRepository field of an ArtisanBaseViewModel that already exists, taking a value
 * from the held provider on each injectMembers call and writing it through the static helper,
 * which other code can also call with a repository it already holds.
 */
package com.dorvano.getirartisan.base;

import com.dorvano.common.repository.ClientRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ArtisanBaseViewModel_MembersInjector implements MembersInjector<ArtisanBaseViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanBaseViewModel_MembersInjector(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ArtisanBaseViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanBaseViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(ArtisanBaseViewModel instance) {
    // The provider is asked on every call, so whether view models share one repository depends on
    // how that provider is scoped.
    injectClientRepository(instance, clientRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.getirartisan.base.ArtisanBaseViewModel.clientRepository")
  public static void injectClientRepository(ArtisanBaseViewModel instance,
      ClientRepository clientRepository) {
    // This is a plain field write, so clientRepository must not be private in
    // ArtisanBaseViewModel.
    instance.clientRepository = clientRepository;
  }
}
