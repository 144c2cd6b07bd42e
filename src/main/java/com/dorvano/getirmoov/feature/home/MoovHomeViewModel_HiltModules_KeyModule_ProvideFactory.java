/*
 * Supplies the constant true for MoovHomeViewModel's key set entry. One shared factory object
 * lives in InstanceHolder, and get() forwards to the module's static provide. Every call therefore
 * returns Boolean.TRUE through autoboxing, and no state is kept.
 */
package com.dorvano.getirmoov.feature.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier string ties this factory to the HiltViewModelMap.KeySet qualifier used on the
 * module method.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MoovHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoovHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MoovHomeViewModel_HiltModules.KeyModule.provide();
  }

  // The single INSTANCE is created when this holder class is first initialized, which happens on
  // the first create() call.
  public static final class InstanceHolder {
    public static final MoovHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoovHomeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
