/*
 * Supplies Dagger with the CoroutineContext marked by the DefaultDispatcher qualifier by calling
 * SingletonModule.provideDefaultDispatcher. It needs no other dependencies, and get calls the
 * module each time without caching.
 */
package com.dorvano.donation.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.dorvano.donation.common.di.DefaultDispatcher")
@DaggerGenerated
public final class SingletonModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineContext> {
  public final SingletonModule module;

  public SingletonModule_ProvideDefaultDispatcherFactory(SingletonModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideDefaultDispatcher(module);
  }

  public static SingletonModule_ProvideDefaultDispatcherFactory create(SingletonModule module) {
    return new SingletonModule_ProvideDefaultDispatcherFactory(module);
  }

  public static CoroutineContext provideDefaultDispatcher(SingletonModule instance) {
    // A null from the module causes checkNotNullFromProvides to throw NullPointerException rather
    // than inject a null context.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDispatcher());
  }
}
