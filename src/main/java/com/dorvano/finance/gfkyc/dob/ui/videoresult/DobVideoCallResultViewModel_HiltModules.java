/*
 * Registers DobVideoCallResultViewModel with Hilt's view-model lookup in two halves. BindsModule,
 * installed in the ViewModelComponent, puts the instance into a map of ViewModels keyed by class.
 * KeyModule, installed in the ActivityRetainedComponent, puts the same class key into a key set.
 * Both use the same lazy class key, so an entry in the key set matches an entry in the instance
 * map.
 */
package com.dorvano.finance.gfkyc.dob.ui.videoresult;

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
    topLevelClass = DobVideoCallResultViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DobVideoCallResultViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(DobVideoCallResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DobVideoCallResultViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(DobVideoCallResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideHiltViewModelKey() {
      // The value only marks that the key is present; the key set needs the class key, not the
      // boolean.
      return true;
    }
  }
}
