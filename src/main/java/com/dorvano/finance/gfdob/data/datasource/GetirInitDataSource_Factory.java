/*
 * Builds GetirInitDataSource from two providers. Unlike most factories here, its api provider
 * supplies a GetirApi rather than a CardApplicationApi; get resolves it together with a
 * DispatcherFactory and passes both to newInstance.
 */
package com.dorvano.finance.gfdob.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfdob.data.api.GetirApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirInitDataSource_Factory implements Factory<GetirInitDataSource> {
  /**
   * Set once in the constructor; a null provider fails at the first get.
   */
  public final Provider<GetirApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public GetirInitDataSource_Factory(Provider<GetirApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Resolves both providers on each call and returns a new data source each time.
   */
  @Override
  public GetirInitDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Delegates to the constructor.
   */
  public static GetirInitDataSource_Factory create(Provider<GetirApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new GetirInitDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Constructs from given dependencies, with the api first, matching the constructor.
   */
  public static GetirInitDataSource newInstance(GetirApi api,
      DispatcherFactory dispatcherFactory) {
    return new GetirInitDataSource(api, dispatcherFactory);
  }
}
