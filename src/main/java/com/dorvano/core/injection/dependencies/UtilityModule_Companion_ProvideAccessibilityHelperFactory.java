/*
 * Supplies an AccessibilityHelper from UtilityModule's Kotlin companion object, which needs no
 * dependencies and no module instance. create returns one shared factory instead of making a new
 * one each time.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.common.util.helper.AccessibilityHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilityModule_Companion_ProvideAccessibilityHelperFactory implements Factory<AccessibilityHelper> {
  @Override
  public AccessibilityHelper get() {
    return provideAccessibilityHelper();
  }

  public static UtilityModule_Companion_ProvideAccessibilityHelperFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * Static so it can be called without any factory instance. The companion call is wrapped in the
   * non-null check.
   */
  public static AccessibilityHelper provideAccessibilityHelper() {
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideAccessibilityHelper());
  }

  /**
   * Holds the single stateless factory. Java initialises this nested class the first time
   * instance() is used, and runs that initialisation once even when threads race.
   */
  public static final class InstanceHolder {
    public static final UtilityModule_Companion_ProvideAccessibilityHelperFactory INSTANCE = new UtilityModule_Companion_ProvideAccessibilityHelperFactory();

    public static UtilityModule_Companion_ProvideAccessibilityHelperFactory instance() {
      return INSTANCE;
    }
  }
}
