/*
 * Registers the security-info view model with Hilt's view-model lookup through two map entries
 * keyed by its class. KeyModule, in the activity-retained component, marks the class as a known
 * key. BindsModule, in the view-model component, maps the same key to the instance Dagger builds.
 */
package com.dorvano.finance.gflogin.ui.security.securityinfo;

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
    topLevelClass = UserSecurityInfoViewModel.class
)
public final class UserSecurityInfoViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(UserSecurityInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is a constant marker.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(UserSecurityInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(UserSecurityInfoViewModel viewModel);
  }
}
