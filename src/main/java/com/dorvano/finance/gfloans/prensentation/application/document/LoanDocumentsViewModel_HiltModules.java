/*
 * Registers LoanDocumentsViewModel for Hilt's view model lookup in two parts. BindsModule puts the
 * instance into the view model map inside ViewModelComponent. KeyModule puts a key-set entry into
 * ActivityRetainedComponent.
 */
package com.dorvano.finance.gfloans.prensentation.application.document;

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
    topLevelClass = LoanDocumentsViewModel.class
)
public final class LoanDocumentsViewModel_HiltModules {
  /**
   * Binds maps the concrete view model to ViewModel with no body; the class key selects it in the
   * map.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LoanDocumentsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoanDocumentsViewModel vm);
  }

  /**
   * The value true only marks that the class key is present.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoanDocumentsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
