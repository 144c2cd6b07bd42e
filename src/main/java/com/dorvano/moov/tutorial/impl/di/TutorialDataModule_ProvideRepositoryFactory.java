package com.dorvano.moov.tutorial.impl.di;

import com.dorvano.moov.tutorial.impl.data.local.datasource.TutorialLocalDataSource;
import com.dorvano.moov.tutorial.impl.data.remote.datasource.TutorialRemoteDataSource;
import com.dorvano.moov.tutorial.impl.domain.repository.TutorialRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here. Each get() still builds a new repository, so caching must
 * come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TutorialDataModule_ProvideRepositoryFactory implements Factory<TutorialRepository> {
  public final Provider<TutorialLocalDataSource> localDataSourceProvider;

  public final Provider<TutorialRemoteDataSource> remoteDataSourceProvider;

  public TutorialDataModule_ProvideRepositoryFactory(
      Provider<TutorialLocalDataSource> localDataSourceProvider,
      Provider<TutorialRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TutorialRepository get() {
    // Java evaluates arguments left to right, so the local source is resolved before the remote
    // one. Swapping the parameters changes which dependency gets built first.
    return provideRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static TutorialDataModule_ProvideRepositoryFactory create(
      Provider<TutorialLocalDataSource> localDataSourceProvider,
      Provider<TutorialRemoteDataSource> remoteDataSourceProvider) {
    return new TutorialDataModule_ProvideRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * This static entry lets callers that already hold both data sources get a repository without
   * going through the providers.
   */
  public static TutorialRepository provideRepository(TutorialLocalDataSource localDataSource,
      TutorialRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(TutorialDataModule.INSTANCE.provideRepository(localDataSource, remoteDataSource));
  }
}
