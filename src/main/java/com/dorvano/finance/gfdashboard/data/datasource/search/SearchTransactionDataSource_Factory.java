/*
 * Creates SearchTransactionDataSource objects for Dagger from a SearchApi and a DispatcherFactory.
 * The constructor or create() only keeps the two providers. Each get() reads them, the api first,
 * and passes the values through newInstance to the data source constructor.
 */
package com.dorvano.finance.gfdashboard.data.datasource.search;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfdashboard.data.api.SearchApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchTransactionDataSource_Factory implements Factory<SearchTransactionDataSource> {
  // Provider of the search endpoint interface. It is read once per get() call, never while the
  // factory is being set up.
  public final Provider<SearchApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public SearchTransactionDataSource_Factory(Provider<SearchApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public SearchTransactionDataSource get() {
    // No result is cached here: every call asks both providers again and returns a new data
    // source.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static SearchTransactionDataSource_Factory create(Provider<SearchApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new SearchTransactionDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  // Use this when both dependencies are already at hand and no providers are needed.
  public static SearchTransactionDataSource newInstance(SearchApi api,
      DispatcherFactory dispatcherFactory) {
    return new SearchTransactionDataSource(api, dispatcherFactory);
  }
}
