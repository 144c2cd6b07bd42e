/*
 * Registers MoovTutorialViewModel with Hilt's view-model machinery through two modules keyed by
 * its class. BindsModule, in the view-model component, maps the class to the view model as a
 * ViewModel. KeyModule, in the activity-retained component, adds the class to Hilt's key set with
 * the value true, marking it as a Hilt view model.
 */
package com.dorvano.moov.tutorial.impl.presentation;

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
    topLevelClass = MoovTutorialViewModel.class
)
public final class MoovTutorialViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MoovTutorialViewModel.class)
    public abstract ViewModel bind(MoovTutorialViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoovTutorialViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
