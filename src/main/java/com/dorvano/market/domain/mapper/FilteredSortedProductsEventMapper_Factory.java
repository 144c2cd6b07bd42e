/*
 * Dagger factory for FilteredSortedProductsEventMapper, which has no dependencies to inject.
 * Callers of create all receive the same factory object from InstanceHolder, but get calls
 * newInstance each time, giving a new mapper per call.
 */
package com.dorvano.market.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilteredSortedProductsEventMapper_Factory implements Factory<FilteredSortedProductsEventMapper> {
  @Override
  public FilteredSortedProductsEventMapper get() {
    return newInstance();
  }

  public static FilteredSortedProductsEventMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FilteredSortedProductsEventMapper newInstance() {
    return new FilteredSortedProductsEventMapper();
  }

  /**
   * Initialized lazily on first access, so the shared factory is only built once something asks
   * for it.
   */
  public static final class InstanceHolder {
    public static final FilteredSortedProductsEventMapper_Factory INSTANCE = new FilteredSortedProductsEventMapper_Factory();

    public static FilteredSortedProductsEventMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
