package com.dorvano.table.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope produced is marked DefaultCoroutineScope. The CoroutineContext it is built from comes
 * from the DefaultDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.dorvano.table.di.DefaultCoroutineScope",
    "com.dorvano.table.di.DefaultDispatcher"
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
    // The context is fetched on every call and nothing is cached, so each get() may yield a
    // separate CoroutineScope.
    return provideDefaultCoroutineScope(module, contextProvider.get());
  }

  public static SingletonModule_ProvideDefaultCoroutineScopeFactory create(SingletonModule module,
      Provider<CoroutineContext> contextProvider) {
    return new SingletonModule_ProvideDefaultCoroutineScopeFactory(module, contextProvider);
  }

  public static CoroutineScope provideDefaultCoroutineScope(SingletonModule instance,
      CoroutineContext coroutineContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultCoroutineScope(coroutineContext));
  }
}
