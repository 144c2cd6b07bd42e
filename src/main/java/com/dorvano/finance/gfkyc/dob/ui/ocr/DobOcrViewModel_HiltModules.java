/*
 * Registers DobOcrViewModel with Hilt's view model lookup through two modules. BindsModule puts
 * the instance into the ViewModel map of the view model component. KeyModule adds the same class
 * key to the key set kept by the activity-retained component.
 */
package com.dorvano.finance.gfkyc.dob.ui.ocr;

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
    topLevelClass = DobOcrViewModel.class
)
public final class DobOcrViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map entry is keyed by DobOcrViewModel's class, and this key must match the one KeyModule
     * contributes so the lookup finds the binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DobOcrViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DobOcrViewModel dobOcrViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned true only marks the class as a member of the key set; the boolean carries no
     * other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DobOcrViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
