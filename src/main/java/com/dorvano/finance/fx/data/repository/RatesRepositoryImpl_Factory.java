/*
 * Supplies RatesRepositoryImpl objects from two datasource providers, one for RatesDatasource and
 * one for RatesPublicDatasource. create keeps both providers, and get resolves them and has
 * newInstance run the constructor with them in the same order.
 */
package com.dorvano.finance.fx.data.repository;

import com.dorvano.finance.fx.data.datasource.RatesDatasource;
import com.dorvano.finance.fx.data.datasource.RatesPublicDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity-retained scope is only recorded here. get itself keeps nothing, so sharing one
 * repository depends on the wrapping component.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class RatesRepositoryImpl_Factory implements Factory<RatesRepositoryImpl> {
  public final Provider<RatesDatasource> ratesDatasourceProvider;

  public final Provider<RatesPublicDatasource> ratesPublicDatasourceProvider;

  public RatesRepositoryImpl_Factory(Provider<RatesDatasource> ratesDatasourceProvider,
      Provider<RatesPublicDatasource> ratesPublicDatasourceProvider) {
    this.ratesDatasourceProvider = ratesDatasourceProvider;
    this.ratesPublicDatasourceProvider = ratesPublicDatasourceProvider;
  }

  @Override
  public RatesRepositoryImpl get() {
    // RatesDatasource is resolved first, then RatesPublicDatasource. Both are built from the
    // RatesApi and DispatcherFactory bindings, so the two may share those objects.
    return newInstance(ratesDatasourceProvider.get(), ratesPublicDatasourceProvider.get());
  }

  public static RatesRepositoryImpl_Factory create(Provider<RatesDatasource> ratesDatasourceProvider,
      Provider<RatesPublicDatasource> ratesPublicDatasourceProvider) {
    return new RatesRepositoryImpl_Factory(ratesDatasourceProvider, ratesPublicDatasourceProvider);
  }

  public static RatesRepositoryImpl newInstance(RatesDatasource ratesDatasource,
      RatesPublicDatasource ratesPublicDatasource) {
    return new RatesRepositoryImpl(ratesDatasource, ratesPublicDatasource);
  }
}
