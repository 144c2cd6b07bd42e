package com.dorvano.food.injection.dependencies;

import com.dorvano.food.network.datasource.search.SearchTabDataSource;
import com.dorvano.food.network.datasource.search.SearchTabDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes SearchTabDataSourceImpl as the SearchTabDataSource interface. The Singleton scope is
 * metadata; get() does not cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodDataSourceModule_SearchTabDataSourceFactory implements Factory<SearchTabDataSource> {
  public final Provider<SearchTabDataSourceImpl> implProvider;

  public FoodDataSourceModule_SearchTabDataSourceFactory(
      Provider<SearchTabDataSourceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public SearchTabDataSource get() {
    // A fresh implProvider.get() happens per call, so sharing relies on that provider.
    return searchTabDataSource(implProvider.get());
  }

  public static FoodDataSourceModule_SearchTabDataSourceFactory create(
      Provider<SearchTabDataSourceImpl> implProvider) {
    return new FoodDataSourceModule_SearchTabDataSourceFactory(implProvider);
  }

  /**
   * Static path for callers that already hold an impl. The module performs the actual binding.
   */
  public static SearchTabDataSource searchTabDataSource(SearchTabDataSourceImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodDataSourceModule.INSTANCE.searchTabDataSource(impl));
  }
}
