/*
 * Hilt entry point installed in the fragment component; Hilt_IbanProcessFragment casts its
 * generated component to this interface to inject an IbanProcessFragment.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban.process;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = IbanProcessFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface IbanProcessFragment_GeneratedInjector {
    void injectIbanProcessFragment(IbanProcessFragment ibanProcessFragment);
}
