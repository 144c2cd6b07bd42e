/*
 * Registers LoanInterimDocumentsViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the view model component, puts the instance into a map keyed by the view model
 * class. KeyModule, in the activity-retained component, adds a true entry under the same key to
 * the key set.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.document;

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
    topLevelClass = LoanInterimDocumentsViewModel.class
)
public final class LoanInterimDocumentsViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // The binding and the key set both use LazyClassKey on the same class, so their two entries
    // line up under one key.
    @Binds
    @IntoMap
    @LazyClassKey(LoanInterimDocumentsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(LoanInterimDocumentsViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoanInterimDocumentsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
