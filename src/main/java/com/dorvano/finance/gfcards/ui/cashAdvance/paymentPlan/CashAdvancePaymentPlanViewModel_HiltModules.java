/*
 * Hooks CashAdvancePaymentPlanViewModel into Hilt's view model map: KeyModule, installed in the
 * activity-retained component, contributes the class to the key set of Hilt view models, while
 * BindsModule, installed in the view model component, binds the same class key to the actual
 * ViewModel instance.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.paymentPlan;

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
    topLevelClass = CashAdvancePaymentPlanViewModel.class
)
public final class CashAdvancePaymentPlanViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CashAdvancePaymentPlanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CashAdvancePaymentPlanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(CashAdvancePaymentPlanViewModel viewModel);
  }
}
