package com.dorvano.subscription.data.di;

import com.dorvano.subscription.data.mapper.checkout.SubscriptionCheckoutMapper;
import com.dorvano.subscription.data.mapper.checkout.SubscriptionSubscribeMapper;
import com.dorvano.subscription.data.remote.datasource.SubscriptionRemoteDataSource;
import com.dorvano.subscription.domain.repository.SubscriptionCheckoutRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for SubscriptionCheckoutRepository, built from the remote data source and two mappers.
 * get() never caches, so singleton reuse depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDataModule_ProvideCheckoutRepositoryFactory implements Factory<SubscriptionCheckoutRepository> {
  public final Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider;

  public final Provider<SubscriptionCheckoutMapper> checkoutMapperProvider;

  public final Provider<SubscriptionSubscribeMapper> subscribeMapperProvider;

  public SubscriptionDataModule_ProvideCheckoutRepositoryFactory(
      Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<SubscriptionCheckoutMapper> checkoutMapperProvider,
      Provider<SubscriptionSubscribeMapper> subscribeMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.checkoutMapperProvider = checkoutMapperProvider;
    this.subscribeMapperProvider = subscribeMapperProvider;
  }

  @Override
  public SubscriptionCheckoutRepository get() {
    // Each provider is resolved on every call, in the order remote source, checkout mapper,
    // subscribe mapper. This order matches provideCheckoutRepository's parameters.
    return provideCheckoutRepository(remoteDataSourceProvider.get(), checkoutMapperProvider.get(), subscribeMapperProvider.get());
  }

  public static SubscriptionDataModule_ProvideCheckoutRepositoryFactory create(
      Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<SubscriptionCheckoutMapper> checkoutMapperProvider,
      Provider<SubscriptionSubscribeMapper> subscribeMapperProvider) {
    // Only stores the providers. Nothing is resolved until get() runs.
    return new SubscriptionDataModule_ProvideCheckoutRepositoryFactory(remoteDataSourceProvider, checkoutMapperProvider, subscribeMapperProvider);
  }

  public static SubscriptionCheckoutRepository provideCheckoutRepository(
      SubscriptionRemoteDataSource remoteDataSource, SubscriptionCheckoutMapper checkoutMapper,
      SubscriptionSubscribeMapper subscribeMapper) {
    // Delegates to the shared module instance. Changing provideCheckoutRepository's parameters
    // means changing this signature too.
    return Preconditions.checkNotNullFromProvides(SubscriptionDataModule.INSTANCE.provideCheckoutRepository(remoteDataSource, checkoutMapper, subscribeMapper));
  }
}
