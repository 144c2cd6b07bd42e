/*
 * Registers the view model with Hilt's view model lookup in two places. A key set in the
 * activity-retained component marks the class as available, and a map entry in the view model
 * component binds the class key to the instance.
 */
package com.dorvano.finance.gfcards.ui.virtualCreditCardLimit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = VirtualCreditCardLimitViewModel.class
)
public final class VirtualCreditCardLimitViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @LazyClassKey(VirtualCreditCardLimitViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, and the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @LazyClassKey(VirtualCreditCardLimitViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(VirtualCreditCardLimitViewModel vm);
  }
}
