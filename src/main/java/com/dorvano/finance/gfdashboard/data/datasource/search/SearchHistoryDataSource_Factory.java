/*
 * Supplies SearchHistoryDataSource instances for Dagger from a single GFStorageManager provider.
 * The provider is stored at construction and read on each get(), and its value goes through
 * newInstance into the data source constructor.
 */
package com.dorvano.finance.gfdashboard.data.datasource.search;

import com.dorvano.finance.gfcore.manager.GFStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. get() below still creates a new instance on every
 * call, so any single-instance sharing has to come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchHistoryDataSource_Factory implements Factory<SearchHistoryDataSource> {
  public final Provider<GFStorageManager> storageManagerProvider;

  public SearchHistoryDataSource_Factory(Provider<GFStorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public SearchHistoryDataSource get() {
    // Reads the storage manager anew on each call.
    return newInstance(storageManagerProvider.get());
  }

  public static SearchHistoryDataSource_Factory create(
      Provider<GFStorageManager> storageManagerProvider) {
    return new SearchHistoryDataSource_Factory(storageManagerProvider);
  }

  // Builds the data source directly from a storage manager, without a provider.
  public static SearchHistoryDataSource newInstance(GFStorageManager storageManager) {
    return new SearchHistoryDataSource(storageManager);
  }
}
