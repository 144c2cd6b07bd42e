/*
 * Forwards every value it receives to the given fragment's return type selection handler.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate

private class ReturnProductTypeCallback(receiver: ArtisanCreateReturnRequestCreateFragment): (Any) -> Unit by receiver::onReturnTypeSelected
