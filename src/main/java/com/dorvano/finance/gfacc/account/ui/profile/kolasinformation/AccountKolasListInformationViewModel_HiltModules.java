/*
 * Registers AccountKolasListInformationViewModel with Hilt's view model lookup in two halves.
 * BindsModule, inside ViewModelComponent, puts the view model into a map keyed by its class.
 * KeyModule, inside ActivityRetainedComponent, adds the same class key to a separate key set. Both
 * use the same LazyClassKey, so the two entries line up.
 */
package com.dorvano.finance.gfacc.account.ui.profile.kolasinformation;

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
    topLevelClass = AccountKolasListInformationViewModel.class
)
public final class AccountKolasListInformationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountKolasListInformationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(AccountKolasListInformationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes this view model's class key to the HiltViewModelMap.KeySet map, and the value
     * provided is always the constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountKolasListInformationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
