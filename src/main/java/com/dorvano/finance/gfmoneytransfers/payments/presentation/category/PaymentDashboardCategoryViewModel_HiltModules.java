/*
 * Makes PaymentDashboardCategoryViewModel available to Hilt's view model lookup: BindsModule
 * contributes the class to the ViewModel map in the view model component, while KeyModule records
 * the same class key in the key set of the activity retained component.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.category;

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
    topLevelClass = PaymentDashboardCategoryViewModel.class
)
public final class PaymentDashboardCategoryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PaymentDashboardCategoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(PaymentDashboardCategoryViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean is a placeholder value; what registers the view model is the map entry keyed by
     * PaymentDashboardCategoryViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PaymentDashboardCategoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
