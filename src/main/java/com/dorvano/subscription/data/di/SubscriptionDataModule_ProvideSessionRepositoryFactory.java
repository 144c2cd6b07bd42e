package com.dorvano.subscription.data.di;

import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSource;
import com.dorvano.subscription.domain.repository.SubscriptionSessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for SubscriptionSessionRepository, backed only by the local data source. get() never
 * caches, so singleton reuse depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDataModule_ProvideSessionRepositoryFactory implements Factory<SubscriptionSessionRepository> {
  public final Provider<SubscriptionLocalDataSource> localDataSourceProvider;

  public SubscriptionDataModule_ProvideSessionRepositoryFactory(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SubscriptionSessionRepository get() {
    // The local data source is requested from its provider on every call.
    return provideSessionRepository(localDataSourceProvider.get());
  }

  public static SubscriptionDataModule_ProvideSessionRepositoryFactory create(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider) {
    return new SubscriptionDataModule_ProvideSessionRepositoryFactory(localDataSourceProvider);
  }

  public static SubscriptionSessionRepository provideSessionRepository(
      SubscriptionLocalDataSource localDataSource) {
    // Delegates to the shared module instance. The argument list must track
    // provideSessionRepository's parameters.
    return Preconditions.checkNotNullFromProvides(SubscriptionDataModule.INSTANCE.provideSessionRepository(localDataSource));
  }
}
