/*
 * Builds ViewModelFactory instances from a map that links each ViewModel class to a provider of
 * that ViewModel. The map comes from its own provider and is fetched only when get runs, so
 * nothing is resolved when this factory is created.
 */
package com.dorvano.commonlibrary.di.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  /**
   * Holds the provider of the class-to-provider map, which get calls once for each
   * ViewModelFactory it builds.
   */
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    this.viewModelProvidersProvider = viewModelProvidersProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Each call resolves the map again and builds a new ViewModelFactory, because this factory
    // keeps no instance of its own.
    return newInstance(viewModelProvidersProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    return new ViewModelFactory_Factory(viewModelProvidersProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
    return new ViewModelFactory(viewModelProviders);
  }
}
