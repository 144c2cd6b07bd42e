/*
 * Produces HandleSocketEventUseCase objects, which need no dependencies. The factory therefore has
 * no fields, and create hands out one shared factory from a nested holder.
 */
package com.dorvano.chatbot.main.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HandleSocketEventUseCase_Factory implements Factory<HandleSocketEventUseCase> {
  @Override
  public HandleSocketEventUseCase get() {
    return newInstance();
  }

  public static HandleSocketEventUseCase_Factory create() {
    // The holder class is initialized on first access, so INSTANCE is built lazily on the first
    // create call and reused afterwards.
    return InstanceHolder.getInstance();
  }

  public static HandleSocketEventUseCase newInstance() {
    return new HandleSocketEventUseCase();
  }

  public static final class InstanceHolder {
    public static final HandleSocketEventUseCase_Factory INSTANCE = new HandleSocketEventUseCase_Factory();

    public static HandleSocketEventUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
