/*
 * Turns a provider of IdentityImageDataSource into IdentityImageRepositoryImpl objects. get()
 * resolves the provider each time and calls newInstance, which constructs the repository with that
 * single data source, and create() is a static equivalent of the constructor.
 */
package com.dorvano.finance.gfdob.data.repository;

import com.dorvano.finance.gfdob.data.datasource.IdentityImageDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class IdentityImageRepositoryImpl_Factory implements Factory<IdentityImageRepositoryImpl> {
  /**
   * The field is final, so the provider cannot be swapped after construction.
   */
  public final Provider<IdentityImageDataSource> identityImageDataSourceProvider;

  public IdentityImageRepositoryImpl_Factory(
      Provider<IdentityImageDataSource> identityImageDataSourceProvider) {
    this.identityImageDataSourceProvider = identityImageDataSourceProvider;
  }

  @Override
  public IdentityImageRepositoryImpl get() {
    // Calling get() twice yields two different repository objects.
    return newInstance(identityImageDataSourceProvider.get());
  }

  public static IdentityImageRepositoryImpl_Factory create(
      Provider<IdentityImageDataSource> identityImageDataSourceProvider) {
    return new IdentityImageRepositoryImpl_Factory(identityImageDataSourceProvider);
  }

  public static IdentityImageRepositoryImpl newInstance(
      IdentityImageDataSource identityImageDataSource) {
    return new IdentityImageRepositoryImpl(identityImageDataSource);
  }
}
