/*
 * Fragment-component entry point whose single inject method is what Hilt_PaymentSubmenuFragment
 * calls, once per instance, to fill PaymentSubmenuFragment's fields.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = PaymentSubmenuFragment.class)
public interface PaymentSubmenuFragment_GeneratedInjector {
    void inject(PaymentSubmenuFragment fragment);
}
