/*
 * Supplies the key-set entry for FoodPaymentOtpViewModel as a Boolean by calling
 * KeyModule.provide, from one shared stateless factory instance.
 */
package com.dorvano.food.feature.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodPaymentOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static FoodPaymentOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call, because the factory holds no state.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FoodPaymentOtpViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Holder class idiom: INSTANCE is built when InstanceHolder is first initialized, which the
     * JVM does once and thread-safely.
     */
    public static final FoodPaymentOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodPaymentOtpViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FoodPaymentOtpViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
