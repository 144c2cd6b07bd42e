/*
 * Supplies OnboardingPagerAdapter instances from a single Fragment provider; get resolves the
 * fragment each time and hands it to newInstance, which calls the adapter's constructor.
 */
package com.dorvano.table.onboarding.pager;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingPagerAdapter_Factory implements Factory<OnboardingPagerAdapter> {
  public final Provider<Fragment> fragmentProvider;

  public OnboardingPagerAdapter_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OnboardingPagerAdapter get() {
    // A fresh adapter is built on every get, and nothing is cached here, so each caller gets its
    // own adapter for whatever fragment the provider returns.
    return newInstance(fragmentProvider.get());
  }

  public static OnboardingPagerAdapter_Factory create(Provider<Fragment> fragmentProvider) {
    return new OnboardingPagerAdapter_Factory(fragmentProvider);
  }

  public static OnboardingPagerAdapter newInstance(Fragment fragment) {
    return new OnboardingPagerAdapter(fragment);
  }
}
