/*
 * Wraps KeyModule's key-set entry in a Factory<Boolean>: get calls provide, which forwards to
 * KeyModule.provide, so the answer is always true. With no fields, one instance serves all
 * callers, and create returns it from InstanceHolder.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferablelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Marks this Boolean as the HiltViewModelMap.KeySet-qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InstallmentsAndDeferrableListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Takes no arguments and never allocates; it always returns the holder's single instance.
   */
  public static InstallmentsAndDeferrableListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return InstallmentsAndDeferrableListBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised lazily on first access to InstanceHolder, once per class loader and
     * thread-safely under JVM class-initialisation rules.
     */
    public static final InstallmentsAndDeferrableListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstallmentsAndDeferrableListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InstallmentsAndDeferrableListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
