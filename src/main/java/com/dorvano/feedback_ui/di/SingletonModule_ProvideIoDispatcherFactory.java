/*
 * Supplies the IODispatcher-qualified CoroutineContext by calling
 * SingletonModule.provideIoDispatcher. The factory holds only the module and caches nothing, so
 * each get() goes back to the module. Whether the same context comes back each time depends on
 * that method.
 */
package com.dorvano.feedback_ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.dorvano.feedback.common.di.IODispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingletonModule_ProvideIoDispatcherFactory implements Factory<CoroutineContext> {
  public final SingletonModule module;

  public SingletonModule_ProvideIoDispatcherFactory(SingletonModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideIoDispatcher(module);
  }

  public static SingletonModule_ProvideIoDispatcherFactory create(SingletonModule module) {
    return new SingletonModule_ProvideIoDispatcherFactory(module);
  }

  public static CoroutineContext provideIoDispatcher(SingletonModule instance) {
    // A null context from the module throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideIoDispatcher());
  }
}
