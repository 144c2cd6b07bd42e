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
public final class MoovDevToolsModule_BindMoovDevToolsFactory implements Factory<MoovDevTools> {
  @Override
  public MoovDevTools get() {
    // Each call asks the module again. Caching comes from the scope.
    return provideMoovDevTools();
  }

  /**
   * Always returns the one shared factory, because it holds no state.
   */
  public static MoovDevToolsModule_BindMoovDevToolsFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MoovDevTools provideMoovDevTools() {
    return Preconditions.f(MoovDevToolsModule.INSTANCE.provideDevTools());
  }

  /**
   * The holder class defers creating INSTANCE until create() first loads it.
   */
  public static final class InstanceHolder {
    public static final MoovDevToolsModule_BindMoovDevToolsFactory INSTANCE = new MoovDevToolsModule_BindMoovDevToolsFactory();

    public static MoovDevToolsModule_BindMoovDevToolsFactory getInstance() {
      return INSTANCE;
    }
  }
}
