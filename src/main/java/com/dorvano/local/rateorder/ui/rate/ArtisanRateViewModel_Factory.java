/*
 * Builds ArtisanRateViewModel instances for Dagger. get takes one repository provider and one
 * rate-order repository from their providers and passes both to the constructor through
 * newInstance. It then sets the client repository on the new object through the base view model's
 * member injector. Nothing here caches the result, so each get call yields a fresh view model.
 * create is the static entry point that wires the three providers in.
 */
package com.dorvano.local.rateorder.ui.rate;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.local.rateorder.domain.repository.ArtisanRateOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanRateViewModel_Factory implements Factory<ArtisanRateViewModel> {
  public final Provider<ArtisanRepositoryProvider> arRepositoryProvider;

  public final Provider<ArtisanRateOrderRepository> rateOrderRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanRateViewModel_Factory(
      Provider<ArtisanRepositoryProvider> arRepositoryProvider,
      Provider<ArtisanRateOrderRepository> rateOrderRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.arRepositoryProvider = arRepositoryProvider;
    this.rateOrderRepositoryProvider = rateOrderRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ArtisanRateViewModel get() {
    // Constructor arguments are drawn from their providers on every call, so each view model
    // receives whatever those providers hand out at that moment.
    ArtisanRateViewModel instance = newInstance(arRepositoryProvider.get(), rateOrderRepositoryProvider.get());
    // The client repository is written only after the constructor has returned, so the constructor
    // cannot rely on it being set.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  public static ArtisanRateViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> arRepositoryProvider,
      Provider<ArtisanRateOrderRepository> rateOrderRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanRateViewModel_Factory(arRepositoryProvider, rateOrderRepositoryProvider, clientRepositoryProvider);
  }

  /**
   * This path runs the constructor only, without field injection, so a caller using it directly
   * must supply the client repository itself.
   */
  public static ArtisanRateViewModel newInstance(ArtisanRepositoryProvider arRepository,
      ArtisanRateOrderRepository rateOrderRepository) {
    return new ArtisanRateViewModel(arRepository, rateOrderRepository);
  }
}
