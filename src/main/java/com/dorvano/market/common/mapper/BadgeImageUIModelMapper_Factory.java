/*
 * Dagger factory for BadgeImageUIModelMapper, which needs no dependencies. create returns one
 * shared factory from InstanceHolder, while get and newInstance build a new mapper on each call.
 */
package com.dorvano.market.common.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgeImageUIModelMapper_Factory implements Factory<BadgeImageUIModelMapper> {
  @Override
  public BadgeImageUIModelMapper get() {
    return newInstance();
  }

  public static BadgeImageUIModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BadgeImageUIModelMapper newInstance() {
    return new BadgeImageUIModelMapper();
  }

  /**
   * Java class initialisation rules mean INSTANCE is only created when this holder class is first
   * used.
   */
  public static final class InstanceHolder {
    public static final BadgeImageUIModelMapper_Factory INSTANCE = new BadgeImageUIModelMapper_Factory();

    public static BadgeImageUIModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
