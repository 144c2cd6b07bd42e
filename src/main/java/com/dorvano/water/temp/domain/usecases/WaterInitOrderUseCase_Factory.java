/*
 * Supplies WaterInitOrderUseCase objects to Dagger from a single rate-order repository provider.
 * get() reads the provider and constructs the use case through newInstance.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.repositories.WaterRateOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterInitOrderUseCase_Factory implements Factory<WaterInitOrderUseCase> {
  public final Provider<WaterRateOrderRepository> repositoryProvider;

  public WaterInitOrderUseCase_Factory(Provider<WaterRateOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WaterInitOrderUseCase get() {
    // The provider is read anew on each call, and a fresh use case is returned each time.
    return newInstance(repositoryProvider.get());
  }

  public static WaterInitOrderUseCase_Factory create(
      Provider<WaterRateOrderRepository> repositoryProvider) {
    return new WaterInitOrderUseCase_Factory(repositoryProvider);
  }

  public static WaterInitOrderUseCase newInstance(WaterRateOrderRepository repository) {
    return new WaterInitOrderUseCase(repository);
  }
}
