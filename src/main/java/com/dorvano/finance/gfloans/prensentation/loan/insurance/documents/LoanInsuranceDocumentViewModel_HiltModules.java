/*
 * Registers LoanInsuranceDocumentViewModel with Hilt's view model lookup in two parts: a key set
 * entry in the activity-retained component and the actual binding in the view model component.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.documents;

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
    topLevelClass = LoanInsuranceDocumentViewModel.class
)
public final class LoanInsuranceDocumentViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoanInsuranceDocumentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning beyond marking presence; the map key, this view model's
      // class, is what Hilt reads.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LoanInsuranceDocumentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(LoanInsuranceDocumentViewModel viewModel);
  }
}
