/*
 * Dagger factory for the mix-and-match progress bar repository, which needs a remote data source
 * and an in-memory data store. get resolves both providers in that order and passes them to
 * newInstance, which calls the constructor with the same argument order. create only stores the
 * two providers for later get calls.
 */
package com.dorvano.market.repository.mixandmatch;

import com.dorvano.common.api.datastore.MemoryDataStore;
import com.dorvano.market.data.remote.datasource.product_detail.MixAndMatchProgressBarRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MixAndMatchProgressBarRepositoryImpl_Factory implements Factory<MixAndMatchProgressBarRepositoryImpl> {
  public final Provider<MixAndMatchProgressBarRemoteDataSource> remoteDataSourceProvider;

  /**
   * Like the data source provider, this is asked once per get and the factory keeps no instance of
   * its own, so sharing one store across repositories depends on how this provider is scoped.
   */
  public final Provider<MemoryDataStore> memoryDataStoreProvider;

  public MixAndMatchProgressBarRepositoryImpl_Factory(
      Provider<MixAndMatchProgressBarRemoteDataSource> remoteDataSourceProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
  }

  @Override
  public MixAndMatchProgressBarRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), memoryDataStoreProvider.get());
  }

  public static MixAndMatchProgressBarRepositoryImpl_Factory create(
      Provider<MixAndMatchProgressBarRemoteDataSource> remoteDataSourceProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider) {
    return new MixAndMatchProgressBarRepositoryImpl_Factory(remoteDataSourceProvider, memoryDataStoreProvider);
  }

  public static MixAndMatchProgressBarRepositoryImpl newInstance(
      MixAndMatchProgressBarRemoteDataSource remoteDataSource, MemoryDataStore memoryDataStore) {
    return new MixAndMatchProgressBarRepositoryImpl(remoteDataSource, memoryDataStore);
  }
}
