/*
 * Sets the fragment's viewModelFactory field from a provider. create builds the injector, and
 * injectMembers pulls a factory from the provider on each call and writes it through the static
 * helper. Other code can also call that helper directly with a factory it already holds.
 */
package com.dorvano.getirtaxi.feature.taxisearch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TaxiSearchingDialogFragment_MembersInjector implements MembersInjector<TaxiSearchingDialogFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TaxiSearchingDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TaxiSearchingDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TaxiSearchingDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TaxiSearchingDialogFragment instance) {
    // Calls get on every injection, so whether the same factory object comes back each time
    // depends on how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.feature.taxisearch.TaxiSearchingDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(TaxiSearchingDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so it cannot be private on the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
