/*
 * Exposes the DobVideoAgentViewModel key-set marker as a Factory<Boolean>. Every path delegates to
 * KeyModule.provide, which returns true, and one stateless instance is shared through a nested
 * holder class.
 */
package com.dorvano.finance.gfkyc.dob.ui.videoagent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DobVideoAgentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide, so get always yields Boolean.TRUE.
    return provide();
  }

  /**
   * Hands back the shared instance instead of allocating a new one, which is possible because the
   * factory has no fields.
   */
  public static DobVideoAgentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DobVideoAgentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first used, which is the first create call.
     */
    public static final DobVideoAgentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DobVideoAgentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DobVideoAgentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
