/*
 * Produces InputConstantsRepositoryImpl instances for Dagger by pairing a stored Provider of
 * InputConstantsDataSource with the repository constructor. Construction only keeps the provider,
 * and the data source is requested in get(), which hands it to the static newInstance.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.input;

import com.dorvano.finance.gfbnpl.data.datasource.application.input.InputConstantsDataSource;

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
public final class InputConstantsRepositoryImpl_Factory implements Factory<InputConstantsRepositoryImpl> {
  public final Provider<InputConstantsDataSource> dataSourceProvider;

  public InputConstantsRepositoryImpl_Factory(
      Provider<InputConstantsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  // Each call yields a new repository, since nothing is cached in this factory.
  @Override
  public InputConstantsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  // Does the same as calling the constructor, offered as a static entry point.
  public static InputConstantsRepositoryImpl_Factory create(
      Provider<InputConstantsDataSource> dataSourceProvider) {
    return new InputConstantsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static InputConstantsRepositoryImpl newInstance(InputConstantsDataSource dataSource) {
    return new InputConstantsRepositoryImpl(dataSource);
  }
}
