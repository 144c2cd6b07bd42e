/*
 * Supplies ChatInitialUiComponentMapper to Dagger with no dependencies. Each get() calls
 * newInstance(), which runs the no-argument constructor, while create() always returns the single
 * factory kept in InstanceHolder.
 */
package com.dorvano.chatbot.main.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChatInitialUiComponentMapper_Factory implements Factory<ChatInitialUiComponentMapper> {
  @Override
  public ChatInitialUiComponentMapper get() {
    return newInstance();
  }

  public static ChatInitialUiComponentMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ChatInitialUiComponentMapper newInstance() {
    return new ChatInitialUiComponentMapper();
  }

  /**
   * The JVM initializes this nested class on first access, so the shared factory is created
   * lazily, once, and without explicit locking.
   */
  public static final class InstanceHolder {
    public static final ChatInitialUiComponentMapper_Factory INSTANCE = new ChatInitialUiComponentMapper_Factory();

    public static ChatInitialUiComponentMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
