/*
 * Registers the view model with Hilt's view-model lookup through two map entries keyed by its
 * class. BindsModule, in the ViewModelComponent, puts the view-model binding into the map Hilt
 * builds instances from. KeyModule, in the ActivityRetainedComponent, adds a key-set entry that
 * marks the class as creatable.
 */
package com.dorvano.finance.gfloans.prensentation.installment.execute;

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
    topLevelClass = LoanExecuteInstallmentViewModel.class
)
public final class LoanExecuteInstallmentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LoanExecuteInstallmentViewModel.class)
    public abstract ViewModel bind(LoanExecuteInstallmentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LoanExecuteInstallmentViewModel.class)
    public static boolean provide() {
      // The value is only a marker; the presence of the class key is what counts.
      return true;
    }
  }
}
