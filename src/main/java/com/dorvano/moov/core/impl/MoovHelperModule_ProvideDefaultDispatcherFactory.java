/*
 * Supplies the CoroutineDispatcher qualified as DefaultDispatcher by calling a method on a
 * MoovHelperModule instance. get forwards to the static provideDefaultDispatcher, which callers
 * holding a module can also call directly. No scope is recorded, so each get asks the module
 * again.
 */
package com.dorvano.moov.core.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MoovHelperModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  // The module instance whose method yields the dispatcher; it is fixed at construction.
  public final MoovHelperModule module;

  public MoovHelperModule_ProvideDefaultDispatcherFactory(MoovHelperModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher(module);
  }

  public static MoovHelperModule_ProvideDefaultDispatcherFactory create(MoovHelperModule module) {
    return new MoovHelperModule_ProvideDefaultDispatcherFactory(module);
  }

  // The module's dispatcher passes through Preconditions.checkNotNullFromProvides before it is returned.
  public static CoroutineDispatcher provideDefaultDispatcher(MoovHelperModule instance) {
    // A null from the module raises NullPointerException here, at the point of provision, instead
    // of reaching the code that uses the dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDispatcher());
  }
}
