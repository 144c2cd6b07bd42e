/*
 * Registers ProductDetailViewModel in Hilt's view model lookup with two modules keyed by the same
 * class. BindsModule, in the view model component, binds the concrete view model as a ViewModel
 * map entry. KeyModule, in the activity-retained component, puts that class key into the
 * HiltViewModelMap.KeySet map.
 */
package com.dorvano.market.feature.productdetail;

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
    topLevelClass = ProductDetailViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductDetailViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(ProductDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(ProductDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(ProductDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters for the key set; the value is always true.
      return true;
    }
  }
}
