/*
 * Supplies the true key-set entry of MyDonationsViewModel_HiltModules.KeyModule as a Dagger
 * Factory of Boolean, through a single shared factory instance.
 */
package com.dorvano.getirtaxi.feature.profiletab.mydonations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyDonationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyDonationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MyDonationsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is created on first use of InstanceHolder, and sharing one
   * instance is harmless because the factory keeps no state.
   */
  public static final class InstanceHolder {
    public static final MyDonationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyDonationsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MyDonationsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
