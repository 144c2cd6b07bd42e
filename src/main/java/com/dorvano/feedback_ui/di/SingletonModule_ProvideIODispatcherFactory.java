package com.dorvano.feedback_ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

/**
 * The binding is unscoped, so each injection of the IODispatcher-qualified context calls
 * provideIoDispatcher again.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.feedback.common.di.IODispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingletonModule_ProvideIODispatcherFactory implements Factory<CoroutineContext> {
  public final SingletonModule module;

  public SingletonModule_ProvideIODispatcherFactory(SingletonModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideIODispatcher(module);
  }

  public static SingletonModule_ProvideIODispatcherFactory create(SingletonModule module) {
    return new SingletonModule_ProvideIODispatcherFactory(module);
  }

  public static CoroutineContext provideIODispatcher(SingletonModule instance) {
    // Throws NullPointerException if provideIoDispatcher returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIoDispatcher());
  }
}
