/*
 * Hilt modules that pair two map entries for DeletedAccountViewModel, both keyed by its class
 * through LazyClassKey. KeyModule, in ActivityRetainedComponent, contributes a true marker to the
 * HiltViewModelMap key set. BindsModule, in ViewModelComponent, binds the injected view model as a
 * ViewModel in the HiltViewModelMap.
 */
package com.dorvano.core.feature.accountmanagement;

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
    topLevelClass = DeletedAccountViewModel.class
)
public final class DeletedAccountViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DeletedAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DeletedAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeletedAccountViewModel vm);
  }
}
