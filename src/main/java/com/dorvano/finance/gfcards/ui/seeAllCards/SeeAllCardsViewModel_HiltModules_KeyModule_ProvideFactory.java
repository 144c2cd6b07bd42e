/*
 * Supplies the key-set value for SeeAllCardsViewModel. get boxes the true returned by
 * KeyModule.provide, and create returns one shared instance held in InstanceHolder.
 */
package com.dorvano.finance.gfcards.ui.seeAllCards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SeeAllCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SeeAllCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SeeAllCardsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized on first access, so INSTANCE is built lazily; one instance
   * serves every caller because the factory keeps no fields.
   */
  public static final class InstanceHolder {
    public static final SeeAllCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeeAllCardsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SeeAllCardsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
