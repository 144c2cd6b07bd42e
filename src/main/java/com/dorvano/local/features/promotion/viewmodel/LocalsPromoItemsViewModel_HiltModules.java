/*
 * Registers LocalsPromoItemsViewModel with Hilt. One module binds the class into the view model
 * map of the view model component. The other marks the class in the key set of the
 * activity-retained component.
 */
package com.dorvano.local.features.promotion.viewmodel;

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
    topLevelClass = LocalsPromoItemsViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalsPromoItemsViewModel_HiltModules {
  // Binds the concrete view model as a ViewModel entry keyed by its class, so the Hilt factory can
  // look it up by that key.
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LocalsPromoItemsViewModel.class)
    public abstract ViewModel binds(LocalsPromoItemsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key set entry only records that this class is created through Hilt; the stored true
     * carries no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LocalsPromoItemsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
