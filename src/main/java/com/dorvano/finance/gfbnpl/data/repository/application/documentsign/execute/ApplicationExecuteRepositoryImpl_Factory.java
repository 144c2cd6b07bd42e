/*
 * Creates ApplicationExecuteRepositoryImpl objects for injection. Each time get() is called it
 * takes an ApplicationExecuteDataSource from a single stored provider and passes it to the
 * repository constructor through newInstance.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.documentsign.execute;

import com.dorvano.finance.gfbnpl.data.datasource.application.documentsign.execute.ApplicationExecuteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationExecuteRepositoryImpl_Factory implements Factory<ApplicationExecuteRepositoryImpl> {
  public final Provider<ApplicationExecuteDataSource> sourceProvider;

  public ApplicationExecuteRepositoryImpl_Factory(
      Provider<ApplicationExecuteDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  /**
   * Returns a distinct repository per call; whether the underlying data source is shared depends
   * on the provider's own binding.
   */
  @Override
  public ApplicationExecuteRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  /**
   * Stores the provider without resolving it, like the public constructor.
   */
  public static ApplicationExecuteRepositoryImpl_Factory create(
      Provider<ApplicationExecuteDataSource> sourceProvider) {
    return new ApplicationExecuteRepositoryImpl_Factory(sourceProvider);
  }

  public static ApplicationExecuteRepositoryImpl newInstance(ApplicationExecuteDataSource source) {
    return new ApplicationExecuteRepositoryImpl(source);
  }
}
