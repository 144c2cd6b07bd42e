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
public final class UtilityModule_Companion_ProvideGetirApplicationFactory implements Factory<GetirApplicationTemp> {
  @Override
  public GetirApplicationTemp get() {
    return provideGetirApplication();
  }

  public static UtilityModule_Companion_ProvideGetirApplicationFactory create() {
    return InstanceHolder.instance();
  }

  public static GetirApplicationTemp provideGetirApplication() {
    return Preconditions.f(UtilityModule.Companion.provideGetirApplication());
  }

  /**
   * Holder defers creating INSTANCE until first use. Class initialization guarantees a single
   * instance across threads.
   */
  public static final class InstanceHolder {
    public static final UtilityModule_Companion_ProvideGetirApplicationFactory INSTANCE = new UtilityModule_Companion_ProvideGetirApplicationFactory();

    public static UtilityModule_Companion_ProvideGetirApplicationFactory instance() {
      return INSTANCE;
    }
  }
}
