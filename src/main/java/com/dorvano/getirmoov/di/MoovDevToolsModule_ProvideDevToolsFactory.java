package com.dorvano.getirmoov.di;

import com.dorvano.getirmoov.devtools.MoovDevTools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton dev tools binding with no dependencies.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MoovDevToolsModule_ProvideDevToolsFactory implements Factory<MoovDevTools> {
  @Override
  public MoovDevTools get() {
    // Each call asks the module again. Caching comes from the scope.
    return provideDevTools();
  }

  /**
   * Always returns the one shared factory, because it holds no state.
   */
  public static MoovDevToolsModule_ProvideDevToolsFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MoovDevTools provideDevTools() {
    return Preconditions.checkNotNullFromProvides(MoovDevToolsModule.INSTANCE.provideDevTools());
  }

  /**
   * The holder class defers creating INSTANCE until create() first loads it.
   */
  public static final class InstanceHolder {
    public static final MoovDevToolsModule_ProvideDevToolsFactory INSTANCE = new MoovDevToolsModule_ProvideDevToolsFactory();

    public static MoovDevToolsModule_ProvideDevToolsFactory getInstance() {
      return INSTANCE;
    }
  }
}
