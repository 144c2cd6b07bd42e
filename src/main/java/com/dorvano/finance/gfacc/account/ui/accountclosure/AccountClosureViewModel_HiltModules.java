/*
 * Registers AccountClosureViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule, in the view-model component, puts the view model into a map keyed by its class.
 * KeyModule, in the activity-retained component, adds the same class key to a key set.
 */
package com.dorvano.finance.gfacc.account.ui.accountclosure;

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
    topLevelClass = AccountClosureViewModel.class
)
public final class AccountClosureViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the map entry is the constructed AccountClosureViewModel
     * itself, upcast to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccountClosureViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountClosureViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned true serves as a marker; what counts is that the class key enters the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountClosureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
