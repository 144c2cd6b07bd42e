/*
 * Declares the fragment-component entry point that injects the onboarding fragment's fields.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GetirFinanceTransferOnboardingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GetirFinanceTransferOnboardingFragment_GeneratedInjector {
  /**
   * Its only caller is the base class's injectIfNecessary, which guards it so it runs once.
   */
  void injectOnboardingFragment(GetirFinanceTransferOnboardingFragment onboardingFragment);
}
