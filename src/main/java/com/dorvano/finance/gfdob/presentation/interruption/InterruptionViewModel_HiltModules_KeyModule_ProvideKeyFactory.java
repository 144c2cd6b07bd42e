/*
 * Dagger factory for a Boolean entry qualified under the Hilt view model key set. Its value comes
 * from KeyModule.provideKey, reached through the static provideKey without needing a factory
 * instance.
 */
package com.dorvano.finance.gfdob.presentation.interruption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InterruptionViewModel_HiltModules_KeyModule_ProvideKeyFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to KeyModule.provideKey so the key value is defined in one place.
    return provideKey();
  }

  public static InterruptionViewModel_HiltModules_KeyModule_ProvideKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provideKey() {
    return InterruptionViewModel_HiltModules.KeyModule.provideKey();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the holder class is first initialized on the first create() call, with no
     * explicit locking.
     */
    public static final InterruptionViewModel_HiltModules_KeyModule_ProvideKeyFactory INSTANCE = new InterruptionViewModel_HiltModules_KeyModule_ProvideKeyFactory();

    public static InterruptionViewModel_HiltModules_KeyModule_ProvideKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
