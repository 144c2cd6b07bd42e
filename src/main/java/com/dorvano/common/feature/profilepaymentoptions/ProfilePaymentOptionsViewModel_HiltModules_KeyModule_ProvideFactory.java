/*
 * Supplies the Boolean key-set entry for ProfilePaymentOptionsViewModel. Both get() and the static
 * provide() delegate to KeyModule.provide(), which returns true.
 */
package com.dorvano.common.feature.profilepaymentoptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfilePaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Always returns the single INSTANCE. The nested holder class is initialized on first use, so
  // the JVM's class initialization creates that instance lazily and only once.
  public static ProfilePaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfilePaymentOptionsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ProfilePaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePaymentOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
