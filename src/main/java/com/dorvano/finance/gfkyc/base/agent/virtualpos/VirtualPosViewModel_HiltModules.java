/*
 * Registers VirtualPosViewModel with Hilt's view model lookup in two matching parts. KeyModule
 * adds the class key to a key set in the activity-retained component. BindsModule maps that same
 * class key to the view model instance in the view model component. Both modules must use the same
 * key for the entry to be found.
 */
package com.dorvano.finance.gfkyc.base.agent.virtualpos;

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
    topLevelClass = VirtualPosViewModel.class
)
public final class VirtualPosViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(VirtualPosViewModel.class)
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
    @LazyClassKey(VirtualPosViewModel.class)
    public abstract ViewModel binds(VirtualPosViewModel vm);
  }
}
