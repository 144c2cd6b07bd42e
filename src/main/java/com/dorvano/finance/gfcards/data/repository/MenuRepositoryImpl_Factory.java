/*
 * Supplies MenuRepositoryImpl to Dagger from a MenuDataSource provider, with get() resolving the
 * provider and newInstance calling the constructor, so every get() returns a fresh repository.
 */
package com.dorvano.finance.gfcards.data.repository;

import com.dorvano.finance.gfcards.data.datasource.MenuDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuRepositoryImpl_Factory implements Factory<MenuRepositoryImpl> {
  /**
   * The only state the factory keeps; being final, the factory always resolves the same provider.
   */
  public final Provider<MenuDataSource> dataSourceProvider;

  public MenuRepositoryImpl_Factory(Provider<MenuDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MenuRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static MenuRepositoryImpl_Factory create(Provider<MenuDataSource> dataSourceProvider) {
    return new MenuRepositoryImpl_Factory(dataSourceProvider);
  }

  public static MenuRepositoryImpl newInstance(MenuDataSource dataSource) {
    return new MenuRepositoryImpl(dataSource);
  }
}
