/*
 * Registers ProfileExternalAccountsViewModel with Hilt's view model lookup in two parts.
 * KeyModule, in the activity-retained component, adds the class to the key set. BindsModule, in
 * the view model component, maps the same class key to the instance as a ViewModel.
 */
package com.dorvano.finance.gfdashboard.ui.profile.externalaccounts;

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
    topLevelClass = ProfileExternalAccountsViewModel.class
)
public final class ProfileExternalAccountsViewModel_HiltModules {
  @Module
  @InstallIn({ ActivityRetainedComponent.class })
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProfileExternalAccountsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is the map entry's value. The entry's key is the class given in
      // @LazyClassKey.
      return true;
    }
  }

  @Module
  @InstallIn({ ViewModelComponent.class })
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProfileExternalAccountsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileExternalAccountsViewModel vm);
  }
}
