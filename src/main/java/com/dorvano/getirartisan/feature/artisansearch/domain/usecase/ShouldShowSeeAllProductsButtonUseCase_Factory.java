/*
 * Supplies ShouldShowSeeAllProductsButtonUseCase, which has no constructor arguments. create()
 * hands out one shared factory, while get() makes a new use case on every call.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShouldShowSeeAllProductsButtonUseCase_Factory implements Factory<ShouldShowSeeAllProductsButtonUseCase> {
  @Override
  public ShouldShowSeeAllProductsButtonUseCase get() {
    return newInstance();
  }

  public static ShouldShowSeeAllProductsButtonUseCase_Factory create() {
    // Reuses the holder's instance, so no factory object is allocated per request.
    return InstanceHolder.instance();
  }

  public static ShouldShowSeeAllProductsButtonUseCase newInstance() {
    return new ShouldShowSeeAllProductsButtonUseCase();
  }

  /**
   * Following Java class initialization rules, INSTANCE is created the first time this holder
   * class is used.
   */
  public static final class InstanceHolder {
    public static final ShouldShowSeeAllProductsButtonUseCase_Factory INSTANCE = new ShouldShowSeeAllProductsButtonUseCase_Factory();

    public static ShouldShowSeeAllProductsButtonUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
