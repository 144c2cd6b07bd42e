/*
 * Registers DigitalStatementViewModel with Hilt's view model lookup in two halves. KeyModule adds
 * its class to the key set. BindsModule maps the same lazy class key to the view model instance,
 * upcast to ViewModel.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement;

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
    topLevelClass = DigitalStatementViewModel.class
)
public final class DigitalStatementViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The map value is always true; only the presence of the DigitalStatementViewModel key carries
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DigitalStatementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The view model component supplies the instance through DigitalStatementViewModel's own
     * construction path and stores it under the shared key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DigitalStatementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DigitalStatementViewModel vm);
  }
}
