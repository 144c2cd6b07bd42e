/*
 * Registers GFBNPLViewModel with Hilt's view-model lookup in two halves that share the same class
 * key. BindsModule, in the view-model component, puts the view model into the map of ViewModel
 * bindings. KeyModule, in the activity-retained component, adds the class to the key set used to
 * recognise Hilt view models. Both halves must use the same class key.
 */
package com.dorvano.finance.gfbnpl.ui;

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
    topLevelClass = GFBNPLViewModel.class
)
public final class GFBNPLViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(GFBNPLViewModel.class)
    public abstract ViewModel binds(GFBNPLViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GFBNPLViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key is what the key set holds; true is simply the value stored against it.
      return true;
    }
  }
}
