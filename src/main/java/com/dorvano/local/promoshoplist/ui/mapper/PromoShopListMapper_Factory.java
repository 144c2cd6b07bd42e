/*
 * Hands PromoShopListMapper instances to the dependency graph. create always returns the single
 * factory kept in InstanceHolder, while get and newInstance construct a new mapper on each call
 * with no caching.
 */
package com.dorvano.local.promoshoplist.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoShopListMapper_Factory implements Factory<PromoShopListMapper> {
  @Override
  public PromoShopListMapper get() {
    return newInstance();
  }

  public static PromoShopListMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PromoShopListMapper newInstance() {
    return new PromoShopListMapper();
  }

  public static final class InstanceHolder {
    public static final PromoShopListMapper_Factory getInstance() {
      return InstanceHolder.instance;
    }

    /**
     * Class loading of InstanceHolder creates this instance lazily and once, with the JVM guarding
     * initialisation.
     */
    public static final PromoShopListMapper_Factory instance = new PromoShopListMapper_Factory();
  }
}
