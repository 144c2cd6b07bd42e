/*
 * Builds TutorialRepositoryImpl objects for Dagger from two providers, one for the local tutorial
 * data source and one for the remote one. create and the constructor only store the providers.
 * Each get asks both providers for an instance and hands the two to the repository constructor
 * through newInstance. The result is a fresh repository per call, though its data sources may be
 * shared, depending on the provider bindings.
 */
package com.dorvano.moov.tutorial.impl.data.repository;

import com.dorvano.moov.tutorial.impl.data.local.datasource.TutorialLocalDataSource;
import com.dorvano.moov.tutorial.impl.data.remote.datasource.TutorialRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TutorialRepositoryImpl_Factory implements Factory<TutorialRepositoryImpl> {
  public final Provider<TutorialLocalDataSource> localDataSourceProvider;

  public final Provider<TutorialRemoteDataSource> remoteDataSourceProvider;

  public TutorialRepositoryImpl_Factory(Provider<TutorialLocalDataSource> localDataSourceProvider,
      Provider<TutorialRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TutorialRepositoryImpl get() {
    // Java evaluates arguments left to right, so the local source is obtained before the remote
    // one.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static TutorialRepositoryImpl_Factory create(
      Provider<TutorialLocalDataSource> localDataSourceProvider,
      Provider<TutorialRemoteDataSource> remoteDataSourceProvider) {
    return new TutorialRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Callers that already hold both data sources can build a repository here without going through
   * providers.
   */
  public static TutorialRepositoryImpl newInstance(TutorialLocalDataSource localDataSource,
      TutorialRemoteDataSource remoteDataSource) {
    return new TutorialRepositoryImpl(localDataSource, remoteDataSource);
  }
}
