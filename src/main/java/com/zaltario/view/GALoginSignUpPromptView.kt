package com.zaltario.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaltario.databinding.LayoutLoginSignUpPromptViewBinding
import com.zaltario.extensions.visibleOrGone

class GALoginSignUpPromptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutLoginSignUpPromptViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var clickListener: OnClickListener? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0) {
                setExpanded(false)
            } else if (dy < 0) {
                setExpanded(true)
            }
        }
    }

    interface OnClickListener {
        fun onClick()
    }

    init {
        binding.loginSignUpButton.setOnClickListener {
            clickListener?.onClick()
        }
    }

    fun setClickListener(listener: OnClickListener) {
        clickListener = listener
    }

    /**
     * Collapsed, only the stick stays shown; expanded, the login/sign up button shows under it.
     */
    fun setExpanded(isExpanded: Boolean) {
        binding.loginSignUpButton.visibleOrGone(isExpanded)
    }

    /**
     * Collapses the prompt while the list scrolls down and expands it again while it scrolls up.
     */
    fun attachScrollView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
    }
}
