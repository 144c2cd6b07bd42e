/*
 * Builds MenuRepositoryImpl instances for Dagger, one per get() call, from a MenuDataSource
 * supplied by the stored provider.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository;

import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.MenuDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuRepositoryImpl_Factory implements Factory<MenuRepositoryImpl> {
  public final Provider<MenuDataSource> menuDataSourceProvider;

  /**
   * Keeps the provider without calling it, deferring any data source lookup to get().
   */
  public MenuRepositoryImpl_Factory(Provider<MenuDataSource> menuDataSourceProvider) {
    this.menuDataSourceProvider = menuDataSourceProvider;
  }

  @Override
  public MenuRepositoryImpl get() {
    // Constructs a new repository every time; this factory holds no cached instance.
    return newInstance(menuDataSourceProvider.get());
  }

  public static MenuRepositoryImpl_Factory create(
      Provider<MenuDataSource> menuDataSourceProvider) {
    return new MenuRepositoryImpl_Factory(menuDataSourceProvider);
  }

  /**
   * Builds the repository straight from a data source, bypassing the provider.
   */
  public static MenuRepositoryImpl newInstance(MenuDataSource menuDataSource) {
    return new MenuRepositoryImpl(menuDataSource);
  }
}
