/*
 * Fragment-component entry point with one inject method. Hilt_LotteryInitFragment casts its
 * component to this type to inject LotteryInitFragment's fields.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LotteryInitFragment.class)
public interface LotteryInitFragment_GeneratedInjector {
    void inject(LotteryInitFragment fragment);
}
