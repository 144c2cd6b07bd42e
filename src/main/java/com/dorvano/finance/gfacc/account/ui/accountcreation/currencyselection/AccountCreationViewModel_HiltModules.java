/*
 * Registers AccountCreationViewModel with Hilt's view-model lookup in two parts. BindsModule puts
 * the instance into a ViewModelComponent map under its class key. KeyModule adds the same class
 * key to a key set in the activity-retained component. Both modules use LazyClassKey with the same
 * class, so the two entries line up.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.currencyselection;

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
    topLevelClass = AccountCreationViewModel.class
)
public final class AccountCreationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as ViewModel, so it enters the map keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccountCreationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AccountCreationViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountCreationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true and only marks that the key is present in the key set.
      return true;
    }
  }
}
