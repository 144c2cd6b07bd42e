/*
 * Declares the injection entry point for PaymentDetailFragment, reached from its base class by
 * casting the fragment component. injectFragment fills that fragment's dependencies.
 */
package com.dorvano.finance.gfloans.prensentation.application.update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentDetailFragment_GeneratedInjector {
  void injectFragment(PaymentDetailFragment paymentDetailFragment);
}
