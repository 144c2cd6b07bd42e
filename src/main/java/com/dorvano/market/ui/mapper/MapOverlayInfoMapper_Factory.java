/*
 * Builds MapOverlayInfoMapper objects for Dagger without any dependencies; get and newInstance
 * both return a new mapper per call.
 */
package com.dorvano.market.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapOverlayInfoMapper_Factory implements Factory<MapOverlayInfoMapper> {
  @Override
  public MapOverlayInfoMapper get() {
    return newInstance();
  }

  /**
   * Always returns the one INSTANCE from InstanceHolder, created the first time that nested class
   * is initialized, so repeated create calls share a single factory.
   */
  public static MapOverlayInfoMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MapOverlayInfoMapper newInstance() {
    return new MapOverlayInfoMapper();
  }

  public static final class InstanceHolder {
    public static final MapOverlayInfoMapper_Factory INSTANCE = new MapOverlayInfoMapper_Factory();

    public static MapOverlayInfoMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
