/*
 * Supplies FoodCheckoutPromosEventHandler objects, which need no dependencies, so get() simply
 * builds a new handler through newInstance on each call.
 */
package com.dorvano.food.domain.responseEventHandlers.promo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodCheckoutPromosEventHandler_Factory implements Factory<FoodCheckoutPromosEventHandler> {
  @Override
  public FoodCheckoutPromosEventHandler get() {
    return newInstance();
  }

  /**
   * Always returns the single factory held in InstanceHolder. That static field is set once, when
   * the holder class first loads, so repeated calls never allocate another factory.
   */
  public static FoodCheckoutPromosEventHandler_Factory create() {
    return InstanceHolder.instance();
  }

  public static FoodCheckoutPromosEventHandler newInstance() {
    return new FoodCheckoutPromosEventHandler();
  }

  public static final class InstanceHolder {
    public static final FoodCheckoutPromosEventHandler_Factory INSTANCE = new FoodCheckoutPromosEventHandler_Factory();

    public static FoodCheckoutPromosEventHandler_Factory instance() {
      return INSTANCE;
    }
  }
}
