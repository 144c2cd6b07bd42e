/*
 * Entry point installed in the fragment component, whose inject method fills
 * LotteryInitConfirmSheetFragment's fields. Hilt_LotteryInitConfirmSheetFragment casts its
 * component to this type and calls it once per instance.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LotteryInitConfirmSheetFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LotteryInitConfirmSheetFragment_GeneratedInjector {
    void inject(LotteryInitConfirmSheetFragment fragment);
}
