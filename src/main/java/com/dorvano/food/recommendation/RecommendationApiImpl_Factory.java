/*
 * Dagger factory for RecommendationApiImpl. Each get() builds a new instance through newInstance,
 * while create() always returns the same shared factory from InstanceHolder.
 */
package com.dorvano.food.recommendation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecommendationApiImpl_Factory implements Factory<RecommendationApiImpl> {
  @Override
  public RecommendationApiImpl get() {
    return newInstance();
  }

  public static RecommendationApiImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RecommendationApiImpl newInstance() {
    return new RecommendationApiImpl();
  }

  /**
   * The shared factory is built only when create() first loads this holder class, and class
   * initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    public static final RecommendationApiImpl_Factory instance = new RecommendationApiImpl_Factory();

    public static RecommendationApiImpl_Factory getInstance() {
      return instance;
    }
  }
}
