/*
 * Registers WelcomingViewModel with Hilt's view model lookup in two parts keyed by the same class.
 * KeyModule sits in the activity-retained component and adds the class to the key set. BindsModule
 * sits in the view model component and maps the class to the constructed instance as a ViewModel.
 */
package com.dorvano.finance.gflogin.ui.welcoming;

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
    topLevelClass = WelcomingViewModel.class
)
public final class WelcomingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WelcomingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key is used; the value is the constant true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(WelcomingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WelcomingViewModel vm);
  }
}
