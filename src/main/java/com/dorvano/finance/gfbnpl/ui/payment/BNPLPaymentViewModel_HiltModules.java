/*
 * Registers BNPLPaymentViewModel for Hilt's view model lookup in two parts. BindsModule puts the
 * instance into the view model map of the view model component, and KeyModule records the class
 * key in the activity-retained component.
 */
package com.dorvano.finance.gfbnpl.ui.payment;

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
    topLevelClass = BNPLPaymentViewModel.class
)
public final class BNPLPaymentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as a ViewModel map entry keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BNPLPaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BNPLPaymentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BNPLPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks that the key is present; lookups depend on the key, not on this
      // value.
      return true;
    }
  }
}
