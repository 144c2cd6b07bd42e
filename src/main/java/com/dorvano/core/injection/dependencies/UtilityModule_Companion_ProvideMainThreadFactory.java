/*
 * Supplies the MainThread object by delegating to UtilityModule.Companion.provideMainThread(), so
 * both get() and the static provideMainThread() yield the same module result. The factory has no
 * fields, so create() returns one shared instance from InstanceHolder rather than a new factory
 * each time.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.common.domain.executor.MainThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilityModule_Companion_ProvideMainThreadFactory implements Factory<MainThread> {
  @Override
  public MainThread get() {
    return provideMainThread();
  }

  public static UtilityModule_Companion_ProvideMainThreadFactory create() {
    return InstanceHolder.getInstance();
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null. Nothing here
  // caches, so each call asks the module again.
  public static MainThread provideMainThread() {
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideMainThread());
  }

  // Java initializes this nested class on first use, so INSTANCE is built when getInstance or
  // INSTANCE is first reached.
  public static final class InstanceHolder {
    public static final UtilityModule_Companion_ProvideMainThreadFactory INSTANCE = new UtilityModule_Companion_ProvideMainThreadFactory();

    public static UtilityModule_Companion_ProvideMainThreadFactory getInstance() {
      return INSTANCE;
    }
  }
}
