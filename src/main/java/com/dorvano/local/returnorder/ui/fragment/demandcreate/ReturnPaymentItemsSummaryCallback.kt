/*
 * Forwards every value it receives to the given fragment's product data change handler.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate

private class ReturnPaymentItemsSummaryCallback(receiver: ArtisanCreateReturnRequestCreateFragment): (Any) -> Unit by receiver::onProductDataChanged
