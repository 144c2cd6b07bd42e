package com.dorvano.getirjobs.feature.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.dorvano.R
import com.dorvano.getirjobs.common.extensions.getScreenRectPx

class MapSheetButtonBehaviour(context: Context, attributeSet: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attributeSet) {

    /**
     * Example: a 2000px-high screen gives a 600px offset from the parent's bottom.
     */
    private val bottomOffset = (getScreenRectPx().height() * 0.3f).toInt()
    private val marginPx: Float = context.resources.getDimension(R.dimen.jobs_margin_16)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency.id == R.id.sheet_root_frame_layout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Once the sheet rises past that line, the button stays pinned there. Below it, the button
        // sits marginPx above the sheet's top.
        if (dependency.y < parent.height - bottomOffset) {
            child.y = parent.height - bottomOffset - (child.height + marginPx)
        } else child.y = dependency.y - (child.height + marginPx)
        return false
    }
}
