/*
 * Assembles SubscriptionCheckoutRepositoryImpl objects for Dagger from three dependencies: the
 * remote data source, a checkout mapper and a subscribe mapper. The factory stores one provider
 * per dependency. get() resolves all three and forwards them by position to newInstance(), which
 * calls the repository constructor. Because the factory holds providers rather than values, each
 * get() resolves the dependencies afresh and returns a new repository.
 */
package com.dorvano.subscription.data.repository;

import com.dorvano.subscription.data.mapper.checkout.SubscriptionCheckoutMapper;
import com.dorvano.subscription.data.mapper.checkout.SubscriptionSubscribeMapper;
import com.dorvano.subscription.data.remote.datasource.SubscriptionRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCheckoutRepositoryImpl_Factory implements Factory<SubscriptionCheckoutRepositoryImpl> {
  /**
   * First of three providers, one for each constructor argument, kept in the order the repository
   * constructor expects them.
   */
  public final Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider;

  public final Provider<SubscriptionCheckoutMapper> checkoutMapperProvider;

  public final Provider<SubscriptionSubscribeMapper> subscribeMapperProvider;

  public SubscriptionCheckoutRepositoryImpl_Factory(
      Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<SubscriptionCheckoutMapper> checkoutMapperProvider,
      Provider<SubscriptionSubscribeMapper> subscribeMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.checkoutMapperProvider = checkoutMapperProvider;
    this.subscribeMapperProvider = subscribeMapperProvider;
  }

  @Override
  public SubscriptionCheckoutRepositoryImpl get() {
    // Arguments resolve left to right: remote data source, then checkout mapper, then subscribe
    // mapper. If any provider throws, the later ones are not asked and no repository is built.
    return newInstance(remoteDataSourceProvider.get(), checkoutMapperProvider.get(), subscribeMapperProvider.get());
  }

  public static SubscriptionCheckoutRepositoryImpl_Factory create(
      Provider<SubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<SubscriptionCheckoutMapper> checkoutMapperProvider,
      Provider<SubscriptionSubscribeMapper> subscribeMapperProvider) {
    return new SubscriptionCheckoutRepositoryImpl_Factory(remoteDataSourceProvider, checkoutMapperProvider, subscribeMapperProvider);
  }

  /**
   * Parameter order mirrors the constructor. The three types differ, so a swapped argument fails
   * to compile rather than wiring the wrong dependency.
   */
  public static SubscriptionCheckoutRepositoryImpl newInstance(
      SubscriptionRemoteDataSource remoteDataSource, SubscriptionCheckoutMapper checkoutMapper,
      SubscriptionSubscribeMapper subscribeMapper) {
    return new SubscriptionCheckoutRepositoryImpl(remoteDataSource, checkoutMapper, subscribeMapper);
  }
}
