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
 * Builds the MainImmediateCoroutineScope binding from a MainImmediateDispatcher-qualified
 * dispatcher. The scope metadata is empty, so every get() produces a new scope.
 */
@ScopeMetadata
@QualifierMetadata({"com.dorvano.getirtaxi.di.MainImmediateCoroutineScope", "com.dorvano.getirtaxi.di.MainImmediateDispatcher"})
@DaggerGenerated
public final class CoroutineScopeModule_ProvideMainImmediateCoroutineScopeFactory implements Factory<CoroutineScope> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutineScopeModule_ProvideMainImmediateCoroutineScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is taken from the provider on every call, not held as a field value.
    return provideMainImmediateCoroutineScope(dispatcherProvider.get());
  }

  public static CoroutineScopeModule_ProvideMainImmediateCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutineScopeModule_ProvideMainImmediateCoroutineScopeFactory(dispatcherProvider);
  }

  // Throws NullPointerException if the module method returns null.
  public static CoroutineScope provideMainImmediateCoroutineScope(CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutineScopeModule.INSTANCE.provideMainImmediateCoroutineScope(dispatcher));
  }
}
