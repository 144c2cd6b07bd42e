/*
 * Supplies HandleSocketIncomingMessageUseCase objects through no-argument construction. Since the
 * factory has nothing to hold, every create call returns the same factory instance kept in
 * InstanceHolder.
 */
package com.dorvano.chatbot.main.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only metadata here: get still calls newInstance and builds a new use case
 * each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HandleSocketIncomingMessageUseCase_Factory implements Factory<HandleSocketIncomingMessageUseCase> {
  @Override
  public HandleSocketIncomingMessageUseCase get() {
    return newInstance();
  }

  public static HandleSocketIncomingMessageUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static HandleSocketIncomingMessageUseCase newInstance() {
    return new HandleSocketIncomingMessageUseCase();
  }

  public static final class InstanceHolder {
    public static final HandleSocketIncomingMessageUseCase_Factory INSTANCE = new HandleSocketIncomingMessageUseCase_Factory();

    public static HandleSocketIncomingMessageUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
