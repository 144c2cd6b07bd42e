/*
 * Registers ProfileAboutUsViewModel for view model lookup in two halves. BindsModule maps the
 * class key to the instance in the view model component. KeyModule puts the same key into a map in
 * the activity-retained component, which marks the class as available.
 */
package com.dorvano.finance.gfdashboard.ui.profile.aboutus;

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
    topLevelClass = ProfileAboutUsViewModel.class
)
public final class ProfileAboutUsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(
        ProfileAboutUsViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel bind(ProfileAboutUsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        ProfileAboutUsViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no information; only the key's presence matters.
      return true;
    }
  }
}
