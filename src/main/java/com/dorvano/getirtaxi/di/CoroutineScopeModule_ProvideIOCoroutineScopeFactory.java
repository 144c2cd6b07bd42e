package com.dorvano.getirtaxi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the IOCoroutineScope binding from an IoDispatcher-qualified dispatcher. The scope
 * metadata is empty, so every get() produces a new scope rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata({"com.dorvano.getirtaxi.di.IOCoroutineScope", "com.dorvano.getirtaxi.di.IoDispatcher"})
@DaggerGenerated
public final class CoroutineScopeModule_ProvideIOCoroutineScopeFactory implements Factory<CoroutineScope> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutineScopeModule_ProvideIOCoroutineScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is taken from the provider on every call, not at construction.
    return provideIOCoroutineScope(dispatcherProvider.get());
  }

  public static CoroutineScopeModule_ProvideIOCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutineScopeModule_ProvideIOCoroutineScopeFactory(dispatcherProvider);
  }

  // Throws NullPointerException if the module method returns null.
  public static CoroutineScope provideIOCoroutineScope(CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutineScopeModule.INSTANCE.provideIOCoroutineScope(dispatcher));
  }
}
