/*
 * Creates CheckoutSharedRepositoryImpl from a CheckoutSharedRemoteDataSource supplied by a
 * provider, linking the repository to the remote layer. get pulls the data source at call time and
 * passes it to newInstance, which invokes the constructor.
 */
package com.dorvano.moov.checkout.shared.data.repository;

import com.dorvano.moov.checkout.shared.data.remote.datasource.CheckoutSharedRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutSharedRepositoryImpl_Factory implements Factory<CheckoutSharedRepositoryImpl> {
  /**
   * Typed to the data-source interface, so the graph's binding for it chooses the implementation.
   */
  public final Provider<CheckoutSharedRemoteDataSource> remoteDataSourceProvider;

  public CheckoutSharedRepositoryImpl_Factory(
      Provider<CheckoutSharedRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CheckoutSharedRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CheckoutSharedRepositoryImpl_Factory create(
      Provider<CheckoutSharedRemoteDataSource> remoteDataSourceProvider) {
    return new CheckoutSharedRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static CheckoutSharedRepositoryImpl newInstance(
      CheckoutSharedRemoteDataSource remoteDataSource) {
    // No null check is needed here, since a constructor call never returns null.
    return new CheckoutSharedRepositoryImpl(remoteDataSource);
  }
}
