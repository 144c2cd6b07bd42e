/*
 * Registers BNPLLoginViewModel with Hilt's view model support in two parts. BindsModule adds the
 * view model to the ViewModelComponent's map of view models, keyed by its class. KeyModule adds
 * the same class key to a key set in the ActivityRetainedComponent.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.login;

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
    topLevelClass = BNPLLoginViewModel.class
)
public final class BNPLLoginViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel map entry under its class key, so a lookup by
     * that class yields this type.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(BNPLLoginViewModel.class)
    public abstract ViewModel bind(BNPLLoginViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The true value only marks membership; what matters is that the class key is present in the
     * set.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BNPLLoginViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
