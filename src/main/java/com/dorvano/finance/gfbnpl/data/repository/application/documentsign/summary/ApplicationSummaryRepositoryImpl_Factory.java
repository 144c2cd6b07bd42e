/*
 * Supplies ApplicationSummaryRepositoryImpl objects through Dagger's Factory interface, building
 * each one from an ApplicationSummaryDataSource taken from an injected Provider. The provider is
 * stored at construction and read only when get() runs, which then passes the data source to
 * newInstance.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.documentsign.summary;

import com.dorvano.finance.gfbnpl.data.datasource.application.documentsign.summary.ApplicationSummaryDataSource;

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
public final class ApplicationSummaryRepositoryImpl_Factory implements Factory<ApplicationSummaryRepositoryImpl> {
  // Read afresh on every get(), so whether repositories share one data source depends on this
  // provider.
  public final Provider<ApplicationSummaryDataSource> dataSourceProvider;

  public ApplicationSummaryRepositoryImpl_Factory(
      Provider<ApplicationSummaryDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ApplicationSummaryRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ApplicationSummaryRepositoryImpl_Factory create(
      Provider<ApplicationSummaryDataSource> dataSourceProvider) {
    return new ApplicationSummaryRepositoryImpl_Factory(dataSourceProvider);
  }

  // Builds the repository from a data source the caller already holds, skipping the provider.
  public static ApplicationSummaryRepositoryImpl newInstance(
      ApplicationSummaryDataSource dataSource) {
    return new ApplicationSummaryRepositoryImpl(dataSource);
  }
}
