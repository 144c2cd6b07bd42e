/*
 * Builds ProfileRepositoryImpl objects from two dependencies, a ProfileRemoteDataSource and a
 * CoroutineDispatcher, both pulled from providers when get() runs. The dispatcher is the one bound
 * under the IODispatcher qualifier, so the repository receives the I/O dispatcher rather than any
 * other.
 */
package com.dorvano.moov.profile.impl.data.repository;

import com.dorvano.moov.profile.impl.data.remote.datasource.ProfileRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that a constructor parameter carries the IODispatcher qualifier; without it the
 * dispatcherProvider would resolve a different, unqualified CoroutineDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  public final Provider<ProfileRemoteDataSource> remoteDataSourceProvider;

  /**
   * Bound to the IODispatcher-qualified dispatcher, per the annotation above.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProfileRepositoryImpl_Factory(Provider<ProfileRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // The remote source is fetched first, then the dispatcher, matching the constructor's
    // parameter order.
    return newInstance(remoteDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(
      Provider<ProfileRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProfileRepositoryImpl_Factory(remoteDataSourceProvider, dispatcherProvider);
  }

  public static ProfileRepositoryImpl newInstance(ProfileRemoteDataSource remoteDataSource,
      CoroutineDispatcher dispatcher) {
    return new ProfileRepositoryImpl(remoteDataSource, dispatcher);
  }
}
