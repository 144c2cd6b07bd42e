/*
 * Registers AnnouncementViewModel with Hilt's view model lookup through two modules that must use
 * the same class key. BindsModule, in the view model component, maps the key to the view model
 * instance. KeyModule, in the activity-retained component, adds the same key to the key set.
 */
package com.dorvano.finance.fx.ui.announcement;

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
    topLevelClass = AnnouncementViewModel.class
)
public final class AnnouncementViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AnnouncementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AnnouncementViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AnnouncementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in the key set; the value is a fixed true marker.
      return true;
    }
  }
}
