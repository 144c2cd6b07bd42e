/*
 * Supplies KeyModule's constant marker to Dagger as a boxed Boolean. All callers share one
 * instance, since the factory holds no state.
 */
package com.dorvano.finance.gfdashboard.ui.profile.document.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileDocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileDocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out the single shared instance instead of allocating a new factory.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // Forwards to the module method, so the returned value always matches the module's.
    return ProfileDocumentDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when the holder class is first loaded, which happens on the first create() call.
     */
    public static final ProfileDocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileDocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProfileDocumentDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
