/*
 * Registers LoanInstallmentViewModel with Hilt's view model lookup through two multibinding
 * modules. One maps the class key to the constructed instance in ViewModelComponent. The other
 * records the same key in ActivityRetainedComponent.
 */
package com.dorvano.finance.gfloans.prensentation.installment;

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
    topLevelClass = LoanInstallmentViewModel.class
)
public final class LoanInstallmentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LoanInstallmentViewModel.class)
    public abstract ViewModel binds(LoanInstallmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LoanInstallmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
