/*
 * Shows a bottom-sheet dialog for picking several bank code entries. It renders
 * BankCodeValueDialog inside a centered Box and hands the chosen list to onDialogDismiss before
 * closing. A weak reference held in the companion tracks the latest instance, so newInstance
 * refuses to build a second dialog while one is showing. The lifecycle observer registered in
 * onCreate clears that reference when the dialog is destroyed.
 */
package com.dorvano.finance.gfdob.presentation.dialog.multiple

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfdob.domain.model.BankCodeValueModel
import java.lang.ref.WeakReference

class MultipleBankCodeValueDialog(
    context: Context,
    var title: TextWrapper,
    private var isMaxSize: Boolean = false,
    private var searchEnable: Boolean = true,
    var options: List<BankCodeValueModel>,
    var onDialogDismiss: (List<BankCodeValueModel>) -> Unit
) : BaseBottomSheetDialog(
    context
) {
    /**
     * Returned by collapsedHeightRatio, so the collapsed sheet uses a ratio of 1.0.
     */
    private val sizeFactor = 1.0

    // --- PUBLIC METHODS ----------------------------------------------------------------------- //
    override val collapsedHeightRatio: Double get() {
        return sizeFactor
    }

    companion object {
        /**
         * Held weakly so a dialog referenced nowhere else can be collected; a null or collected
         * referent counts as no dialog showing.
         */
        private var currentInstance: WeakReference<MultipleBankCodeValueDialog>? = null

        fun newInstance(
            context: Context,
            title: TextWrapper,
            isMaxSize: Boolean = false,
            searchEnable: Boolean = true,
            options: List<BankCodeValueModel>,
            onDialogDismiss: (List<BankCodeValueModel>) -> Unit
        ): MultipleBankCodeValueDialog? {
            // Returns null only while the tracked dialog is showing; an instance that was created
            // but never shown does not block a new one. Options are mapped through copy() so the
            // dialog gets its own model objects.
            return if (currentInstance?.get()?.isShowing == true) null else MultipleBankCodeValueDialog(
                context = context,
                title = title,
                isMaxSize = isMaxSize,
                searchEnable = searchEnable,
                options = options.map { it.copy() },
                onDialogDismiss = onDialogDismiss
            ).also {
                // The following let returns this reference's referent, which is the instance just
                // created because it is still held here.
                currentInstance = WeakReference(it)
            }.let { currentInstance?.get() }
        }
    }

    // --- OVERRIDE METHODS --------------------------------------------------------------------- //

    fun composeContent(): @Composable () -> Unit = {
        BankCodeValueDialog(
            title,
            isMaxSize,
            searchEnable,
            options,
            {
                // The caller receives the selection before dismiss closes the sheet.
                onDialogDismiss.invoke(it)
                dismiss()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setScrollableComposeContentView {
            //implementations of composeContent(), sets the composable parent.
            Box(
                modifier = when (isMaxSize) {
                    // With isMaxSize the content fills the whole sheet; otherwise only the width
                    // is filled and the height wraps the content.
                    true -> Modifier.fillMaxSize()
                    false -> Modifier.fillMaxWidth()
                },
                contentAlignment = Alignment.Center
            ) {
                composeContent()()
            }
        }

        this.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                dismiss()
                // Clearing the reference lets the next newInstance call build a dialog again.
                currentInstance = null
            }
        })
    }
}
