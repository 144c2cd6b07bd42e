/*
 * Supplies VideoAgentDataSource objects built from a DobKycApi and a DispatcherFactory, both drawn
 * from providers that are stored at construction. get is the only place the providers are queried.
 * It hands the two results to newInstance, which calls the VideoAgentDataSource constructor.
 */
package com.dorvano.finance.gfkyc.dob.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfkyc.dob.data.api.DobKycApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoAgentDataSource_Factory implements Factory<VideoAgentDataSource> {
  /**
   * Neither provider field is checked for null here, so a null provider only fails on the first
   * get.
   */
  public final Provider<DobKycApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public VideoAgentDataSource_Factory(Provider<DobKycApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public VideoAgentDataSource get() {
    // Each call builds a separate VideoAgentDataSource, asking the API provider first and the
    // dispatcher provider second.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static VideoAgentDataSource_Factory create(Provider<DobKycApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new VideoAgentDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Builds an instance from values the caller already holds, with no provider lookup.
   */
  public static VideoAgentDataSource newInstance(DobKycApi api,
      DispatcherFactory dispatcherFactory) {
    return new VideoAgentDataSource(api, dispatcherFactory);
  }
}
