/*
 * Exposes the constant true from KeyModule as a Factory of Boolean. The factory holds no state, so
 * create always returns the single instance kept in InstanceHolder. Both get and the static
 * provide simply delegate to KeyModule.provide.
 */
package com.dorvano.finance.gfacc.account.ui.simulation.daily;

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
public final class DailySimulationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean.
    return provide();
  }

  public static DailySimulationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DailySimulationViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder's INSTANCE only on first access, and does so thread-safely, so
  // there is one shared factory.
  public static final class InstanceHolder {
    public static final DailySimulationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailySimulationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DailySimulationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
