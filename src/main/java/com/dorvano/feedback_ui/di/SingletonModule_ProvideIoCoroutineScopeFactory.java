package com.dorvano.feedback_ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * The first qualifier marks the provided scope. The second marks the context parameter, so
 * contextProvider must supply the IODispatcher-qualified CoroutineContext.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.dorvano.feedback.common.di.IOCoroutineScope",
    "com.dorvano.feedback.common.di.IODispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingletonModule_ProvideIoCoroutineScopeFactory implements Factory<CoroutineScope> {
  public final SingletonModule module;

  public final Provider<CoroutineContext> contextProvider;

  public SingletonModule_ProvideIoCoroutineScopeFactory(SingletonModule module,
      Provider<CoroutineContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoroutineScope get() {
    // The binding is unscoped. Each get() fetches a context and calls provideIoCoroutineScope
    // again, and nothing here caches the scope.
    return provideIoCoroutineScope(module, contextProvider.get());
  }

  public static SingletonModule_ProvideIoCoroutineScopeFactory create(SingletonModule module,
      Provider<CoroutineContext> contextProvider) {
    return new SingletonModule_ProvideIoCoroutineScopeFactory(module, contextProvider);
  }

  public static CoroutineScope provideIoCoroutineScope(SingletonModule instance,
      CoroutineContext context) {
    // A null scope from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideIoCoroutineScope(context));
  }
}
