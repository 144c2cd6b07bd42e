/*
 * Wraps a screen-level OCR handler as a one-argument Kotlin function, so code that expects a
 * Function1 can deliver an OcrResult. The constructor captures the scope, view model, context,
 * focus requester and two state holders. Each invoke call passes all of them, plus the cast
 * result, to one static function.
 */
package com.dorvano;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import com.dorvano.finance.gfmoneytransfer.common.presentation.ocr.OcrResult;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard.TransferDashboardViewModel;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard.TransfersDashboardScreenKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

// Forwards an OCR result, together with the captured screen state, to the transfers dashboard screen.
public final class TransfersDashboardOcrHandler implements Function1 {
    public final CoroutineScope scope;
    public final TransferDashboardViewModel viewModel;
    public final Context context;
    public final FocusRequester focusRequester;
    public final MutableState pendingOcrRecipient;
    public final MutableState pendingFallbackRecipient;

    /**
     * References are stored as given, without null checks or copying.
     */
    public TransfersDashboardOcrHandler(CoroutineScope scope, TransferDashboardViewModel viewModel, Context context, FocusRequester focusRequester, MutableState pendingOcrRecipient, MutableState pendingFallbackRecipient) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.context = context;
        this.focusRequester = focusRequester;
        this.pendingOcrRecipient = pendingOcrRecipient;
        this.pendingFallbackRecipient = pendingFallbackRecipient;
    }

    @Override
    public final Object invoke(Object ocrResult) {
        // A non-null argument of another type throws ClassCastException here. The static
        // function's result is returned unchanged.
        return TransfersDashboardScreenKt.handleOcrResult(scope, viewModel, context, focusRequester, pendingOcrRecipient, pendingFallbackRecipient, (OcrResult) ocrResult);
    }
}
