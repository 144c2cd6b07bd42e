/*
 * Supplies ExchangeRepositoryImpl objects by wrapping one ExchangeDatasource provider; get
 * resolves it and newInstance calls the constructor with it.
 */
package com.dorvano.finance.fx.data.repository;

import com.dorvano.finance.fx.data.datasource.ExchangeDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity-retained scope recorded here is not enforced by this class. get builds a new
 * repository every time, so keeping one per retained activity relies on the component that wraps
 * this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class ExchangeRepositoryImpl_Factory implements Factory<ExchangeRepositoryImpl> {
  public final Provider<ExchangeDatasource> exchangeDatasourceProvider;

  public ExchangeRepositoryImpl_Factory(
      Provider<ExchangeDatasource> exchangeDatasourceProvider) {
    this.exchangeDatasourceProvider = exchangeDatasourceProvider;
  }

  @Override
  public ExchangeRepositoryImpl get() {
    // The datasource is looked up again on every call.
    return newInstance(exchangeDatasourceProvider.get());
  }

  public static ExchangeRepositoryImpl_Factory create(
      Provider<ExchangeDatasource> exchangeDatasourceProvider) {
    return new ExchangeRepositoryImpl_Factory(exchangeDatasourceProvider);
  }

  public static ExchangeRepositoryImpl newInstance(ExchangeDatasource exchangeDatasource) {
    return new ExchangeRepositoryImpl(exchangeDatasource);
  }
}
