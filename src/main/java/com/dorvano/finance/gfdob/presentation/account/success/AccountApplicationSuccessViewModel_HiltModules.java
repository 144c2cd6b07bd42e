/*
 * Registers AccountApplicationSuccessViewModel with Hilt's view model lookup in two parts.
 * BindsModule puts the view model into the ViewModel map of the view model component. KeyModule
 * adds the same class key to the key set in the activity-retained component.
 */
package com.dorvano.finance.gfdob.presentation.account.success;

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
    topLevelClass = AccountApplicationSuccessViewModel.class
)
public final class AccountApplicationSuccessViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountApplicationSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AccountApplicationSuccessViewModel accountApplicationSuccessViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountApplicationSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true carries no data, because the entry's class key is what marks this view
      // model in the key set.
      return true;
    }
  }
}
