/*
 * Registers AddressSelectionBottomSheetViewModel in Hilt's view model map. KeyModule, in the
 * activity-retained component, puts the class into the key set. BindsModule, in the view model
 * component, maps the same class key to the instance as a ViewModel. Both use LazyClassKey with
 * this class, so the key-set entry and the binding refer to the same view model.
 */
package com.dorvano.core.feature.addresslist;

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
    topLevelClass = AddressSelectionBottomSheetViewModel.class
)
public final class AddressSelectionBottomSheetViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddressSelectionBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the existence of the key-set entry matters; the value itself is ignored.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model to ViewModel, so the map entry is the instance itself rather
     * than a wrapper.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddressSelectionBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(AddressSelectionBottomSheetViewModel viewModel);
  }
}
