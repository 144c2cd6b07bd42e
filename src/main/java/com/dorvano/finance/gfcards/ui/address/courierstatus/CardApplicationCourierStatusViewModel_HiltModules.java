/*
 * Registers CardApplicationCourierStatusViewModel with Hilt's view model lookup through two map
 * contributions keyed by that class: one supplies the instance and the other only marks the key as
 * present.
 */
package com.dorvano.finance.gfcards.ui.address.courierstatus;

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
    topLevelClass = CardApplicationCourierStatusViewModel.class
)
public final class CardApplicationCourierStatusViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds the view model to the ViewModelComponent map under its class key, so a request for that
     * key returns this binding's instance, typed as the ViewModel base type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CardApplicationCourierStatusViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardApplicationCourierStatusViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is a fixed true; the entry exists so the class appears in the activity-retained
     * key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CardApplicationCourierStatusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
