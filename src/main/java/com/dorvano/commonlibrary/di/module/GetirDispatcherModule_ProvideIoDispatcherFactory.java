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
public final class GetirDispatcherModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static GetirDispatcherModule_ProvideIoDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    // The module's output goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(GetirDispatcherModule.INSTANCE.provideIoDispatcher());
  }

  /**
   * The factory keeps no state, so one object is shared, and class initialization creates it once.
   */
  public static final class InstanceHolder {
    public static final GetirDispatcherModule_ProvideIoDispatcherFactory INSTANCE = new GetirDispatcherModule_ProvideIoDispatcherFactory();

    public static GetirDispatcherModule_ProvideIoDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
