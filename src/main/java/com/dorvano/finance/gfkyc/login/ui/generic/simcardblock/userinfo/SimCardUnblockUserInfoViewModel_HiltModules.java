/*
 * Registers SimCardUnblockUserInfoViewModel with Hilt's view model map in two parts. KeyModule, in
 * the activity-retained component, adds the class to the key set with the value true, and
 * BindsModule, in the view model component, maps the same class key to the injected instance as a
 * ViewModel. Both use the same lazy class key, so the two entries match.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.simcardblock.userinfo;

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
    topLevelClass = SimCardUnblockUserInfoViewModel.class
)
public final class SimCardUnblockUserInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SimCardUnblockUserInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SimCardUnblockUserInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SimCardUnblockUserInfoViewModel viewModel);
  }
}
