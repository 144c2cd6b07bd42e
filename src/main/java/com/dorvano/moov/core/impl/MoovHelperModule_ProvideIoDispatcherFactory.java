/*
 * Supplies the CoroutineDispatcher qualified as IODispatcher by calling a method on a
 * MoovHelperModule instance. get forwards to the static provideIoDispatcher, which code holding a
 * module can call directly. No scope is recorded, so every get call asks the module again.
 */
package com.dorvano.moov.core.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MoovHelperModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  // The module instance that yields the IO dispatcher; it is fixed at construction.
  public final MoovHelperModule module;

  public MoovHelperModule_ProvideIoDispatcherFactory(MoovHelperModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher(module);
  }

  public static MoovHelperModule_ProvideIoDispatcherFactory create(MoovHelperModule module) {
    return new MoovHelperModule_ProvideIoDispatcherFactory(module);
  }

  // Calls provideIoDispatcher on the module and passes the result through Preconditions.checkNotNullFromProvides.
  public static CoroutineDispatcher provideIoDispatcher(MoovHelperModule instance) {
    // If the module returns null, the NullPointerException is raised here, at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideIoDispatcher());
  }
}
