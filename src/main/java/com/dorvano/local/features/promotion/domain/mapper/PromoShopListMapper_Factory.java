/*
 * Dagger factory that builds a new PromoShopListMapper through its no-argument constructor on each
 * get call, while create hands out one shared factory kept in InstanceHolder.
 */
package com.dorvano.local.features.promotion.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromoShopListMapper_Factory implements Factory<PromoShopListMapper> {
  @Override
  public PromoShopListMapper get() {
    // No caching happens here, so two calls return two distinct mappers.
    return newInstance();
  }

  public static PromoShopListMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PromoShopListMapper newInstance() {
    return new PromoShopListMapper();
  }

  // The factory holds no state, so one instance serves all callers; the JVM creates INSTANCE the
  // first time InstanceHolder is used.
  public static final class InstanceHolder {
    public static final PromoShopListMapper_Factory INSTANCE = new PromoShopListMapper_Factory();

    public static PromoShopListMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
