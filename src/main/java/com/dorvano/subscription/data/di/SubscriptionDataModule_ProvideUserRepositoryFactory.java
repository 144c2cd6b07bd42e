package com.dorvano.subscription.data.di;

import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSource;
import com.dorvano.subscription.domain.repository.SubscriptionUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for SubscriptionUserRepository, backed only by the local data source. get() never
 * caches, so singleton reuse depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDataModule_ProvideUserRepositoryFactory implements Factory<SubscriptionUserRepository> {
  public final Provider<SubscriptionLocalDataSource> localDataSourceProvider;

  public SubscriptionDataModule_ProvideUserRepositoryFactory(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SubscriptionUserRepository get() {
    // The local data source is requested from its provider on every call.
    return provideUserRepository(localDataSourceProvider.get());
  }

  public static SubscriptionDataModule_ProvideUserRepositoryFactory create(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider) {
    return new SubscriptionDataModule_ProvideUserRepositoryFactory(localDataSourceProvider);
  }

  public static SubscriptionUserRepository provideUserRepository(
      SubscriptionLocalDataSource localDataSource) {
    // Delegates to the shared module instance. The argument list must track
    // provideUserRepository's parameters.
    return Preconditions.checkNotNullFromProvides(SubscriptionDataModule.INSTANCE.provideUserRepository(localDataSource));
  }
}
