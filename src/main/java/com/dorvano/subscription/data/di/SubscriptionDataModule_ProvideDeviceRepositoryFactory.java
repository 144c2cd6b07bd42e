package com.dorvano.subscription.data.di;

import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSource;
import com.dorvano.subscription.domain.repository.SubscriptionDeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for SubscriptionDeviceRepository, backed only by the local data source. get() never
 * caches, so singleton reuse depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDataModule_ProvideDeviceRepositoryFactory implements Factory<SubscriptionDeviceRepository> {
  public final Provider<SubscriptionLocalDataSource> localDataSourceProvider;

  public SubscriptionDataModule_ProvideDeviceRepositoryFactory(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SubscriptionDeviceRepository get() {
    // The local data source is requested from its provider on every call.
    return provideDeviceRepository(localDataSourceProvider.get());
  }

  public static SubscriptionDataModule_ProvideDeviceRepositoryFactory create(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider) {
    return new SubscriptionDataModule_ProvideDeviceRepositoryFactory(localDataSourceProvider);
  }

  public static SubscriptionDeviceRepository provideDeviceRepository(
      SubscriptionLocalDataSource localDataSource) {
    // Delegates to the shared module instance. The argument list must track
    // provideDeviceRepository's parameters.
    return Preconditions.checkNotNullFromProvides(SubscriptionDataModule.INSTANCE.provideDeviceRepository(localDataSource));
  }
}
