/*
 * Registers FreshProductPickerBottomSheetViewModel with Hilt's view model support through two
 * modules that share one class key. KeyModule, installed in ActivityRetainedComponent, contributes
 * the class to the HiltViewModelMap key set with the value true. BindsModule, installed in
 * ViewModelComponent, binds the injected view model as a ViewModel under that same key. Both keys
 * are LazyClassKey entries, so the class is loaded only when needed.
 */
package com.dorvano.market.feature.freshproductpicker;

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
    topLevelClass = FreshProductPickerBottomSheetViewModel.class
)
public final class FreshProductPickerBottomSheetViewModel_HiltModules {
  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FreshProductPickerBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FreshProductPickerBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FreshProductPickerBottomSheetViewModel vm);
  }
}
