/*
 * Entry point installed in the fragment component, which injectIfNecessary reaches by casting the
 * fragment's component to this interface to inject the nickname fragment.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.nickname;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RegisteredBillNicknameFragment.class)
@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
public interface RegisteredBillNicknameFragment_GeneratedInjector {
    void injectRegisteredBillNicknameFragment(RegisteredBillNicknameFragment fragment);
}
