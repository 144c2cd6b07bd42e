/*
 * Returns the RootedDeviceHelper produced by UtilityModule.Companion.provideRootedDeviceHelper(),
 * which takes no arguments. get() forwards to the static provideRootedDeviceHelper(). Since the
 * factory carries no state, create() returns one shared instance from InstanceHolder.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.core.util.helper.RootedDeviceHelper;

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
public final class UtilityModule_Companion_ProvideRootedDeviceHelperFactory implements Factory<RootedDeviceHelper> {
  @Override
  public RootedDeviceHelper get() {
    return provideRootedDeviceHelper();
  }

  public static UtilityModule_Companion_ProvideRootedDeviceHelperFactory create() {
    return InstanceHolder.getInstance();
  }

  // checkNotNullFromProvides turns a null module result into a NullPointerException. No value is
  // stored, so every call reaches the module.
  public static RootedDeviceHelper provideRootedDeviceHelper() {
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideRootedDeviceHelper());
  }

  // INSTANCE is created when this nested class is first initialized, for example by the first
  // getInstance() call.
  public static final class InstanceHolder {
    public static final UtilityModule_Companion_ProvideRootedDeviceHelperFactory INSTANCE = new UtilityModule_Companion_ProvideRootedDeviceHelperFactory();

    public static UtilityModule_Companion_ProvideRootedDeviceHelperFactory getInstance() {
      return INSTANCE;
    }
  }
}
