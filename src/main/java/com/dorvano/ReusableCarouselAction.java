/*
 * Adapts ReusableCarouselKt.onCarouselItem to a Kotlin Function2 taking an index and an item. The
 * constructor captures the carousel data, an item action, an item content function, a coroutine
 * scope, two Compose mutable states and a lazy list state. Each invoke passes those seven values
 * in order, then the index and the item, and returns the function's result.
 */
package com.dorvano;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dorvano.promotion.carousel.ReusableCarouselKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReusableCarouselAction implements Function2 {
    public final Object data;
    public final Function1 itemAction;
    public final Function2 itemContent;
    public final CoroutineScope coroutineScope;
    public final MutableState mutableState;
    public final MutableState otherMutableState;
    public final LazyListState listState;

    public ReusableCarouselAction(Object data, Function1 itemAction, Function2 itemContent, CoroutineScope coroutineScope, MutableState mutableState, MutableState otherMutableState, LazyListState listState) {
        this.data = data;
        this.itemAction = itemAction;
        this.itemContent = itemContent;
        this.coroutineScope = coroutineScope;
        this.mutableState = mutableState;
        this.otherMutableState = otherMutableState;
        this.listState = listState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object index, Object item) {
        // Only the index is cast, to Integer, so a non-Integer index throws ClassCastException;
        // the item is forwarded as an untyped Object.
        return ReusableCarouselKt.onCarouselItem(this.data, this.itemAction, this.itemContent, this.coroutineScope, this.mutableState, this.otherMutableState, this.listState, (Integer) index, item);
    }
}
