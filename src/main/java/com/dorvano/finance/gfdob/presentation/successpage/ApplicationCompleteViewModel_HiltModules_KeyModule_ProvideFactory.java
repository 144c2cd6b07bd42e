/*
 * Dagger factory for the key-set marker of ApplicationCompleteViewModel; every path ends in
 * KeyModule.provide, which returns true.
 */
package com.dorvano.finance.gfdob.presentation.successpage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance, since the factory holds no state and one object can serve every
  // caller.
  public static ApplicationCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ApplicationCompleteViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create call.
     */
    public static final ApplicationCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplicationCompleteViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ApplicationCompleteViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
