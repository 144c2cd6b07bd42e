/*
 * Registers SearchTabViewModel with Hilt's view-model lookup through two modules keyed by the same
 * class. KeyModule adds the class to the key set in the activity-retained component. BindsModule
 * maps the same key to the instance in the view-model component.
 */
package com.dorvano.finance.gfdashboard.ui.search;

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
    topLevelClass = SearchTabViewModel.class
)
public final class SearchTabViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SearchTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // Return value irrelevant, only the key in the map is used.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the view model under its own class as the key, so a map lookup returns it typed as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchTabViewModel vm);
  }
}
