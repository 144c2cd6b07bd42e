/*
 * Provides KmhStatementDateChangeDataSource instances to Dagger by pairing a KmhApi provider with
 * a DispatcherFactory provider. The two providers are stored at construction and never change,
 * since both fields are final; each get call fetches current values from them and builds the data
 * source through newInstance, which calls the constructor directly.
 */
package com.dorvano.finance.gfkmh.data.datasource.statementdatechange;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfkmh.data.api.KmhApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KmhStatementDateChangeDataSource_Factory implements Factory<KmhStatementDateChangeDataSource> {
  public final Provider<KmhApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public KmhStatementDateChangeDataSource_Factory(Provider<KmhApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public KmhStatementDateChangeDataSource get() {
    // No caching happens here: each call asks both providers again and returns a separate new
    // object.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static KmhStatementDateChangeDataSource_Factory create(Provider<KmhApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new KmhStatementDateChangeDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static KmhStatementDateChangeDataSource newInstance(KmhApi api,
      DispatcherFactory dispatcherFactory) {
    return new KmhStatementDateChangeDataSource(api, dispatcherFactory);
  }
}
