/*
 * Registers CashAdvanceEarlyReleaseViewModel for Hilt's ViewModel lookup. BindsModule maps the
 * ViewModel's class key to the instance inside the ViewModel component. KeyModule places the same
 * class key, mapped to true, into the key set of the activity-retained component.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease;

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
    topLevelClass = CashAdvanceEarlyReleaseViewModel.class
)
public final class CashAdvanceEarlyReleaseViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CashAdvanceEarlyReleaseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(CashAdvanceEarlyReleaseViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only membership of the key counts here; the returned true is a placeholder value for the
     * map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CashAdvanceEarlyReleaseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
