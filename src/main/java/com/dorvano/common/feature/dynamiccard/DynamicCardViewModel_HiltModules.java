/*
 * Registers DynamicCardViewModel with Hilt's view model lookup through two modules. BindsModule
 * adds the view model to the class-keyed ViewModel map in ViewModelComponent, and KeyModule
 * records the same class key in ActivityRetainedComponent.
 */
package com.dorvano.common.feature.dynamiccard;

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
    topLevelClass = DynamicCardViewModel.class
)
public final class DynamicCardViewModel_HiltModules {
  @Module
  @InstallIn({
      ViewModelComponent.class,
  })
  public abstract static class BindsModule {
    // Exposes the concrete view model as a ViewModel in the map under its class key, so a lookup
    // by class reaches the instance built by its factory.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DynamicCardViewModel.class)
    public abstract ViewModel bind(DynamicCardViewModel viewModel);
  }

  @Module
  @InstallIn({
      ActivityRetainedComponent.class,
  })
  public static final class KeyModule {
    // The value is always true, so the entry's presence under the class key is all it records.
    @Provides
    @IntoMap
    @LazyClassKey(DynamicCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
