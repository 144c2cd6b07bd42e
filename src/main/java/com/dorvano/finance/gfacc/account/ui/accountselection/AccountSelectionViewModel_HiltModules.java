/*
 * Registers AccountSelectionViewModel with Hilt's ViewModel lookup in two halves. KeyModule adds
 * its class key to the key set in the activity-retained component, and BindsModule maps that same
 * key to the instance in the ViewModel component.
 */
package com.dorvano.finance.gfacc.account.ui.accountselection;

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
    topLevelClass = AccountSelectionViewModel.class
)
public final class AccountSelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a marker; the class key is what carries the meaning in the key set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete type as ViewModel, so a lookup by its class key returns this instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccountSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountSelectionViewModel viewModel);
  }
}
