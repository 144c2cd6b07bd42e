/*
 * Supplies Dagger with the CoroutineContext marked by the IODispatcher qualifier by calling
 * SingletonModule.provideIODispatcher. Its only dependency is the module, and get delegates on
 * every call with no caching.
 */
package com.dorvano.donation.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.dorvano.donation.common.di.IODispatcher")
@DaggerGenerated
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
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // injected context is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideIODispatcher());
  }
}
