/*
 * Dagger factory for the key-set entry declared in KeyModule. get and provide both return
 * KeyModule.provide(), which is true. create hands out one shared instance held in InstanceHolder.
 */
package com.dorvano.finance.gfkmh.ui.application.preapproval;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KmhPreApprovalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean for the Factory interface.
    return provide();
  }

  public static KmhPreApprovalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KmhPreApprovalViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KmhPreApprovalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create first touches it, and JVM class
   * initialization makes that single construction thread-safe.
   */
  public static final class InstanceHolder {
    public static final KmhPreApprovalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KmhPreApprovalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
