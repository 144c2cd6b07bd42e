/*
 * Supplies WaterApiImpl instances to Dagger, built from a home repository and a rate-order
 * repository. create wraps the two providers, and get resolves them in that order each time it
 * runs. newInstance is the plain constructor call used by get and by any direct caller.
 */
package com.dorvano.water.apiimpl;

import com.dorvano.water.temp.domain.repositories.WaterHomeRepository;
import com.dorvano.water.temp.domain.repositories.WaterRateOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterApiImpl_Factory implements Factory<WaterApiImpl> {
  public final Provider<WaterHomeRepository> homeRepositoryProvider;

  public final Provider<WaterRateOrderRepository> rateOrderRepositoryProvider;

  public WaterApiImpl_Factory(Provider<WaterHomeRepository> homeRepositoryProvider,
      Provider<WaterRateOrderRepository> rateOrderRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.rateOrderRepositoryProvider = rateOrderRepositoryProvider;
  }

  /**
   * Each call resolves both repositories and builds a new WaterApiImpl, because this class keeps
   * no instance between calls. If the home repository provider throws, the rate-order provider is
   * never asked, since Java evaluates arguments left to right.
   */
  @Override
  public WaterApiImpl get() {
    return newInstance(homeRepositoryProvider.get(), rateOrderRepositoryProvider.get());
  }

  public static WaterApiImpl_Factory create(
      Provider<WaterHomeRepository> homeRepositoryProvider,
      Provider<WaterRateOrderRepository> rateOrderRepositoryProvider) {
    return new WaterApiImpl_Factory(homeRepositoryProvider, rateOrderRepositoryProvider);
  }

  public static WaterApiImpl newInstance(WaterHomeRepository homeRepository,
      WaterRateOrderRepository rateOrderRepository) {
    return new WaterApiImpl(homeRepository, rateOrderRepository);
  }
}
