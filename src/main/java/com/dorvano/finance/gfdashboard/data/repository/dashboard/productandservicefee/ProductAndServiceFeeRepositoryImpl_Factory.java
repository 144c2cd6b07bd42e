/*
 * Supplies ProductAndServiceFeeRepositoryImpl instances to Dagger, each wired to the
 * ProductAndSerivceFeeDataSource obtained from the stored provider.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.productandservicefee;

import com.dorvano.finance.gfdashboard.data.datasource.dashboard.productandservicefee.ProductAndSerivceFeeDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class ProductAndServiceFeeRepositoryImpl_Factory implements Factory<ProductAndServiceFeeRepositoryImpl> {
  /**
   * Kept as a provider so the data source is resolved only inside get(), and freshly on each call.
   */
  public final Provider<ProductAndSerivceFeeDataSource> productAndServiceFeeDataSourceProvider;

  public ProductAndServiceFeeRepositoryImpl_Factory(
      Provider<ProductAndSerivceFeeDataSource> productAndServiceFeeDataSourceProvider) {
    this.productAndServiceFeeDataSourceProvider = productAndServiceFeeDataSourceProvider;
  }

  @Override
  public ProductAndServiceFeeRepositoryImpl get() {
    // Each call yields a new repository. Reuse within an activity-retained scope, as the scope
    // metadata records, depends on the component wrapping this factory.
    return newInstance(productAndServiceFeeDataSourceProvider.get());
  }

  public static ProductAndServiceFeeRepositoryImpl_Factory create(
      Provider<ProductAndSerivceFeeDataSource> productAndServiceFeeDataSourceProvider) {
    // Only wraps the provider in a new factory; nothing is resolved until get() is called.
    return new ProductAndServiceFeeRepositoryImpl_Factory(productAndServiceFeeDataSourceProvider);
  }

  public static ProductAndServiceFeeRepositoryImpl newInstance(
      ProductAndSerivceFeeDataSource productAndServiceFeeDataSource) {
    return new ProductAndServiceFeeRepositoryImpl(productAndServiceFeeDataSource);
  }
}
