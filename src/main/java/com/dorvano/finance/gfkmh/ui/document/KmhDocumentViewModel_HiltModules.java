/*
 * Registers KmhDocumentViewModel with the view model map. BindsModule, installed in the view model
 * component, puts the concrete class into the ViewModel map under its lazy class key. KeyModule
 * adds that key to the key set in the activity-retained component, so the class shows up as
 * available there.
 */
package com.dorvano.finance.gfkmh.ui.document;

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
    topLevelClass = KmhDocumentViewModel.class
)
public final class KmhDocumentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(KmhDocumentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(KmhDocumentViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(KmhDocumentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key matters to the set; the value stays true.
      return true;
    }
  }
}
