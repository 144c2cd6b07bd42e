/*
 * Registers FinanceBottomSheetViewModel with Hilt's view-model lookup through two Dagger modules
 * keyed by the same class. KeyModule adds the class to the key set in the activity-retained
 * component, while BindsModule maps that key to the instance built in the view-model component.
 */
package com.dorvano.finance.presentation.ui;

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
    topLevelClass = FinanceBottomSheetViewModel.class
)
public final class FinanceBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FinanceBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map entry's presence under this class key is what registers it; the value is always
      // true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FinanceBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FinanceBottomSheetViewModel vm);
  }
}
