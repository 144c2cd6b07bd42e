/*
 * Supplies ChatBotHeaderProvider objects to Dagger through a factory with no state. get() and
 * newInstance() both call the no-argument constructor, and create() returns the one factory kept
 * in InstanceHolder.
 */
package com.dorvano.chatbot.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChatBotHeaderProvider_Factory implements Factory<ChatBotHeaderProvider> {
  @Override
  public ChatBotHeaderProvider get() {
    // Each call builds a new provider, because the singleton scope above is only metadata and this
    // class caches nothing.
    return newInstance();
  }

  public static ChatBotHeaderProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ChatBotHeaderProvider newInstance() {
    return new ChatBotHeaderProvider();
  }

  public static final class InstanceHolder {
    public static final ChatBotHeaderProvider_Factory INSTANCE = new ChatBotHeaderProvider_Factory();

    public static ChatBotHeaderProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
