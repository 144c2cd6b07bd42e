/*
 * Creates RateOrderViewModel objects in two steps: constructor injection of five dependencies,
 * then member injection of a ClientRepository into a field inherited from the base view model.
 * get() resolves the providers, calls newInstance and then sets the repository through
 * ArtisanBaseViewModel_MembersInjector, so the returned object is fully populated. create wraps
 * all six providers. newInstance performs only the constructor step.
 */
package com.dorvano.local.rateorder.ui;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.local.rateorder.domain.repository.ArtisanRateOrderRepository;
import com.dorvano.local.rateorder.domain.usecase.ArtisanOrderRateGetDataUseCase;
import com.dorvano.local.rateorder.domain.usecase.ArtisanRateCourierUseCase;
import com.dorvano.local.rateorder.domain.usecase.ArtisanRateShopUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateOrderViewModel_Factory implements Factory<RateOrderViewModel> {
  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public final Provider<ArtisanRateOrderRepository> rateOrderRepositoryProvider;

  public final Provider<ArtisanOrderRateGetDataUseCase> getDataUseCaseProvider;

  public final Provider<ArtisanRateCourierUseCase> courierUseCaseProvider;

  public final Provider<ArtisanRateShopUseCase> shopUseCaseProvider;

  /**
   * Not passed to the constructor; used only for the field injection that follows construction.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public RateOrderViewModel_Factory(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<ArtisanRateOrderRepository> rateOrderRepositoryProvider,
      Provider<ArtisanOrderRateGetDataUseCase> getDataUseCaseProvider,
      Provider<ArtisanRateCourierUseCase> courierUseCaseProvider,
      Provider<ArtisanRateShopUseCase> shopUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.artisanRepositoryProvider = artisanRepositoryProvider;
    this.rateOrderRepositoryProvider = rateOrderRepositoryProvider;
    this.getDataUseCaseProvider = getDataUseCaseProvider;
    this.courierUseCaseProvider = courierUseCaseProvider;
    this.shopUseCaseProvider = shopUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public RateOrderViewModel get() {
    // Five of the six providers feed the constructor in the order it declares: repository
    // provider, rate-order repository, get-data, courier and shop use cases.
    RateOrderViewModel instance = newInstance(artisanRepositoryProvider.get(), rateOrderRepositoryProvider.get(), getDataUseCaseProvider.get(), courierUseCaseProvider.get(), shopUseCaseProvider.get());
    // The field is set on the already-built instance, so while the RateOrderViewModel constructor
    // runs, this step has not yet supplied the client repository.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  public static RateOrderViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<ArtisanRateOrderRepository> rateOrderRepositoryProvider,
      Provider<ArtisanOrderRateGetDataUseCase> getDataUseCaseProvider,
      Provider<ArtisanRateCourierUseCase> courierUseCaseProvider,
      Provider<ArtisanRateShopUseCase> shopUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new RateOrderViewModel_Factory(artisanRepositoryProvider, rateOrderRepositoryProvider, getDataUseCaseProvider, courierUseCaseProvider, shopUseCaseProvider, clientRepositoryProvider);
  }

  /**
   * A view model built only through this method has no client repository injected; the member
   * injector must be applied separately.
   */
  public static RateOrderViewModel newInstance(ArtisanRepositoryProvider artisanRepositoryProvider,
      ArtisanRateOrderRepository rateOrderRepository,
      ArtisanOrderRateGetDataUseCase getDataUseCase, ArtisanRateCourierUseCase courierUseCase,
      ArtisanRateShopUseCase shopUseCase) {
    return new RateOrderViewModel(artisanRepositoryProvider, rateOrderRepository, getDataUseCase, courierUseCase, shopUseCase);
  }
}
