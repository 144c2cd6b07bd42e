/*
 * Holds three MutableState values, a change callback, a list and a GFAllAssetsViewData. On each
 * invocation it passes them, together with the String argument, to
 * GFTotalBalanceViewKt.onCurrencyChanged and returns that call's result. It performs no logic of
 * its own.
 */
package com.dorvano;

import androidx.compose.runtime.MutableState;

import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.GFAllAssetsViewData;
import com.dorvano.finance.gfacc.account.ui.accountdashboard.screen.components.totalbalance.GFTotalBalanceViewKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GFTotalBalanceLambda implements Function1 {
    public final GFAllAssetsViewData allAssetsViewData;
    public final List items;
    public final MutableState titleState;
    public final Function1 onValueChange;
    public final MutableState selectedState;
    public final MutableState expandedState;

    /**
     * The constructor argument order is not the field declaration order: the first MutableState is
     * titleState, the second selectedState and the third expandedState, so mixing them up still
     * compiles.
     */
    public GFTotalBalanceLambda(MutableState mutableState, Function1 function1, List list, MutableState mutableState2, GFAllAssetsViewData gFAllAssetsViewData, MutableState mutableState3) {
        this.titleState = mutableState;
        this.onValueChange = function1;
        this.items = list;
        this.selectedState = mutableState2;
        this.allAssetsViewData = gFAllAssetsViewData;
        this.expandedState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return GFTotalBalanceViewKt.onCurrencyChanged(this.titleState, this.onValueChange, this.items, this.selectedState, this.allAssetsViewData, this.expandedState, (String) obj);
    }
}
