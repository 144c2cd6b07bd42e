/*
 * Fills OnboardingFragment's injected fields from five providers. injectMembers calls get() on
 * each provider in a fixed order (view model, pager adapter, loading component, listener, activity
 * communicator) and writes each result straight into the fragment through the matching static
 * inject method. The static setters can also be called on their own to assign a single field.
 * Every injectMembers call asks all providers again, so whether the fragment shares objects with
 * others depends on each provider's scope.
 */
package com.dorvano.table.onboarding;

import com.dorvano.table.commonui.communicator.TableActivityCommunicator;
import com.dorvano.table.commonui.components.LoadingComponent;
import com.dorvano.table.onboarding.listener.OnboardingListener;
import com.dorvano.table.onboarding.pager.OnboardingPagerAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  public final Provider<OnboardingViewModel> viewModelProvider;

  public final Provider<OnboardingPagerAdapter> pagerAdapterProvider;

  public final Provider<LoadingComponent> loadingComponentProvider;

  public final Provider<OnboardingListener> onboardingListenerProvider;

  public final Provider<TableActivityCommunicator> activityCommunicatorProvider;

  /**
   * Only the providers are stored here; no dependency is created until injectMembers runs.
   */
  public OnboardingFragment_MembersInjector(Provider<OnboardingViewModel> viewModelProvider,
      Provider<OnboardingPagerAdapter> pagerAdapterProvider,
      Provider<LoadingComponent> loadingComponentProvider,
      Provider<OnboardingListener> onboardingListenerProvider,
      Provider<TableActivityCommunicator> activityCommunicatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.loadingComponentProvider = loadingComponentProvider;
    this.onboardingListenerProvider = onboardingListenerProvider;
    this.activityCommunicatorProvider = activityCommunicatorProvider;
  }

  /**
   * Static equivalent of the constructor; it takes the providers in the same order.
   */
  public static MembersInjector<OnboardingFragment> create(
      Provider<OnboardingViewModel> viewModelProvider,
      Provider<OnboardingPagerAdapter> pagerAdapterProvider,
      Provider<LoadingComponent> loadingComponentProvider,
      Provider<OnboardingListener> onboardingListenerProvider,
      Provider<TableActivityCommunicator> activityCommunicatorProvider) {
    return new OnboardingFragment_MembersInjector(viewModelProvider, pagerAdapterProvider, loadingComponentProvider, onboardingListenerProvider, activityCommunicatorProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // Providers are queried in this order, and a provider that throws leaves all later fields
    // unassigned.
    injectViewModel(instance, viewModelProvider.get());
    injectPagerAdapter(instance, pagerAdapterProvider.get());
    injectLoadingComponent(instance, loadingComponentProvider.get());
    injectOnboardingListener(instance, onboardingListenerProvider.get());
    injectActivityCommunicator(instance, activityCommunicatorProvider.get());
  }

  /**
   * The annotation records the target field by its full name. The direct assignment below only
   * compiles while that field is not private.
   */
  @InjectedFieldSignature("com.dorvano.table.onboarding.OnboardingFragment.viewModel")
  public static void injectViewModel(OnboardingFragment instance, OnboardingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.dorvano.table.onboarding.OnboardingFragment.pagerAdapter")
  public static void injectPagerAdapter(OnboardingFragment instance,
      OnboardingPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  @InjectedFieldSignature("com.dorvano.table.onboarding.OnboardingFragment.loadingComponent")
  public static void injectLoadingComponent(OnboardingFragment instance,
      LoadingComponent loadingComponent) {
    instance.loadingComponent = loadingComponent;
  }

  @InjectedFieldSignature("com.dorvano.table.onboarding.OnboardingFragment.onboardingListener")
  public static void injectOnboardingListener(OnboardingFragment instance,
      OnboardingListener onboardingListener) {
    instance.onboardingListener = onboardingListener;
  }

  @InjectedFieldSignature("com.dorvano.table.onboarding.OnboardingFragment.activityCommunicator")
  public static void injectActivityCommunicator(OnboardingFragment instance,
      TableActivityCommunicator activityCommunicator) {
    instance.activityCommunicator = activityCommunicator;
  }
}
