/*
 * A clickable rounded tip option that shows the amount text of a TipOptionBO and flips between
 * selected and unselected states. Each toggle runs the background TransitionDrawable forward or
 * backward over 200 ms, recolors the text, and reports the outcome to the listener given through
 * setData, identified by this view's id. resetSelection clears the state without notifying the
 * listener.
 */
package com.dorvano.common.ui.customview

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.databinding.LayoutGaCourierTipOptionRoundedViewBinding
import com.zaltario.view.ForegroundConstraintLayout

class GATipOptionRoundedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ForegroundConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var binding: LayoutGaCourierTipOptionRoundedViewBinding? = null

    var tipOption: TipOptionBO? = null
        private set

    private var listener: OnTipOptionSelectedListener? = null

    /**
     * Null when the unselectedView background is not a TransitionDrawable; toggles then only
     * change the text color.
     */
    private var selectedTransitionDrawable: TransitionDrawable? = null

    private var isSelected = false

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        binding = LayoutGaCourierTipOptionRoundedViewBinding.inflate(LayoutInflater.from(context), this)
        setOnClickListener(this)
        selectedTransitionDrawable = binding?.unselectedView?.background as? TransitionDrawable
    }

    override fun onClick(v: View?) {
        // A click that deselects passes true, so it reports onTipOptionRequested rather than
        // onTipOptionDeselected.
        toggleSelection(true)
    }

    fun toggleSelection(shouldMakeRequest: Boolean) {
        isSelected = isSelected.not()
        if (isSelected) selectedTransitionDrawable?.startTransition(200) else selectedTransitionDrawable?.reverseTransition(200)
        updateTextColor()
        // Notify the listener of the new selection state.
        if (isSelected) {
            // Selection always reports the id, whatever shouldMakeRequest is; only deselection
            // depends on that flag.
            listener?.onTipOptionSelected(id)
        } else if (shouldMakeRequest) {
            listener?.onTipOptionRequested()
        } else {
            listener?.onTipOptionDeselected(id)
        }
    }

    /**
     * Until this runs, listener is null and toggles notify nobody.
     */
    fun setData(tipOption: TipOptionBO, listener: OnTipOptionSelectedListener) {
        this.tipOption = tipOption
        this.listener = listener
        binding?.text?.text = tipOption.amountText
    }

    fun isTipSelected(): Boolean = isSelected

    /**
     * Forces the unselected state, colors and background without calling the listener.
     */
    fun resetSelection() {
        isSelected = false
        updateTextColor()
        selectedTransitionDrawable?.reverseTransition(200)
    }

    fun updateTextColor() {
        binding?.text?.setTextColor(if (isSelected) context.getOnPrimaryDarkColor() else context.getOnSurfaceDarkColor())
    }

    /**
     * The selection and deselection callbacks receive this view's id; onTipOptionRequested carries
     * none.
     */
    interface OnTipOptionSelectedListener {

        fun onTipOptionSelected(viewId: Int)

        // Called when this option is deselected without a request.
        fun onTipOptionDeselected(viewId: Int)

        // Called when this option is deselected and a request should be made.
        fun onTipOptionRequested()
    }
}
