package com.dorvano.subscription.data.di;

import com.dorvano.commonlibrary.GetirResourceProvider;
import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSource;
import com.dorvano.subscription.data.remote.api.SubscriptionHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records no qualifier, unlike the other network bindings beside it, so it is bound under the
 * plain SubscriptionHeaderInterceptor type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionNetworkModule_ProvideHeaderInterceptorFactory implements Factory<SubscriptionHeaderInterceptor> {
  public final Provider<SubscriptionLocalDataSource> localDataSourceProvider;

  public final Provider<GetirResourceProvider> resourceProviderProvider;

  /**
   * Both providers are stored unchecked and not called here; a null one only surfaces as an
   * exception when get() runs.
   */
  public SubscriptionNetworkModule_ProvideHeaderInterceptorFactory(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider,
      Provider<GetirResourceProvider> resourceProviderProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public SubscriptionHeaderInterceptor get() {
    // Java evaluates arguments left to right, so the local data source is resolved before the
    // resource provider; if the first throws, the second is never requested.
    return provideHeaderInterceptor(localDataSourceProvider.get(), resourceProviderProvider.get());
  }

  public static SubscriptionNetworkModule_ProvideHeaderInterceptorFactory create(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider,
      Provider<GetirResourceProvider> resourceProviderProvider) {
    return new SubscriptionNetworkModule_ProvideHeaderInterceptorFactory(localDataSourceProvider, resourceProviderProvider);
  }

  /**
   * Static path for callers holding both dependencies; the module builds the interceptor from them
   * directly.
   */
  public static SubscriptionHeaderInterceptor provideHeaderInterceptor(
      SubscriptionLocalDataSource localDataSource, GetirResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(SubscriptionNetworkModule.INSTANCE.provideHeaderInterceptor(localDataSource, resourceProvider));
  }
}
