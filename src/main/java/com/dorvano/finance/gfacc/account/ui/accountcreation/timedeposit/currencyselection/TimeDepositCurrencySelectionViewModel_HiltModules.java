/*
 * Registers the currency-selection ViewModel with Hilt's ViewModel factory. BindsModule puts the
 * instance into the ViewModel-scoped map under the class key, and KeyModule adds the same key to
 * the activity-retained key set. Hilt uses that key set to decide which classes it can create, so
 * both modules must use the same key.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.currencyselection;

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
    topLevelClass = TimeDepositCurrencySelectionViewModel.class
)
public final class TimeDepositCurrencySelectionViewModel_HiltModules {
  /**
   * Binds rather than provides, so the map entry is the instance the ViewModel's own factory
   * builds.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TimeDepositCurrencySelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(
        TimeDepositCurrencySelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TimeDepositCurrencySelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is a constant true.
      return true;
    }
  }
}
