/*
 * Registers PassbookDateSelectionViewModel with Hilt's view-model map in two halves. KeyModule, in
 * the activity-retained component, adds a true entry under the view model's class key to the key
 * set, marking the class as a Hilt view model. BindsModule, in the view-model component, binds the
 * concrete instance into the ViewModel map under that same class key, so a lookup by class
 * resolves to it.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.dateselection;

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
    topLevelClass = PassbookDateSelectionViewModel.class
)
public final class PassbookDateSelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PassbookDateSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key carries the registration; the value is a constant true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PassbookDateSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PassbookDateSelectionViewModel vm);
  }
}
