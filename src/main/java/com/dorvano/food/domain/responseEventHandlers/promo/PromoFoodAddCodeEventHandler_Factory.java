/*
 * Creates PromoFoodAddCodeEventHandler objects that take no inputs; each get() returns a newly
 * constructed handler via newInstance.
 */
package com.dorvano.food.domain.responseEventHandlers.promo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoFoodAddCodeEventHandler_Factory implements Factory<PromoFoodAddCodeEventHandler> {
  @Override
  public PromoFoodAddCodeEventHandler get() {
    return newInstance();
  }

  /**
   * Returns the shared factory kept in InstanceHolder rather than a new one. The JVM initializes
   * that static field once, when the nested holder class is first used, so all callers get the
   * same object.
   */
  public static PromoFoodAddCodeEventHandler_Factory create() {
    return InstanceHolder.instance();
  }

  public static PromoFoodAddCodeEventHandler newInstance() {
    return new PromoFoodAddCodeEventHandler();
  }

  public static final class InstanceHolder {
    public static final PromoFoodAddCodeEventHandler_Factory INSTANCE = new PromoFoodAddCodeEventHandler_Factory();

    public static PromoFoodAddCodeEventHandler_Factory instance() {
      return INSTANCE;
    }
  }
}
