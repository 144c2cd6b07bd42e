/*
 * Registers FoodInvoiceViewModel with Hilt's view model lookup through two modules that share the
 * same class key. BindsModule maps the key to the view model inside the ViewModelComponent, and
 * KeyModule adds the key to a key set in the ActivityRetainedComponent.
 */
package com.dorvano.food.feature.invoice;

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
    topLevelClass = FoodInvoiceViewModel.class
)
public final class FoodInvoiceViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the view model into a map keyed lazily by its class, so the class is only loaded when
     * the key is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FoodInvoiceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(FoodInvoiceViewModel viewModel);
  }

  /**
   * The true value only marks membership; the key itself is what tells the lookup that this class
   * is available as a Hilt view model.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FoodInvoiceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
