/*
 * Supplies the constant true that KeyModule adds for BNPLLoginViewModel's key set entry. The
 * factory has no state, so create always returns the single instance held in InstanceHolder.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.login;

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
public final class BNPLLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide to satisfy Factory<Boolean>.
    return provide();
  }

  public static BNPLLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BNPLLoginViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Java class initialization creates this once, on the first use of InstanceHolder, and that
     * initialization is thread-safe.
     */
    public static final BNPLLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BNPLLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BNPLLoginViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
