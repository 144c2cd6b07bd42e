/*
 * Provides SendChatEventUseCase objects, which are built with no arguments. The factory keeps no
 * state, so a single instance from InstanceHolder serves every create call.
 */
package com.dorvano.chatbot.main.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SendChatEventUseCase_Factory implements Factory<SendChatEventUseCase> {
  @Override
  public SendChatEventUseCase get() {
    return newInstance();
  }

  public static SendChatEventUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SendChatEventUseCase newInstance() {
    return new SendChatEventUseCase();
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is assigned when the holder class is first initialized, which happens on the first
     * getInstance call.
     */
    public static final SendChatEventUseCase_Factory INSTANCE = new SendChatEventUseCase_Factory();

    public static SendChatEventUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
