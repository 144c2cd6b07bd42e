/*
 * Registers LoanPaymentPlanViewModel for Hilt's view-model lookup. BindsModule, in the view-model
 * component, maps the class key to the instance as a ViewModel. KeyModule, in the
 * activity-retained component, adds the same key with the value true to the key set.
 */
package com.dorvano.finance.gfloans.prensentation.paymentplan;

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
    topLevelClass = LoanPaymentPlanViewModel.class
)
public final class LoanPaymentPlanViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LoanPaymentPlanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoanPaymentPlanViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoanPaymentPlanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed marker; the class key carries the meaning.
      return true;
    }
  }
}
