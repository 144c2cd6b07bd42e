package com.dorvano.moov.core.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the CoroutineDispatcher qualified as IODispatcher. It is unscoped, so the module is
 * asked on every get.
 */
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
public final class MoovHelperModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  public final MoovHelperModule module;

  public MoovHelperModule_ProvideIODispatcherFactory(MoovHelperModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher(module);
  }

  public static MoovHelperModule_ProvideIODispatcherFactory create(MoovHelperModule module) {
    return new MoovHelperModule_ProvideIODispatcherFactory(module);
  }

  // Calls provideIoDispatcher on the module and passes the result through Preconditions.f.
  public static CoroutineDispatcher provideIODispatcher(MoovHelperModule instance) {
    return Preconditions.f(instance.provideIoDispatcher());
  }
}
