/*
 * Produces PromoCarouselEventHandler objects with no constructor arguments, building a new handler
 * through newInstance on every get() call.
 */
package com.dorvano.food.domain.responseEventHandlers.promo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoCarouselEventHandler_Factory implements Factory<PromoCarouselEventHandler> {
  @Override
  public PromoCarouselEventHandler get() {
    return newInstance();
  }

  /**
   * Hands back the one shared factory stored in InstanceHolder. The holder's static field is
   * created on the first load of that nested class and is reused by every later call.
   */
  public static PromoCarouselEventHandler_Factory create() {
    return InstanceHolder.instance();
  }

  public static PromoCarouselEventHandler newInstance() {
    return new PromoCarouselEventHandler();
  }

  public static final class InstanceHolder {
    public static final PromoCarouselEventHandler_Factory INSTANCE = new PromoCarouselEventHandler_Factory();

    public static PromoCarouselEventHandler_Factory instance() {
      return INSTANCE;
    }
  }
}
