/*
 * Registers TrackOrderDetailViewmodel with Hilt's view model lookup in two parts that share the
 * same LazyClassKey. KeyModule adds the class to the key set at the activity-retained level, and
 * BindsModule maps the same key to the instance built in the ViewModelComponent.
 */
package com.dorvano.core.feature.trackorderdetail;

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
    topLevelClass = TrackOrderDetailViewmodel.class
)
public final class TrackOrderDetailViewmodel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TrackOrderDetailViewmodel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned true carries no information; only the key's presence in the set matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Runs no code of its own; it exposes the injected view model under its ViewModel supertype in
     * the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TrackOrderDetailViewmodel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(TrackOrderDetailViewmodel vm);
  }
}
