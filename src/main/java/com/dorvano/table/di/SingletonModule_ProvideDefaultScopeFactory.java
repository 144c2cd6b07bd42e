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
public final class SingletonModule_ProvideDefaultScopeFactory implements Factory<CoroutineScope> {
  public final SingletonModule module;

  public final Provider<CoroutineContext> contextProvider;

  public SingletonModule_ProvideDefaultScopeFactory(SingletonModule module,
      Provider<CoroutineContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoroutineScope get() {
    // The context is fetched on every call and nothing is cached, so each get() may yield a
    // separate CoroutineScope.
    return provideDefaultScope(module, contextProvider.get());
  }

  public static SingletonModule_ProvideDefaultScopeFactory create(SingletonModule module,
      Provider<CoroutineContext> contextProvider) {
    return new SingletonModule_ProvideDefaultScopeFactory(module, contextProvider);
  }

  public static CoroutineScope provideDefaultScope(SingletonModule instance,
      CoroutineContext coroutineContext) {
    return Preconditions.f(instance.provideDefaultScope(coroutineContext));
  }
}
