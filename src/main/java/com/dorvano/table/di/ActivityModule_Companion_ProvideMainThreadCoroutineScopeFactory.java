package com.dorvano.table.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Carries no scope, so every get() asks the module again. The qualifier keeps this CoroutineScope
 * apart from the DefaultCoroutineScope and IOCoroutineScope bindings.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.table.di.MainThreadCoroutineScope")
@DaggerGenerated
public final class ActivityModule_Companion_ProvideMainThreadCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideMainThreadCoroutineScope();
  }

  public static ActivityModule_Companion_ProvideMainThreadCoroutineScopeFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineScope provideMainThreadCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(ActivityModule.Companion.provideMainThreadCoroutineScope());
  }

  /**
   * This holds one shared factory that is built on first use. Sharing works because the factory
   * keeps no state between calls.
   */
  public static final class InstanceHolder {
    public static final ActivityModule_Companion_ProvideMainThreadCoroutineScopeFactory INSTANCE = new ActivityModule_Companion_ProvideMainThreadCoroutineScopeFactory();

    public static ActivityModule_Companion_ProvideMainThreadCoroutineScopeFactory getInstance() {
      return INSTANCE;
    }
  }
}
