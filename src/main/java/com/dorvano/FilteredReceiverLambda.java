/*
 * Adapts OCR result handling to Kotlin's Function1 interface. At construction it captures a
 * coroutine scope, a view model, an Android context, a focus requester and two Compose
 * MutableState objects. On each invocation it forwards all of them, together with the incoming
 * value, to FilteredReceiverScreenKt.handleOcrResult. The object itself holds no logic and never
 * changes its captured references.
 */
package com.dorvano;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import com.dorvano.finance.gfmoneytransfer.common.presentation.ocr.OcrResult;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.filteredreceiver.FilteredReceiverScreenKt;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.filteredreceiver.FilteredReceiverViewModel;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class FilteredReceiverLambda implements Function1 {
    public final Context context;
    public final CoroutineScope coroutineScope;
    public final FocusRequester focusRequester;
    public final MutableState loadingState;
    public final MutableState ocrResultState;
    public final FilteredReceiverViewModel viewModel;

    /**
     * The parameter order differs from the field order: the first MutableState becomes
     * ocrResultState and the second becomes loadingState, so swapped arguments would compile but
     * feed the wrong state.
     */
    public FilteredReceiverLambda(CoroutineScope coroutineScope, FilteredReceiverViewModel filteredReceiverViewModel, Context context, FocusRequester focusRequester, MutableState mutableState, MutableState mutableState2) {
        this.coroutineScope = coroutineScope;
        this.viewModel = filteredReceiverViewModel;
        this.context = context;
        this.focusRequester = focusRequester;
        this.ocrResultState = mutableState;
        this.loadingState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Casts the argument to OcrResult, so an argument of any other type throws
        // ClassCastException; the callee's return value is passed back unchanged.
        return FilteredReceiverScreenKt.handleOcrResult(this.coroutineScope, this.viewModel, this.context, this.focusRequester, this.ocrResultState, this.loadingState, (OcrResult) obj);
    }
}
