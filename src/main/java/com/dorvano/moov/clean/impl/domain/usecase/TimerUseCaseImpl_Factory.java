/*
 * Builds TimerUseCaseImpl objects for the dependency graph. The factory holds a provider of the
 * local data source, and each get() call asks that provider for a data source and passes it to
 * newInstance, which calls the constructor.
 */
package com.dorvano.moov.clean.impl.domain.usecase;

import com.dorvano.moov.clean.impl.data.local.CleanLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimerUseCaseImpl_Factory implements Factory<TimerUseCaseImpl> {
  public final Provider<CleanLocalDataSource> localDataSourceProvider;

  public TimerUseCaseImpl_Factory(Provider<CleanLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TimerUseCaseImpl get() {
    // Each call builds a new TimerUseCaseImpl. Whether the data source is shared between them
    // depends on how its provider is bound.
    return newInstance(localDataSourceProvider.get());
  }

  public static TimerUseCaseImpl_Factory create(
      Provider<CleanLocalDataSource> localDataSourceProvider) {
    return new TimerUseCaseImpl_Factory(localDataSourceProvider);
  }

  public static TimerUseCaseImpl newInstance(CleanLocalDataSource localDataSource) {
    return new TimerUseCaseImpl(localDataSource);
  }
}
