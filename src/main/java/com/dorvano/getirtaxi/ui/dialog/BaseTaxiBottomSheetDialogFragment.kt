package com.dorvano.getirtaxi.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet base: subclasses inflate their view in createView, bind it in initialize once the
 * view exists, and choose with isExpanded whether the sheet opens forced to the expanded state.
 */
abstract class BaseTaxiBottomSheetDialogFragment : BottomSheetDialogFragment() {

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun isExpanded(): Boolean

    abstract fun initialize()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onStart() {
        super.onStart()
        if (isExpanded()) {
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
