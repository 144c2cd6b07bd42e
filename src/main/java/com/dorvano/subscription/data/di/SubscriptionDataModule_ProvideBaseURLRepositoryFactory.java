package com.dorvano.subscription.data.di;

import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSource;
import com.dorvano.subscription.domain.repository.SubscriptionBaseURLRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for SubscriptionBaseURLRepository. get() never caches, so singleton reuse depends on
 * whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDataModule_ProvideBaseURLRepositoryFactory implements Factory<SubscriptionBaseURLRepository> {
  public final Provider<SubscriptionLocalDataSource> localDataSourceProvider;

  public SubscriptionDataModule_ProvideBaseURLRepositoryFactory(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SubscriptionBaseURLRepository get() {
    // The local data source is requested from its provider on every call rather than held.
    return provideBaseURLRepository(localDataSourceProvider.get());
  }

  public static SubscriptionDataModule_ProvideBaseURLRepositoryFactory create(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider) {
    return new SubscriptionDataModule_ProvideBaseURLRepositoryFactory(localDataSourceProvider);
  }

  public static SubscriptionBaseURLRepository provideBaseURLRepository(
      SubscriptionLocalDataSource localDataSource) {
    // Delegates to the shared module instance. The argument list must track
    // provideBaseURLRepository's parameters.
    return Preconditions.checkNotNullFromProvides(SubscriptionDataModule.INSTANCE.provideBaseURLRepository(localDataSource));
  }
}
