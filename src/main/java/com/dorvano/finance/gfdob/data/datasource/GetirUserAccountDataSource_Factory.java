/*
 * Builds GetirUserAccountDataSource from two providers. Its api provider yields a
 * GetirUserAccountApi instead of CardApplicationApi; get resolves that together with a
 * DispatcherFactory and forwards both to newInstance, which calls the constructor with the api
 * first.
 */
package com.dorvano.finance.gfdob.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfdob.data.api.GetirUserAccountApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirUserAccountDataSource_Factory implements Factory<GetirUserAccountDataSource> {
  /**
   * Final and assigned only in the constructor; it is not null-checked, so a null provider fails
   * at get.
   */
  public final Provider<GetirUserAccountApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public GetirUserAccountDataSource_Factory(Provider<GetirUserAccountApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Every call queries both providers and builds a separate data source; nothing is cached.
   */
  @Override
  public GetirUserAccountDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static GetirUserAccountDataSource_Factory create(
      Provider<GetirUserAccountApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new GetirUserAccountDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Builds directly from ready dependencies without any provider.
   */
  public static GetirUserAccountDataSource newInstance(GetirUserAccountApi api,
      DispatcherFactory dispatcherFactory) {
    return new GetirUserAccountDataSource(api, dispatcherFactory);
  }
}
