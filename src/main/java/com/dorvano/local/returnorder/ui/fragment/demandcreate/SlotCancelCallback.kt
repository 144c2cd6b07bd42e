/*
 * Forwards each invocation to the given fragment's slot cancel listener, bound at construction.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate

private class SlotCancelCallback(receiver: ArtisanCreateReturnRequestCreateFragment): () -> Unit by receiver::slotCancelListener
