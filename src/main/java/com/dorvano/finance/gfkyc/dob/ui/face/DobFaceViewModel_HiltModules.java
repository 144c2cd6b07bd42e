/*
 * Registers DobFaceViewModel for Hilt's view model lookup. KeyModule puts a true entry under the
 * class's lazy key into the key set of the activity-retained component. BindsModule maps the same
 * key to the injected instance as a ViewModel in the view model component. Both entries must use
 * the same class key for the view model to resolve.
 */
package com.dorvano.finance.gfkyc.dob.ui.face;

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
    topLevelClass = DobFaceViewModel.class
)
public final class DobFaceViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DobFaceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DobFaceViewModel.class)
    public abstract ViewModel bind(DobFaceViewModel viewModel);
  }
}
