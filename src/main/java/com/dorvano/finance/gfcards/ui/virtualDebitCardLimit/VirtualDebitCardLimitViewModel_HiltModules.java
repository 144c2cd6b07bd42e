/*
 * Registers the card limit view model with Hilt's view model lookup in two parts. KeyModule puts
 * its class key into the key set in the activity-retained component. BindsModule maps the same
 * class key to the instance in the view model component.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit;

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
    topLevelClass = VirtualDebitCardLimitViewModel.class
)
public final class VirtualDebitCardLimitViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VirtualDebitCardLimitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is a constant marker; the class key is what forms the entry.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VirtualDebitCardLimitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VirtualDebitCardLimitViewModel vm);
  }
}
