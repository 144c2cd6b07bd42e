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
 * Supplies the CoroutineScope bound to IOCoroutineScope. Its context comes from the IODispatcher
 * binding, as the second qualifier shows.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.dorvano.donation.common.di.IOCoroutineScope",
    "com.dorvano.donation.common.di.IODispatcher"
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
    // The context is fetched anew on each call, and the module builds the scope from it every
    // time.
    return provideIOCoroutineScope(module, contextProvider.get());
  }

  public static SingletonModule_ProvideIOCoroutineScopeFactory create(SingletonModule module,
      Provider<CoroutineContext> contextProvider) {
    return new SingletonModule_ProvideIOCoroutineScopeFactory(module, contextProvider);
  }

  public static CoroutineScope provideIOCoroutineScope(SingletonModule instance,
      CoroutineContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideIOCoroutineScope(context));
  }
}
