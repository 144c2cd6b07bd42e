/*
 * Supplies the key set marker from ChatBotViewModel_HiltModules.KeyModule as a Dagger factory. It
 * holds no state, so one shared instance is handed out through a holder class.
 */
package com.dorvano.chatbot.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChatBotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatBotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ChatBotViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder keeps the single instance created when the holder class is first
   * initialized, which the JVM does once and thread-safely.
   */
  public static final class InstanceHolder {
    public static final ChatBotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatBotViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ChatBotViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
