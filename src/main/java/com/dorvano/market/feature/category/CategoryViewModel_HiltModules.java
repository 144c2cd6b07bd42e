/*
 * Registers CategoryViewModel with Hilt's view model map through two modules. One adds a key entry
 * in the activity-retained component, and the other adds a binding in the view model component.
 */
package com.dorvano.market.feature.category;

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
  topLevelClass = CategoryViewModel.class
)
public final class CategoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds a map entry keyed by the CategoryViewModel class. The entry lets Hilt know this class
     * is a view model it can build.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CategoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value means nothing beyond the entry's presence; the class key is what
      // matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the CategoryViewModel class key to the injected instance typed as ViewModel, so a
     * lookup by class finds this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CategoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CategoryViewModel vm);
  }
}
