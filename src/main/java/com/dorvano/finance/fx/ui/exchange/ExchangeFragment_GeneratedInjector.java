/*
 * Declares the fragment-component entry point that Hilt_ExchangeFragment casts its component to,
 * so that injectFragment fills an ExchangeFragment's injected members.
 */
package com.dorvano.finance.fx.ui.exchange;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExchangeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExchangeFragment_GeneratedInjector {
  void injectFragment(ExchangeFragment exchangeFragment);
}
