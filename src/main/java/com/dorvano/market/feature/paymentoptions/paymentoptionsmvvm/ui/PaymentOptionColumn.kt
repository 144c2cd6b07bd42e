/*
 * Renders a list of payment options as one lazy list item. invoke enters the item scope, then a
 * themed gap and a rounded surface column hold PaymentOptionList. The current selection lives in a
 * Ref.ObjectRef holder supplied by the caller: picking an option writes into it, and it is read
 * back each time the column composes. Ignore, card-click and card-change events pass straight to
 * the caller's callbacks.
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
 * Lazy list item that renders the payment options inside a rounded column.
 */
internal class PaymentOptionColumn(
    private val options: List<PaymentOptionBO>,
    private val selectedRef: Ref.ObjectRef<PaymentOptionBO?>,
    private val onIgnore: (PaymentOptionBO) -> Unit,
    private val onBkmCardClick: () -> Unit,
    private val onChangeBkmCard: (PaymentOptionBO) -> Unit
) {
    
    /**
     * Replaces the holder's element with the chosen option. The caller holds the same object, so
     * it sees the new value, but the write alone does not cause a recomposition.
     */
    private fun selectOption(
        selectedRef: Ref.ObjectRef<PaymentOptionBO?>,
        option: PaymentOptionBO
    ) {
        selectedRef.element = option
    }
    
    @Composable
    private fun LazyItemScope.renderOptionColumn() {
        // Brings theme spacing into scope so sectionGap and cornerRadius resolve from it.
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
                        selectOption(selectedRef, option)
                    },
                    onIgnoreChange = onIgnore,
                    onBkmCardClick = onBkmCardClick,
                    onChangeBkmCard = onChangeBkmCard
                )
            }
        }
    }
    
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            renderOptionColumn()
        }
    }
}
