package com.dorvano.commonlibrary.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Bound under the GetirIoDispatcher qualifier. The singleton scope is metadata only, since get()
 * asks the module anew on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetirDispatcherModule_ProvidesGetirIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideGetirIoDispatcher();
  }

  public static GetirDispatcherModule_ProvidesGetirIoDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcher provideGetirIoDispatcher() {
    // The module's output goes through Preconditions.f before it is returned.
    return Preconditions.f(GetirDispatcherModule.instance.provideIoDispatcher());
  }

  /**
   * The factory keeps no state, so one object is shared, and class initialization creates it once.
   */
  public static final class InstanceHolder {
    public static final GetirDispatcherModule_ProvidesGetirIoDispatcherFactory INSTANCE = new GetirDispatcherModule_ProvidesGetirIoDispatcherFactory();

    public static GetirDispatcherModule_ProvidesGetirIoDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
