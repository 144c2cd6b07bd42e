/*
 * Supplies ArtisanMinBasketLevelUseCase, which needs no dependencies; get and newInstance both
 * call the no-argument constructor, so each call returns a new use case.
 */
package com.dorvano.getirartisan.domain.usecase;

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
public final class ArtisanMinBasketLevelUseCase_Factory implements Factory<ArtisanMinBasketLevelUseCase> {
  @Override
  public ArtisanMinBasketLevelUseCase get() {
    return newInstance();
  }

  public static ArtisanMinBasketLevelUseCase_Factory create() {
    return InstanceHolder.instance();
  }

  public static ArtisanMinBasketLevelUseCase newInstance() {
    return new ArtisanMinBasketLevelUseCase();
  }

  // Holds the one shared factory; the JVM creates INSTANCE when this nested class is first used,
  // so create returns the same object every time without locking.
  public static final class InstanceHolder {
    public static final ArtisanMinBasketLevelUseCase_Factory INSTANCE = new ArtisanMinBasketLevelUseCase_Factory();

    public static ArtisanMinBasketLevelUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
