/*
 * Wraps a call to BottomSheetContentKt.handleToggleOption as a Kotlin Function1 so it can be
 * passed around as a single callback. The constructor captures the option callback, two Compose
 * state holders, the cards view model, a coroutine scope, and the pager and list states; none is
 * reassigned afterwards. Each invoke hands all seven captured values, in constructor order, plus
 * the received option to that function and returns whatever it returns.
 */
package com.dorvano;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dorvano.finance.gfcards.ui.mycards.MyCardsViewModel;
import com.dorvano.finance.gfcards.ui.mycards.components.BottomSheetContentKt;
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleAppBarOption;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class MyCardsBottomSheetAction implements Function1 {
    public final Function1 onOptionSelected;
    public final MutableState mutableState;
    public final MyCardsViewModel viewModel;
    public final CoroutineScope coroutineScope;
    public final State state;
    public final PagerState pagerState;
    public final LazyListState listState;

    public MyCardsBottomSheetAction(Function1 onOptionSelected, MutableState mutableState, MyCardsViewModel viewModel, CoroutineScope coroutineScope, State state, PagerState pagerState, LazyListState listState) {
        this.onOptionSelected = onOptionSelected;
        this.mutableState = mutableState;
        this.viewModel = viewModel;
        this.coroutineScope = coroutineScope;
        this.state = state;
        this.pagerState = pagerState;
        this.listState = listState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object option) {
        // The option is cast to GFToggleAppBarOption, so any other type throws ClassCastException
        // here, while null passes the cast unchanged.
        return BottomSheetContentKt.handleToggleOption(this.onOptionSelected, this.mutableState, this.viewModel, this.coroutineScope, this.state, this.pagerState, this.listState, (GFToggleAppBarOption) option);
    }
}
