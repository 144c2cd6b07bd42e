/*
 * Builds a TokenRepository by taking a LocalDataSource from its provider and passing it to the
 * data module's provider method. The constructor and create() only store the provider, and nothing
 * is resolved until get() runs.
 */
package com.dorvano.getirtaxi.di;

import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource;
import com.dorvano.getirtaxi.domain.repository.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TaxiDataModule_ProvideTokenRepositoryFactory implements Factory<TokenRepository> {
  public final Provider<LocalDataSource> localDataSourceProvider;

  public TaxiDataModule_ProvideTokenRepositoryFactory(
      Provider<LocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TokenRepository get() {
    // Resolves the LocalDataSource on every call and keeps no result, so this factory never reuses
    // one repository itself.
    return provideTokenRepository(localDataSourceProvider.get());
  }

  public static TaxiDataModule_ProvideTokenRepositoryFactory create(
      Provider<LocalDataSource> localDataSourceProvider) {
    return new TaxiDataModule_ProvideTokenRepositoryFactory(localDataSourceProvider);
  }

  public static TokenRepository provideTokenRepository(LocalDataSource localDataSource) {
    // If the module method returns null, this throws instead of letting null into the graph.
    return Preconditions.checkNotNullFromProvides(TaxiDataModule.INSTANCE.provideTokenRepository(localDataSource));
  }
}
