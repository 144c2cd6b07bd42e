/*
 * Captures a FocusManager, two int line limits, a Function2, a list and a Function0. On each
 * invocation it forwards them, together with the String argument, to TextFieldKt.handleOtpInput
 * and returns that result unchanged.
 */
package com.dorvano;

import androidx.compose.ui.focus.FocusManager;

import com.dorvano.atlas.ui.component.TextFieldKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function1 {
    public final Function0 onClick;
    public final Function2 content;
    public final FocusManager focusManager;
    public final int maxLines;
    public final int minLines;
    public final List visualTransformations;

    /**
     * The first int is stored as minLines and the second as maxLines; swapping them at a call site
     * would compile without any error.
     */
    public TextFieldLambda(FocusManager focusManager, int i, int i2, Function2 function2, List list, Function0 function0) {
        this.focusManager = focusManager;
        this.minLines = i;
        this.maxLines = i2;
        this.content = function2;
        this.visualTransformations = list;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return TextFieldKt.handleOtpInput(this.focusManager, this.minLines, this.maxLines, this.content, this.visualTransformations, this.onClick, (String) obj);
    }
}
