/*
 * Renders payment options as one lazy list item inside the same themed gap and rounded surface
 * column, and differs from PaymentOptionColumn only in how ignore events are handled. invoke
 * enters the item scope. PaymentOptionList then receives the options, the selection read from a
 * Ref.ObjectRef holder supplied by the caller, a selection handler that writes back into that
 * holder, and an ignore handler that discards the event. Card click and card change events go
 * straight to the caller.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.core.domain.model.business.PaymentOptionBO
import kotlin.jvm.internal.Ref

/**
 * Lazy list item that renders the payment options inside a rounded column,
 * ignoring changes reported through the ignore callback.
 */
internal class PaymentOptionColumnWithState(
    private val options: List<PaymentOptionBO>,
    private val selectedRef: Ref.ObjectRef<PaymentOptionBO?>,
    private val onBkmCardClick: () -> Unit,
    private val onChangeBkmCard: (PaymentOptionBO) -> Unit
) {
    
    /**
     * Stores the chosen option in the shared holder, so the next composition of this item passes
     * it as selectedOption. The write itself does not trigger recomposition.
     */
    private fun updateSelection(
        selectedRef: Ref.ObjectRef<PaymentOptionBO?>,
        option: PaymentOptionBO
    ) {
        selectedRef.element = option
    }
    
    /**
     * Takes the option only to match the onIgnoreChange signature. Nothing is recorded, and the
     * current selection stays as it was.
     */
    private fun ignoreOption(option: PaymentOptionBO) {
        // No-op: ignore changes are not handled here.
    }
    
    @Composable
    private fun LazyItemScope.renderOptionColumnWithState() {
        with(AtlasTheme.spacing) {
            Spacer(modifier = Modifier.height(sectionGap))
            Column(
                modifier = Modifier.background(
                    color = AtlasTheme.colors.surface,
                    shape = RoundedCornerShape(cornerRadius)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PaymentOptionList(
                    paymentOptions = options,
                    selectedOption = selectedRef.element,
                    onSelectOption = { option ->
                        updateSelection(selectedRef, option)
                    },
                    onIgnoreChange = { option ->
                        ignoreOption(option)
                    },
                    onBkmCardClick = onBkmCardClick,
                    onChangeBkmCard = onChangeBkmCard
                )
            }
        }
    }
    
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            renderOptionColumnWithState()
        }
    }
}
