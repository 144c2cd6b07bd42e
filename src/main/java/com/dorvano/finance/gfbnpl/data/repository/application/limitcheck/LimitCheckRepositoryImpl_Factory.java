/*
 * Builds LimitCheckRepositoryImpl objects for Dagger from a LimitCheckDataSource obtained through
 * a stored Provider. get() asks the provider for a data source and passes it to newInstance, which
 * runs the repository constructor, while create() only wraps this class's constructor.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.limitcheck;

import com.dorvano.finance.gfbnpl.data.datasource.application.limitcheck.LimitCheckDataSource;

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
public final class LimitCheckRepositoryImpl_Factory implements Factory<LimitCheckRepositoryImpl> {
  // Public and final, set once in the constructor and read by each get().
  public final Provider<LimitCheckDataSource> dataSourceProvider;

  public LimitCheckRepositoryImpl_Factory(Provider<LimitCheckDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LimitCheckRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static LimitCheckRepositoryImpl_Factory create(
      Provider<LimitCheckDataSource> dataSourceProvider) {
    return new LimitCheckRepositoryImpl_Factory(dataSourceProvider);
  }

  public static LimitCheckRepositoryImpl newInstance(LimitCheckDataSource dataSource) {
    return new LimitCheckRepositoryImpl(dataSource);
  }
}
