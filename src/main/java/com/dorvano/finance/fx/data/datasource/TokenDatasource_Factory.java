/*
 * Supplies TokenDatasource objects from a TokenApi and a DispatcherFactory. create wraps the two
 * providers, and get resolves them once per call and forwards them to newInstance, which holds the
 * single constructor call.
 */
package com.dorvano.finance.fx.data.datasource;

import com.dorvano.finance.fx.data.api.TokenApi;
import com.dorvano.finance.gfbase.manager.DispatcherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenDatasource_Factory implements Factory<TokenDatasource> {
  /**
   * The same TokenApi binding also feeds LiveRateDataSource_Factory, so changing how TokenApi is
   * provided affects both datasources.
   */
  public final Provider<TokenApi> tokenApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public TokenDatasource_Factory(Provider<TokenApi> tokenApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.tokenApiProvider = tokenApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public TokenDatasource get() {
    return newInstance(tokenApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static TokenDatasource_Factory create(Provider<TokenApi> tokenApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new TokenDatasource_Factory(tokenApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Can be used without a factory object, by callers that already hold both dependencies.
   */
  public static TokenDatasource newInstance(TokenApi tokenApi, DispatcherFactory dispatcherFactory) {
    return new TokenDatasource(tokenApi, dispatcherFactory);
  }
}
