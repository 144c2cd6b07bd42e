/*
 * Pair of Hilt modules that register ReorderViewModel for Hilt's ViewModel lookup. BindsModule,
 * installed in ViewModelComponent, puts the view model into the HiltViewModelMap keyed by its
 * class. KeyModule, installed in ActivityRetainedComponent, adds the same class key with the value
 * true to the key set. Both use the same LazyClassKey, so their two entries line up.
 */
package com.dorvano.market.feature.reorder;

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
    topLevelClass = ReorderViewModel.class
)
public final class ReorderViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ReorderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReorderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ReorderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; true is a marker value.
      return true;
    }
  }
}
