/*
 * Produces CleanRepositoryImpl objects from a CleanRemoteDataSource and a CoroutineDispatcher,
 * both resolved from providers when get runs. create only stores the providers. newInstance is the
 * single place the constructor is called.
 */
package com.dorvano.moov.clean.impl.data.repository;

import com.dorvano.moov.clean.impl.data.remote.datasource.CleanRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CleanRepositoryImpl_Factory implements Factory<CleanRepositoryImpl> {
  /**
   * The provider is typed to the CleanRemoteDataSource interface, so whichever implementation the
   * graph binds to that type is what the repository receives.
   */
  public final Provider<CleanRemoteDataSource> remoteDataSourceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CleanRepositoryImpl_Factory(Provider<CleanRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CleanRepositoryImpl get() {
    // Both dependencies are resolved anew on each call, and the binding is unscoped, so two calls
    // give two repositories.
    return newInstance(remoteDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static CleanRepositoryImpl_Factory create(
      Provider<CleanRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CleanRepositoryImpl_Factory(remoteDataSourceProvider, dispatcherProvider);
  }

  public static CleanRepositoryImpl newInstance(CleanRemoteDataSource remoteDataSource,
      CoroutineDispatcher dispatcher) {
    return new CleanRepositoryImpl(remoteDataSource, dispatcher);
  }
}
