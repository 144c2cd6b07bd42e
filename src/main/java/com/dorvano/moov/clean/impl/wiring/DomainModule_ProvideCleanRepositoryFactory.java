/*
 * Provides the CleanRepository binding by delegating to
 * DomainModule.INSTANCE.provideCleanRepository with a remote data source and a coroutine
 * dispatcher. The factory stores two providers. get() fetches both and calls the static
 * provideCleanRepository, which rejects a null result from the module method.
 */
package com.dorvano.moov.clean.impl.wiring;

import com.dorvano.moov.clean.impl.data.remote.datasource.CleanRemoteDataSource;
import com.dorvano.moov.clean.impl.domain.repository.CleanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideCleanRepositoryFactory implements Factory<CleanRepository> {
  public final Provider<CleanRemoteDataSource> remoteDataSourceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DomainModule_ProvideCleanRepositoryFactory(
      Provider<CleanRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CleanRepository get() {
    return provideCleanRepository(remoteDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static DomainModule_ProvideCleanRepositoryFactory create(
      Provider<CleanRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DomainModule_ProvideCleanRepositoryFactory(remoteDataSourceProvider, dispatcherProvider);
  }

  public static CleanRepository provideCleanRepository(CleanRemoteDataSource remoteDataSource,
      CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the binding is not marked nullable. Whether each call yields a new repository depends on the
    // module method, not on this factory.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideCleanRepository(remoteDataSource, dispatcher));
  }
}
