/*
 * Registers LoanApplicationDeniedViewModel with Hilt's view model map using one lazy class key in
 * two components. The activity-retained key module records that the class exists, and the view
 * model component binds the concrete instance to that key.
 */
package com.dorvano.finance.gfdob.presentation.loan.denied;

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
    topLevelClass = LoanApplicationDeniedViewModel.class
)
public final class LoanApplicationDeniedViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoanApplicationDeniedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideLazyClassKey() {
      // The value is a placeholder; only the key's presence matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LoanApplicationDeniedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LoanApplicationDeniedViewModel viewModel);
  }
}
