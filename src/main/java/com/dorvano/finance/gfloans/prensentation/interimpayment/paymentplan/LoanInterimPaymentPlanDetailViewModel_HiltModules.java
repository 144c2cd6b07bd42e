/*
 * Registers LoanInterimPaymentPlanDetailViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule, installed in the view model component, puts the class into the
 * HiltViewModelMap under its own class key, so a lookup by that key yields an injected instance.
 * KeyModule, installed in the activity-retained component, adds the same class key to the
 * HiltViewModelMap key set with the value true.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.paymentplan;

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

@OriginatingElement(topLevelClass = LoanInterimPaymentPlanDetailViewModel.class)
public final class LoanInterimPaymentPlanDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @LazyClassKey(LoanInterimPaymentPlanDetailViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel bind(LoanInterimPaymentPlanDetailViewModel viewModel);
  }
  
  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoanInterimPaymentPlanDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
