/*
 * Registers DebitCardApplicationCardAgreementViewModel with Hilt's view-model map through two map
 * contributions keyed by the same class. KeyModule adds a marker to the key set in the
 * activity-retained component, and BindsModule maps that class key to the view model in the view
 * model component.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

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
    topLevelClass = DebitCardApplicationCardAgreementViewModel.class
)
public final class DebitCardApplicationCardAgreementViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DebitCardApplicationCardAgreementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true; the entry records the class key rather than carrying data.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DebitCardApplicationCardAgreementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(DebitCardApplicationCardAgreementViewModel vm);
  }
}
