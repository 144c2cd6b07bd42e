/*
 * Creates PaymentPlanRepositoryImpl objects for injection: a PaymentPlanDataSource provider is
 * stored at construction, and each get() fetches a data source from it and builds a repository
 * through newInstance.
 */
package com.dorvano.finance.gfloans.data.repository;

import com.dorvano.finance.gfloans.data.datasource.PaymentPlanDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentPlanRepositoryImpl_Factory implements Factory<PaymentPlanRepositoryImpl> {
  public final Provider<PaymentPlanDataSource> dataSourceProvider;

  public PaymentPlanRepositoryImpl_Factory(Provider<PaymentPlanDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PaymentPlanRepositoryImpl get() {
    // Nothing is memoised, so two calls return two distinct repositories, even if the provider
    // hands back the same data source both times.
    return newInstance(dataSourceProvider.get());
  }

  public static PaymentPlanRepositoryImpl_Factory create(
      Provider<PaymentPlanDataSource> dataSourceProvider) {
    return new PaymentPlanRepositoryImpl_Factory(dataSourceProvider);
  }

  public static PaymentPlanRepositoryImpl newInstance(PaymentPlanDataSource dataSource) {
    return new PaymentPlanRepositoryImpl(dataSource);
  }
}
