/*
 * Registers LoanExecuteInsuranceViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, in the view-model component, maps the class key to an instance typed as ViewModel.
 * KeyModule, in the activity-retained component, puts the same class key into the key set with the
 * value true.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.execute;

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
    topLevelClass = LoanExecuteInsuranceViewModel.class
)
public final class LoanExecuteInsuranceViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LoanExecuteInsuranceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoanExecuteInsuranceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoanExecuteInsuranceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is used; the value is a constant marker.
      return true;
    }
  }
}
