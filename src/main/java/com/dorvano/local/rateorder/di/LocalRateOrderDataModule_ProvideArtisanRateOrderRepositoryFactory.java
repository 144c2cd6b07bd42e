package com.dorvano.local.rateorder.di;

import com.dorvano.local.rateorder.domain.repository.ArtisanRateOrderRepository;
import com.dorvano.local.rateorder.domain.service.ArtisanRateOrderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope here is only metadata. This factory keeps no instance and builds a new
 * repository on every get(), so any reuse comes from the component that wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocalRateOrderDataModule_ProvideArtisanRateOrderRepositoryFactory implements Factory<ArtisanRateOrderRepository> {
  public final Provider<ArtisanRateOrderService> serviceProvider;

  public LocalRateOrderDataModule_ProvideArtisanRateOrderRepositoryFactory(
      Provider<ArtisanRateOrderService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ArtisanRateOrderRepository get() {
    // The service is resolved on each call, not when the factory is created.
    return provideArtisanRateOrderRepository(serviceProvider.get());
  }

  public static LocalRateOrderDataModule_ProvideArtisanRateOrderRepositoryFactory create(
      Provider<ArtisanRateOrderService> serviceProvider) {
    return new LocalRateOrderDataModule_ProvideArtisanRateOrderRepositoryFactory(serviceProvider);
  }

  public static ArtisanRateOrderRepository provideArtisanRateOrderRepository(ArtisanRateOrderService service) {
    // Takes the module's result only after passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LocalRateOrderDataModule.INSTANCE.provideArtisanRateOrderRepository(service));
  }
}
