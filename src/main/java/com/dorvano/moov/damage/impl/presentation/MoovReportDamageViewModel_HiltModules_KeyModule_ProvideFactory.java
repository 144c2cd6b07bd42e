/*
 * Supplies the Boolean that MoovReportDamageViewModel's KeyModule contributes under the
 * HiltViewModelMap.KeySet qualifier. Both get and the static provide pass the call straight to
 * KeyModule.provide, and callers reach the factory only through create.
 */
package com.dorvano.moov.damage.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovReportDamageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoovReportDamageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same shared INSTANCE, so no factory is ever allocated here. The JVM
    // builds it the first time InstanceHolder is touched.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MoovReportDamageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MoovReportDamageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovReportDamageViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoovReportDamageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
