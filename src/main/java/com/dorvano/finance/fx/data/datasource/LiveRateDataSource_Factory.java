/*
 * Supplies LiveRateDataSource objects wired with a GFStompClient, a TokenApi and a
 * DispatcherFactory. The three providers are held from construction. get resolves each of them and
 * hands the results to newInstance, and create is the static entry that builds the factory itself.
 */
package com.dorvano.finance.fx.data.datasource;

import com.dorvano.finance.fx.data.api.TokenApi;
import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfnetwork.socket.GFStompClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveRateDataSource_Factory implements Factory<LiveRateDataSource> {
  /**
   * Every get call asks this provider again, so whether datasources share one client depends on
   * how the graph binds GFStompClient.
   */
  public final Provider<GFStompClient> gfStompClientProvider;

  public final Provider<TokenApi> tokenApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public LiveRateDataSource_Factory(Provider<GFStompClient> gfStompClientProvider,
      Provider<TokenApi> tokenApiProvider, Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.gfStompClientProvider = gfStompClientProvider;
    this.tokenApiProvider = tokenApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public LiveRateDataSource get() {
    // The providers are asked in argument order: client, then token API, then dispatcher factory.
    return newInstance(gfStompClientProvider.get(), tokenApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static LiveRateDataSource_Factory create(Provider<GFStompClient> gfStompClientProvider,
      Provider<TokenApi> tokenApiProvider, Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new LiveRateDataSource_Factory(gfStompClientProvider, tokenApiProvider, dispatcherFactoryProvider);
  }

  public static LiveRateDataSource newInstance(GFStompClient gfStompClient, TokenApi tokenApi,
      DispatcherFactory dispatcherFactory) {
    return new LiveRateDataSource(gfStompClient, tokenApi, dispatcherFactory);
  }
}
