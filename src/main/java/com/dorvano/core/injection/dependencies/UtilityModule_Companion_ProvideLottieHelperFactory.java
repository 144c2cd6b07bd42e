/*
 * Supplies the helper type returned below from UtilityModule's companion, with no dependencies and
 * no module instance. create always hands back the one factory held in InstanceHolder.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.common.util.helper.LottieHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilityModule_Companion_ProvideLottieHelperFactory implements Factory<LottieHelper> {
  @Override
  public LottieHelper get() {
    // Every call runs the companion method again. The factory itself holds no helper.
    return provideLottieHelper();
  }

  public static UtilityModule_Companion_ProvideLottieHelperFactory create() {
    return InstanceHolder.instance();
  }

  public static LottieHelper provideLottieHelper() {
    // A null from the companion becomes a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideLottieHelper());
  }

  /**
   * Holds the single stateless factory. Java initialises this nested class once, on first use, so
   * concurrent callers of instance() all see the same object.
   */
  public static final class InstanceHolder {
    public static final UtilityModule_Companion_ProvideLottieHelperFactory INSTANCE = new UtilityModule_Companion_ProvideLottieHelperFactory();

    public static UtilityModule_Companion_ProvideLottieHelperFactory instance() {
      return INSTANCE;
    }
  }
}
