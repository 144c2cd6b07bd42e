/*
 * Registers AccountInterestDetailViewModel with Hilt's ViewModel lookup in two halves. KeyModule,
 * in the activity-retained component, adds the class to the key set that marks it as a Hilt
 * ViewModel, and BindsModule, in the ViewModel component, maps the same class key to the instance
 * typed as ViewModel. Both halves use the same class key so that the lookup can match them.
 */
package com.dorvano.finance.gfacc.account.ui.interestdetail;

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
    topLevelClass = AccountInterestDetailViewModel.class
)
public final class AccountInterestDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AccountInterestDetailViewModel.class)
    public static boolean provide() {
      // Only the map key carries meaning here; the constant true is just the entry's value.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AccountInterestDetailViewModel.class)
    public abstract ViewModel bind(AccountInterestDetailViewModel vm);
  }
}
