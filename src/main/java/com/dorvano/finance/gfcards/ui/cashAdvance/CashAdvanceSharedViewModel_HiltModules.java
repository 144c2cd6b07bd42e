/*
 * Registers CashAdvanceSharedViewModel with Hilt's view model lookup through two maps keyed by its
 * class. KeyModule, in the activity-retained component, marks the class as known; BindsModule, in
 * the view model component, supplies the instance itself.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance;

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
    topLevelClass = CashAdvanceSharedViewModel.class
)
public final class CashAdvanceSharedViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the class key carries meaning for this entry; the value returned is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CashAdvanceSharedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * An abstract binding with no body: Dagger exposes the existing CashAdvanceSharedViewModel
     * binding as a ViewModel entry in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CashAdvanceSharedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CashAdvanceSharedViewModel vm);
  }
}
