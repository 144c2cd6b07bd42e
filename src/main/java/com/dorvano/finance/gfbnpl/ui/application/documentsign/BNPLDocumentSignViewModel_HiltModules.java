/*
 * Registers BNPLDocumentSignViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into the view-model component's map of ViewModel bindings, keyed by its class. KeyModule
 * adds the same class key to the key set in the activity-retained component, so the class is
 * recognised as a Hilt view model. Both keys must name the same class.
 */
package com.dorvano.finance.gfbnpl.ui.application.documentsign;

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
    topLevelClass = BNPLDocumentSignViewModel.class
)
public final class BNPLDocumentSignViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(BNPLDocumentSignViewModel.class)
    public abstract ViewModel binds(BNPLDocumentSignViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BNPLDocumentSignViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key matters here; true is the value stored against it.
      return true;
    }
  }
}
