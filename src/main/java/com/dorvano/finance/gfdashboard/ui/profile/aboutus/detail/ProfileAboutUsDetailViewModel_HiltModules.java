/*
 * Makes ProfileAboutUsDetailViewModel available for view model lookup. BindsModule contributes the
 * instance, keyed by its class, in the view model component. KeyModule contributes the same key to
 * the activity-retained component.
 */
package com.dorvano.finance.gfdashboard.ui.profile.aboutus.detail;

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
    topLevelClass = ProfileAboutUsDetailViewModel.class
)
public final class ProfileAboutUsDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(
        ProfileAboutUsDetailViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel bind(ProfileAboutUsDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        ProfileAboutUsDetailViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this key is used; the constant true carries no data.
      return true;
    }
  }
}
