/*
 * Registers ArtisanReturnViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class as a key in the activity-retained key set. BindsModule maps the same class key to the view
 * model instance inside the view model component.
 */
package com.dorvano.local.returnorder;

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
    topLevelClass = ArtisanReturnViewModel.class
)
public final class ArtisanReturnViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ArtisanReturnViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ArtisanReturnViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArtisanReturnViewModel vm);
  }
}
