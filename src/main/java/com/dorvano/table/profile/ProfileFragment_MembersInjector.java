/*
 * Writes six dependencies into a ProfileFragment's fields: the view model, the popular restaurants
 * adapter factory, the listener, the loading component, the exception handler and the current
 * language string. injectMembers pulls one value from each provider and passes it to a static
 * per-field setter, and those setters can also be called on their own. The fields are assigned
 * directly, so they must be accessible from this package.
 */
package com.dorvano.table.profile;

import com.dorvano.table.commonui.components.LoadingComponent;
import com.dorvano.table.commonui.components.TableExceptionHandler;
import com.dorvano.table.di.CurrentLanguage;
import com.dorvano.table.profile.list.PopularRestaurantsRecyclerAdapter;
import com.dorvano.table.profile.listener.ProfileListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.dorvano.table.di.CurrentLanguage")
@DaggerGenerated
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Each provider is read once per injectMembers call. Whether the values are shared or fresh
   * depends on the bindings behind the providers.
   */
  public final Provider<ProfileViewModel> viewModelProvider;

  public final Provider<PopularRestaurantsRecyclerAdapter.PopularRestaurantsRecyclerAdapterFactory> adapterFactoryProvider;

  public final Provider<ProfileListener> listenerProvider;

  public final Provider<LoadingComponent> loadingComponentProvider;

  public final Provider<TableExceptionHandler> exceptionHandlerProvider;

  /**
   * This string comes from the binding under the CurrentLanguage qualifier, as the class-level
   * qualifier metadata and the annotation on injectLanguage record. An unqualified String binding
   * would not satisfy it.
   */
  public final Provider<String> languageProvider;

  public ProfileFragment_MembersInjector(Provider<ProfileViewModel> viewModelProvider,
      Provider<PopularRestaurantsRecyclerAdapter.PopularRestaurantsRecyclerAdapterFactory> adapterFactoryProvider,
      Provider<ProfileListener> listenerProvider,
      Provider<LoadingComponent> loadingComponentProvider,
      Provider<TableExceptionHandler> exceptionHandlerProvider,
      Provider<String> languageProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.listenerProvider = listenerProvider;
    this.loadingComponentProvider = loadingComponentProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.languageProvider = languageProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileViewModel> viewModelProvider,
      Provider<PopularRestaurantsRecyclerAdapter.PopularRestaurantsRecyclerAdapterFactory> adapterFactoryProvider,
      Provider<ProfileListener> listenerProvider,
      Provider<LoadingComponent> loadingComponentProvider,
      Provider<TableExceptionHandler> exceptionHandlerProvider,
      Provider<String> languageProvider) {
    return new ProfileFragment_MembersInjector(viewModelProvider, adapterFactoryProvider, listenerProvider, loadingComponentProvider, exceptionHandlerProvider, languageProvider);
  }

  /**
   * This is reached from the fragment's attach through injectProfileFragment, so the fields are
   * set before later lifecycle callbacks run.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    // Fields are filled in this fixed order. If a provider throws, the fields after it stay unset
    // while the earlier ones keep their new values.
    injectViewModel(instance, viewModelProvider.get());
    injectPopularRestaurantsRecyclerAdapterFactory(instance, adapterFactoryProvider.get());
    injectProfileListener(instance, listenerProvider.get());
    injectLoadingComponent(instance, loadingComponentProvider.get());
    injectTableExceptionHandler(instance, exceptionHandlerProvider.get());
    injectLanguage(instance, languageProvider.get());
  }

  /**
   * The annotation records which fragment field this setter fills, and the setter overwrites any
   * value already in that field.
   */
  @InjectedFieldSignature("com.dorvano.table.profile.ProfileFragment.viewModel")
  public static void injectViewModel(ProfileFragment instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.dorvano.table.profile.ProfileFragment.popularRestaurantsRecyclerAdapterFactory")
  public static void injectPopularRestaurantsRecyclerAdapterFactory(ProfileFragment instance,
      PopularRestaurantsRecyclerAdapter.PopularRestaurantsRecyclerAdapterFactory popularRestaurantsRecyclerAdapterFactory) {
    instance.popularRestaurantsRecyclerAdapterFactory = popularRestaurantsRecyclerAdapterFactory;
  }

  @InjectedFieldSignature("com.dorvano.table.profile.ProfileFragment.profileListener")
  public static void injectProfileListener(ProfileFragment instance, ProfileListener profileListener) {
    instance.profileListener = profileListener;
  }

  @InjectedFieldSignature("com.dorvano.table.profile.ProfileFragment.loadingComponent")
  public static void injectLoadingComponent(ProfileFragment instance,
      LoadingComponent loadingComponent) {
    instance.loadingComponent = loadingComponent;
  }

  @InjectedFieldSignature("com.dorvano.table.profile.ProfileFragment.tableExceptionHandler")
  public static void injectTableExceptionHandler(ProfileFragment instance,
      TableExceptionHandler tableExceptionHandler) {
    instance.tableExceptionHandler = tableExceptionHandler;
  }

  /**
   * The qualifier marks which String binding supplies this field and keeps it separate from other
   * String bindings in the graph.
   */
  @CurrentLanguage
  @InjectedFieldSignature("com.dorvano.table.profile.ProfileFragment.language")
  public static void injectLanguage(ProfileFragment instance, String language) {
    instance.language = language;
  }
}
