/*
 * Registers ActiveLoanApplicationViewModel with Hilt's view model lookup in two parts that share
 * the same lazy class key. The key module, in the activity-retained component, marks the class as
 * available. The binds module, in the view model component, supplies the actual instance.
 */
package com.dorvano.finance.gfdob.presentation.loan.activeapplication;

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
    topLevelClass = ActiveLoanApplicationViewModel.class
)
public final class ActiveLoanApplicationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ActiveLoanApplicationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideLazyClassKey() {
      // The boolean only marks that the key is present; the class key carries the meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ActiveLoanApplicationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ActiveLoanApplicationViewModel viewModel);
  }
}
