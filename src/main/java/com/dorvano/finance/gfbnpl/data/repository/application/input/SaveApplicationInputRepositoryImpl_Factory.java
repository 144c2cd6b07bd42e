/*
 * Creates SaveApplicationInputRepositoryImpl objects on demand for Dagger, each wired to a
 * SaveApplicationInputDataSource drawn from the held Provider. The factory is built once with
 * create() or the constructor, and every later get() resolves the provider and delegates
 * construction to newInstance.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.input;

import com.dorvano.finance.gfbnpl.data.datasource.application.input.SaveApplicationInputDataSource;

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
public final class SaveApplicationInputRepositoryImpl_Factory implements Factory<SaveApplicationInputRepositoryImpl> {
  public final Provider<SaveApplicationInputDataSource> dataSourceProvider;

  // The provider is not checked for null here, so a null one surfaces only when get() is first
  // called.
  public SaveApplicationInputRepositoryImpl_Factory(
      Provider<SaveApplicationInputDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SaveApplicationInputRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static SaveApplicationInputRepositoryImpl_Factory create(
      Provider<SaveApplicationInputDataSource> dataSourceProvider) {
    return new SaveApplicationInputRepositoryImpl_Factory(dataSourceProvider);
  }

  // Static, so callers can build the repository directly without a factory.
  public static SaveApplicationInputRepositoryImpl newInstance(
      SaveApplicationInputDataSource dataSource) {
    return new SaveApplicationInputRepositoryImpl(dataSource);
  }
}
