/*
 * Supplies PromoShopDetailMapper instances to the dependency graph through one shared factory held
 * in a nested holder class. Every get call builds a fresh mapper with the no-argument constructor,
 * so nothing is cached or scoped.
 */
package com.dorvano.local.promoshoplist.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoShopDetailMapper_Factory implements Factory<PromoShopDetailMapper> {
  @Override
  public PromoShopDetailMapper get() {
    return newInstance();
  }

  public static PromoShopDetailMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PromoShopDetailMapper newInstance() {
    return new PromoShopDetailMapper();
  }

  public static final class InstanceHolder {
    public static final PromoShopDetailMapper_Factory getInstance() {
      return InstanceHolder.instance;
    }

    /**
     * Created when InstanceHolder is first loaded, so every create call returns this one factory.
     */
    public static final PromoShopDetailMapper_Factory instance = new PromoShopDetailMapper_Factory();
  }
}
