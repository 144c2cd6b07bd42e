/*
 * Creates FlowTokenDataSource objects by pairing a FlowTokenApi with a DispatcherFactory. create()
 * stores both providers, and get() resolves each one and hands them to newInstance().
 * newInstance() can also be called directly with dependencies that are already built, skipping the
 * providers.
 */
package com.dorvano.finance.gfbank.impl.data.datasource;

import com.dorvano.finance.gfbank.impl.data.api.FlowTokenApi;
import com.dorvano.finance.gfbase.manager.DispatcherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlowTokenDataSource_Factory implements Factory<FlowTokenDataSource> {
  public final Provider<FlowTokenApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public FlowTokenDataSource_Factory(Provider<FlowTokenApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public FlowTokenDataSource get() {
    // The api provider is resolved before the dispatcher provider, matching the constructor's
    // order. The two provider types differ, so passing them to create() in the wrong order fails
    // to compile.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static FlowTokenDataSource_Factory create(Provider<FlowTokenApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new FlowTokenDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static FlowTokenDataSource newInstance(FlowTokenApi api,
      DispatcherFactory dispatcherFactory) {
    return new FlowTokenDataSource(api, dispatcherFactory);
  }
}
