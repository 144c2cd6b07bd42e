/*
 * Registers PaymentDashboardViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the view model component, binds the instance into a class-keyed ViewModel map.
 * KeyModule, in the activity-retained component, adds the same class key to a key set that can be
 * consulted outside any view model component.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard;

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
    topLevelClass = PaymentDashboardViewModel.class
)
public final class PaymentDashboardViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PaymentDashboardViewModel.class)
    public abstract ViewModel binds(PaymentDashboardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the presence of the class key in the set matters. The constant true value is never
     * distinguished, and the KeySet qualifier separates this map from the view model map.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PaymentDashboardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
