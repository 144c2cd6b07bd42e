/*
 * Supplies the key-set marker from ChatbotBottomSheetViewModel_HiltModules.KeyModule to Dagger.
 * get forwards to provide, which returns KeyModule.provide, always true. The factory has no state,
 * so create hands out the one shared instance held in InstanceHolder.
 */
package com.dorvano.customersupport_main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChatbotBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatbotBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ChatbotBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create is first called, and Java's class
   * initialization makes that creation happen once.
   */
  public static final class InstanceHolder {
    public static final ChatbotBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ChatbotBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
