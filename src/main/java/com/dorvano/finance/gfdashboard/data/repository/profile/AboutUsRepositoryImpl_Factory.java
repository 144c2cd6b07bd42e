/*
 * Builds AboutUsRepositoryImpl objects for dependency injection. The factory holds a Provider for
 * the data source, and each get() pulls a data source from it and passes it to the repository
 * constructor through newInstance.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile;

import com.dorvano.finance.gfdashboard.data.datasource.profile.AboutUsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AboutUsRepositoryImpl_Factory implements Factory<AboutUsRepositoryImpl> {
  // Resolved lazily, once per get() call, so no data source is looked up when the factory is
  // built.
  public final Provider<AboutUsDataSource> dataSourceProvider;

  public AboutUsRepositoryImpl_Factory(Provider<AboutUsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AboutUsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static AboutUsRepositoryImpl_Factory create(
      Provider<AboutUsDataSource> dataSourceProvider) {
    return new AboutUsRepositoryImpl_Factory(dataSourceProvider);
  }

  // Static, so a caller that already holds a data source can build the repository without a
  // factory or a Provider.
  public static AboutUsRepositoryImpl newInstance(AboutUsDataSource dataSource) {
    return new AboutUsRepositoryImpl(dataSource);
  }
}
