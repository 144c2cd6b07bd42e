/*
 * Registers UnRegisteredLoginViewModel with Hilt's view-model lookup. BindsModule, in the
 * view-model component, puts the view model into the HiltViewModelMap under its class key;
 * LazyClassKey defers loading that class. KeyModule, in the activity-retained component, adds the
 * same key to the HiltViewModelMap key set.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered.main;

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
    topLevelClass = UnRegisteredLoginViewModel.class
)
public final class UnRegisteredLoginViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(UnRegisteredLoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UnRegisteredLoginViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(UnRegisteredLoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A marker value; the entry exists only to put this class key into the set.
      return true;
    }
  }
}
