/*
 * Registers CardDebtAutoPaymentViewModel with Hilt's view model lookup in two modules. KeyModule,
 * in the activity-retained component, adds the class to the key set that marks it as a Hilt view
 * model. BindsModule, in the view model component, maps that same class key to the injected
 * instance.
 */
package com.dorvano.finance.gfcards.ui.cardDebtAutoPayment;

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

@OriginatingElement(topLevelClass = CardDebtAutoPaymentViewModel.class)
public final class CardDebtAutoPaymentViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CardDebtAutoPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is never read for meaning; only the class key's presence in the set counts.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CardDebtAutoPaymentViewModel.class)
    public abstract ViewModel bind(CardDebtAutoPaymentViewModel vm);
  }
}
