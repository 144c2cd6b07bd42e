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
 * The scope produced is marked IOCoroutineScope. Its CoroutineContext comes from the IODispatcher
 * binding, not the default dispatcher.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.dorvano.table.di.IOCoroutineScope",
    "com.dorvano.table.di.IODispatcher"
})
@DaggerGenerated
public final class SingletonModule_ProvideIOCoroutineScopeFactory implements Factory<CoroutineScope> {
  public final SingletonModule module;

  public final Provider<CoroutineContext> contextProvider;

  public SingletonModule_ProvideIOCoroutineScopeFactory(SingletonModule module,
      Provider<CoroutineContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached, so each get() fetches the context and may return a distinct
    // CoroutineScope.
    return provideIOCoroutineScope(module, contextProvider.get());
  }

  public static SingletonModule_ProvideIOCoroutineScopeFactory create(SingletonModule module,
      Provider<CoroutineContext> contextProvider) {
    return new SingletonModule_ProvideIOCoroutineScopeFactory(module, contextProvider);
  }

  public static CoroutineScope provideIOCoroutineScope(SingletonModule instance,
      CoroutineContext coroutineContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideIOCoroutineScope(coroutineContext));
  }
}
