/*
 * Supplies a CheckoutSharedRepository by resolving a CheckoutSharedRemoteDataSource from its
 * provider and passing it to DataModule.INSTANCE.provideRepository. It sits one step above the
 * remote data source factory: repository, then data source, then API service. Each get call runs
 * the module method again, so the singleton scope noted in the annotation must be kept by the
 * caller.
 */
package com.dorvano.moov.checkout.shared.di;

import com.dorvano.moov.checkout.shared.data.remote.datasource.CheckoutSharedRemoteDataSource;
import com.dorvano.moov.checkout.shared.domain.repository.CheckoutSharedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideRepositoryFactory implements Factory<CheckoutSharedRepository> {
  public final Provider<CheckoutSharedRemoteDataSource> remoteDataSourceProvider;

  public DataModule_ProvideRepositoryFactory(
      Provider<CheckoutSharedRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CheckoutSharedRepository get() {
    // The data source is resolved only when get runs, not at construction, so building this
    // factory does not force a data source into existence.
    return provideRepository(remoteDataSourceProvider.get());
  }

  public static DataModule_ProvideRepositoryFactory create(
      Provider<CheckoutSharedRemoteDataSource> remoteDataSourceProvider) {
    return new DataModule_ProvideRepositoryFactory(remoteDataSourceProvider);
  }

  public static CheckoutSharedRepository provideRepository(
      CheckoutSharedRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRepository(remoteDataSource));
  }
}
