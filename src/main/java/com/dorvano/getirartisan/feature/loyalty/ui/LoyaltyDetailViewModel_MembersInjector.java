/*
 * Fills in the members that LoyaltyDetailViewModel inherits from the artisan base view model,
 * namely the client repository, on an existing instance.
 */
package com.dorvano.getirartisan.feature.loyalty.ui;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoyaltyDetailViewModel_MembersInjector implements MembersInjector<LoyaltyDetailViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public LoyaltyDetailViewModel_MembersInjector(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<LoyaltyDetailViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new LoyaltyDetailViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyDetailViewModel instance) {
    // Delegates to the base class injector, so the field is set the same way
    // LoyaltyDetailViewModel_Factory sets it after construction; a repository value is requested
    // from the provider on each call.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
