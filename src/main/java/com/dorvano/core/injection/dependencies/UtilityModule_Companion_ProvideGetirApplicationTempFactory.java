package com.dorvano.core.injection.dependencies;

import com.dorvano.GetirApplicationTemp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The application binding takes no inputs, so one shared factory instance is reused by every
 * create().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilityModule_Companion_ProvideGetirApplicationTempFactory implements Factory<GetirApplicationTemp> {
  @Override
  public GetirApplicationTemp get() {
    return provideGetirApplicationTemp();
  }

  public static UtilityModule_Companion_ProvideGetirApplicationTempFactory create() {
    return InstanceHolder.instance();
  }

  public static GetirApplicationTemp provideGetirApplicationTemp() {
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideGetirApplicationTemp());
  }

  /**
   * Holder defers creating INSTANCE until first use. Class initialization guarantees a single
   * instance across threads.
   */
  public static final class InstanceHolder {
    public static final UtilityModule_Companion_ProvideGetirApplicationTempFactory INSTANCE = new UtilityModule_Companion_ProvideGetirApplicationTempFactory();

    public static UtilityModule_Companion_ProvideGetirApplicationTempFactory instance() {
      return INSTANCE;
    }
  }
}
