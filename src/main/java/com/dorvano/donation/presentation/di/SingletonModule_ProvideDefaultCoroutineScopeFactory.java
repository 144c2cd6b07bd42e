package com.dorvano.donation.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the CoroutineScope bound to DefaultCoroutineScope. Its context comes from the
 * DefaultDispatcher binding, as the second qualifier shows.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.dorvano.donation.common.di.DefaultCoroutineScope",
    "com.dorvano.donation.common.di.DefaultDispatcher"
})
@DaggerGenerated
public final class SingletonModule_ProvideDefaultCoroutineScopeFactory implements Factory<CoroutineScope> {
  public final SingletonModule module;

  public final Provider<CoroutineContext> contextProvider;

  public SingletonModule_ProvideDefaultCoroutineScopeFactory(SingletonModule module,
      Provider<CoroutineContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoroutineScope get() {
    // The context provider is queried on every call, so each scope is built from whatever that
    // binding returns at the time.
    return provideDefaultCoroutineScope(module, contextProvider.get());
  }

  public static SingletonModule_ProvideDefaultCoroutineScopeFactory create(SingletonModule module,
      Provider<CoroutineContext> contextProvider) {
    return new SingletonModule_ProvideDefaultCoroutineScopeFactory(module, contextProvider);
  }

  public static CoroutineScope provideDefaultCoroutineScope(SingletonModule instance,
      CoroutineContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultCoroutineScope(context));
  }
}
