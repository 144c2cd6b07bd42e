/*
 * Supplies the key-set entry for ArtisanReturnViewModel as a Dagger factory. Its get delegates to
 * KeyModule.provide, which always yields true. The factory holds no state, so create returns one
 * shared instance kept in InstanceHolder.
 */
package com.dorvano.local.returnorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArtisanReturnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get()  {
    return provide();
  }

  public static ArtisanReturnViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ArtisanReturnViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * As a nested holder class, it builds the single instance the first time create reaches it, not
   * when the outer class loads.
   */
  public static final class InstanceHolder {
    public static final ArtisanReturnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtisanReturnViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ArtisanReturnViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
