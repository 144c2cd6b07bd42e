/*
 * Dagger factory for ChatUiComponentMapper with no inputs, where get() delegates to newInstance()
 * and that method calls the no-argument constructor.
 */
package com.dorvano.chatbot.main.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChatUiComponentMapper_Factory implements Factory<ChatUiComponentMapper> {
  @Override
  public ChatUiComponentMapper get() {
    return newInstance();
  }

  public static ChatUiComponentMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ChatUiComponentMapper newInstance() {
    return new ChatUiComponentMapper();
  }

  public static final class InstanceHolder {
    /**
     * A static final field makes every create() call return the same object, and one object can
     * serve all callers because the factory has no fields.
     */
    public static final ChatUiComponentMapper_Factory INSTANCE = new ChatUiComponentMapper_Factory();

    public static ChatUiComponentMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
