package com.dorvano.local.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * {@link BaseConstraintLayout} base custom view class.
 * It eliminates the inflation for viewBinding also reduces the number of constructors
 *
 * @param D is the view's data
 * @param VB is [ViewBinding],
 */
@Suppress("LeakingThis")
abstract class BaseConstraintLayout<D, VB : ViewBinding> constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    inflate: (Inflate<VB>)? = null
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Stays null when no inflate function is passed; otherwise the layout is attached to this
     * view.
     */
    var mViewBinding: VB? = null

    var mViewData: D? = null

    init {
        inflate?.let { viewBinding ->
            mViewBinding = viewBinding(
                LayoutInflater.from(context),
                this,
                true
            )
        }
        // Runs during construction, before subclass property initializers, so overrides must not
        // rely on subclass fields.
        initDefaults(attrs)
    }

    /**
     * Null is stored as is; setViewData runs every time, even for the same data.
     */
    fun setData(data: D?) {
        mViewData = data
        setViewData()
    }

    open fun initDefaults(attrs: AttributeSet?) {

    }

    open fun setViewData() {
    }

    companion object {
        const val NO_RES_ID: Int = -1
    }
}
