/*
 * Registers CheckoutWalkViewModel with Hilt's view model lookup in two parts: a key-set entry that
 * marks the class as injectable, and a map binding that supplies the instance from the view model
 * component.
 */
package com.dorvano.market.feature.checkoutwalk;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CheckoutWalkViewModel.class
)
public final class CheckoutWalkViewModel_HiltModules {
  /**
   * Contributes only a true flag keyed by the class; the value is never the view model itself,
   * only the class's presence in the key set.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CheckoutWalkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Maps the same class key to the CheckoutWalkViewModel that Dagger builds, exposed as a plain
   * ViewModel so it fits the shared map type.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CheckoutWalkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CheckoutWalkViewModel vm);
  }
}
