/*
 * Registers LoanApplicationSuccessViewModel with Hilt's view model lookup in two parts that share
 * the same class key. KeyModule, in the activity-retained component, adds the class to the key
 * set. BindsModule, in the view model component, maps that key to the instance built by its
 * factory.
 */
package com.dorvano.finance.gfdob.presentation.loan.success;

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
    topLevelClass = LoanApplicationSuccessViewModel.class
)
public final class LoanApplicationSuccessViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoanApplicationSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set records the class key; this method returns true in every case.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LoanApplicationSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(LoanApplicationSuccessViewModel vm);
  }
}
