/*
 * Dagger factory for ChatSocketComponentMapper with no dependencies. get() and newInstance() build
 * a new mapper on each call, and create() shares one factory that holds no state.
 */
package com.dorvano.chatbot.main.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChatSocketComponentMapper_Factory implements Factory<ChatSocketComponentMapper> {
  @Override
  public ChatSocketComponentMapper get() {
    // Nothing is cached here, so two get() calls return two distinct mappers despite the singleton
    // metadata.
    return newInstance();
  }

  public static ChatSocketComponentMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ChatSocketComponentMapper newInstance() {
    return new ChatSocketComponentMapper();
  }

  public static final class InstanceHolder {
    public static final ChatSocketComponentMapper_Factory INSTANCE = new ChatSocketComponentMapper_Factory();

    public static ChatSocketComponentMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
