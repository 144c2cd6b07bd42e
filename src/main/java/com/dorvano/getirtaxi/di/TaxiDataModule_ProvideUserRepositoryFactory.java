/*
 * Supplies a UserRepository built from a LocalDataSource and a RemoteDataSource. Each source comes
 * from its own provider when get() is called. get() fetches both and then delegates to the static
 * provideUserRepository. Callers that already hold both sources can call that static method
 * directly and skip the providers.
 */
package com.dorvano.getirtaxi.di;

import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource;
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSource;
import com.dorvano.getirtaxi.domain.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TaxiDataModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  /**
   * Stored unresolved, so get() pulls the local source fresh each time.
   */
  public final Provider<LocalDataSource> localDataSourceProvider;

  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public TaxiDataModule_ProvideUserRepositoryFactory(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    // The local source goes first and the remote second, matching the module method's parameter
    // order.
    return provideUserRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static TaxiDataModule_ProvideUserRepositoryFactory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new TaxiDataModule_ProvideUserRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static UserRepository provideUserRepository(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource) {
    // If the module method returns null, this throws rather than handing back a missing
    // repository.
    return Preconditions.checkNotNullFromProvides(TaxiDataModule.INSTANCE.provideUserRepository(localDataSource, remoteDataSource));
  }
}
