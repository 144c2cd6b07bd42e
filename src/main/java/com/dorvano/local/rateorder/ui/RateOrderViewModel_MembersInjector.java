/*
 * Injects the ClientRepository field that RateOrderViewModel inherits from its base view model,
 * for instances that did not go through the factory's own member step. It holds one provider and
 * forwards to ArtisanBaseViewModel_MembersInjector.
 */
package com.dorvano.local.rateorder.ui;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RateOrderViewModel_MembersInjector implements MembersInjector<RateOrderViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public RateOrderViewModel_MembersInjector(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<RateOrderViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new RateOrderViewModel_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(RateOrderViewModel instance) {
    // A value is pulled from the provider on every call, so injecting again may assign a different
    // repository unless the provider is scoped.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
  }
}
