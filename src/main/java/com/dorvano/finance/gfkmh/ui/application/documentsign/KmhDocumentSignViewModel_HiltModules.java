/*
 * Registers KmhDocumentSignViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule puts the ViewModel into a class-keyed ViewModel map in the ViewModel component.
 * KeyModule adds the same class key to the key-set map in the activity-retained component.
 */
package com.dorvano.finance.gfkmh.ui.application.documentsign;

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

/**
 * This class should be treated as a private implementation detail for use by the generated
 * Hilt_ classes.
 */
@OriginatingElement(
    topLevelClass = KmhDocumentSignViewModel.class
)
public final class KmhDocumentSignViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(KmhDocumentSignViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(KmhDocumentSignViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(KmhDocumentSignViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; the class key it is stored under is what records this ViewModel.
      return true;
    }
  }
}
