/*
 * Hands out FormatMessageTimeUseCase objects, which need no dependencies, through one shared
 * factory instance.
 */
package com.dorvano.getirtaxi.domain.usecase.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormatMessageTimeUseCase_Factory implements Factory<FormatMessageTimeUseCase> {
  // There is no state to read, so every call delegates to newInstance and returns a new object.
  @Override
  public FormatMessageTimeUseCase get() {
    return newInstance();
  }

  public static FormatMessageTimeUseCase_Factory create() {
    return InstanceHolder.instance();
  }

  public static FormatMessageTimeUseCase newInstance() {
    return new FormatMessageTimeUseCase();
  }

  // The JVM runs this holder's static initializer once, on first access through create(), so
  // INSTANCE is built lazily and shared by all callers.
  public static final class InstanceHolder {
    public static final FormatMessageTimeUseCase_Factory INSTANCE = new FormatMessageTimeUseCase_Factory();

    public static FormatMessageTimeUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
