/*
 * Dagger factory that supplies the marker value for the collection preference view model's key-set
 * entry. It delegates to KeyModule.provide(), so it always yields true. One shared instance lives
 * in InstanceHolder and is returned by create().
 */
package com.dorvano.finance.gfbnpl.ui.collectionpreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BNPLCollectionPreferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BNPLCollectionPreferenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BNPLCollectionPreferenceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single factory instance, which is created when this holder class is first loaded and
   * reused by every create() call.
   */
  public static final class InstanceHolder {
    public static final BNPLCollectionPreferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BNPLCollectionPreferenceViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BNPLCollectionPreferenceViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
