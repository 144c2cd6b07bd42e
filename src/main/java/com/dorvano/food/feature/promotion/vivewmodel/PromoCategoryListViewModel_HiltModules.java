/*
 * Registers PromoCategoryListViewModel with Hilt's ViewModel lookup through two modules.
 * BindsModule, in the ViewModelComponent, binds the concrete class into the ViewModel map under
 * its class key. KeyModule, in the ActivityRetainedComponent, contributes an entry under that same
 * key to the key-set map, marking the class as injectable. A mismatch between the two keys would
 * break the lookup.
 */
package com.dorvano.food.feature.promotion.vivewmodel;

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
    topLevelClass = PromoCategoryListViewModel.class
)
public final class PromoCategoryListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PromoCategoryListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(PromoCategoryListViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned true is only a marker; the class key carries the meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PromoCategoryListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
