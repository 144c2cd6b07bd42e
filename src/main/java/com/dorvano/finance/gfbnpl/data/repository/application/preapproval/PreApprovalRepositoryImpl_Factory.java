/*
 * Supplies PreApprovalRepositoryImpl instances for Dagger, each constructed around a
 * PreApprovalDataSource pulled from the Provider given at creation. Calls go in order: create() or
 * the constructor stores the provider, then each request calls get(), which resolves it and calls
 * newInstance.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.preapproval;

import com.dorvano.finance.gfbnpl.data.datasource.application.preapproval.PreApprovalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreApprovalRepositoryImpl_Factory implements Factory<PreApprovalRepositoryImpl> {
  public final Provider<PreApprovalDataSource> dataSourceProvider;

  public PreApprovalRepositoryImpl_Factory(Provider<PreApprovalDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  // Nothing is memoised, so two calls give two repositories, possibly over the same data source if
  // the provider returns one.
  @Override
  public PreApprovalRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static PreApprovalRepositoryImpl_Factory create(
      Provider<PreApprovalDataSource> dataSourceProvider) {
    return new PreApprovalRepositoryImpl_Factory(dataSourceProvider);
  }

  public static PreApprovalRepositoryImpl newInstance(PreApprovalDataSource dataSource) {
    return new PreApprovalRepositoryImpl(dataSource);
  }
}
