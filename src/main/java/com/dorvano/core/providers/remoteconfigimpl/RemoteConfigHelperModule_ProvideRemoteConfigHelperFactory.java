/*
 * Supplies RemoteConfigHelper by calling provideRemoteConfigHelper on the RemoteConfigHelperModule
 * instance that the factory holds. Unlike the object modules, it needs that instance passed to
 * create.
 */
package com.dorvano.core.providers.remoteconfigimpl;

import com.dorvano.core.providers.remoteconfigapi.RemoteConfigHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With empty scope metadata nothing is cached, so every get() calls the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigHelperModule_ProvideRemoteConfigHelperFactory implements Factory<RemoteConfigHelper> {
  public final RemoteConfigHelperModule module;

  public RemoteConfigHelperModule_ProvideRemoteConfigHelperFactory(
      RemoteConfigHelperModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigHelper get() {
    return provideRemoteConfigHelper(module);
  }

  public static RemoteConfigHelperModule_ProvideRemoteConfigHelperFactory create(
      RemoteConfigHelperModule module) {
    return new RemoteConfigHelperModule_ProvideRemoteConfigHelperFactory(module);
  }

  /**
   * This is static so a caller holding the module can skip the factory, and a null return makes
   * checkNotNullFromProvides throw.
   */
  public static RemoteConfigHelper provideRemoteConfigHelper(RemoteConfigHelperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigHelper());
  }
}
