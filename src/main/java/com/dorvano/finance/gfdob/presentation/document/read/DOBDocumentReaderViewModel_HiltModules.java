/*
 * Registers DOBDocumentReaderViewModel with Hilt's view model lookup through two modules.
 * BindsModule, installed in the view model component, puts the view model into a map keyed by its
 * class, so Hilt can build it on request. KeyModule, installed in the activity-retained component,
 * adds an entry under the same class key to the key set.
 */
package com.dorvano.finance.gfdob.presentation.document.read;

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
    topLevelClass = DOBDocumentReaderViewModel.class
)
public final class DOBDocumentReaderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is the class itself, and it must name the same class as the KeyModule entry for
     * the two to line up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DOBDocumentReaderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DOBDocumentReaderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the presence of the key matters here; the value returned is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DOBDocumentReaderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
  }
}
