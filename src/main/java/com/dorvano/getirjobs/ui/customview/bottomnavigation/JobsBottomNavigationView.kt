/*
 * Draws a four-button bottom bar and turns taps into callbacks on an optional
 * BottomNavigationItemClickListener. Construction inflates the layout, applies the four visibility
 * flags and then wires the click handlers, in that order, because both later steps read the
 * binding. A tap on home, profile or chat first reports the tap, then recolors the buttons so only
 * the chosen one carries the selected tint and reports onItemSelected. A billboard tap only
 * reports the tap. selectTab runs the same recolor-and-report step from outside.
 */
package com.dorvano.getirjobs.ui.customview.bottomnavigation

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.jobs.databinding.JobsBottomNavigationBinding
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
/**
 * JvmOverloads generates the one-, two- and three-argument constructors used by XML inflation and
 * by code, with defStyleAttr defaulting to 0.
 */
class JobsBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: JobsBottomNavigationBinding
    /**
     * Null until setBottomNavigationItemClickListener is called, and every callback goes through
     * ?., so taps before then still recolor but notify nobody.
     */
    private var itemClickListener: BottomNavigationItemClickListener? = null

    /**
     * Read once by updateVisibility during init: each true flag shows its button and each false
     * flag hides it.
     */
    private var homeVisible: Boolean = true
    private var billboardVisible: Boolean = true
    private var profileVisible: Boolean = true
    private var chatVisible: Boolean = true

    init {
        binding = JobsBottomNavigationBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        updateVisibility()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        with(binding) {
            bottomNavigationViewHome.setOnClickListener { onHomeClick(it) }
            bottomNavigationViewBillboard.setOnClickListener { onBillboardClick(it) }
            bottomNavigationViewProfile.setOnClickListener { onProfileClick(it) }
            bottomNavigationViewChat.setOnClickListener { onChatClick(it) }
        }
    }

    private fun onHomeClick(view: View) {
        itemClickListener?.onHomeClick()
        setSelectedMenuItem(BottomNavigationItem.HOME)
    }

    private fun onBillboardClick(view: View) {
        itemClickListener?.onBillboardClick()
    }

    private fun onProfileClick(view: View) {
        itemClickListener?.onProfileClick()
        setSelectedMenuItem(BottomNavigationItem.PROFILE)
    }

    private fun onChatClick(view: View) {
        itemClickListener?.onChatClick()
        setSelectedMenuItem(BottomNavigationItem.CHAT)
    }

    private fun updateVisibility() {
        if (homeVisible) binding.bottomNavigationViewHome.show() else binding.bottomNavigationViewHome.hide()
        if (billboardVisible) binding.bottomNavigationViewBillboard.show() else binding.bottomNavigationViewBillboard.hide()
        if (profileVisible) binding.bottomNavigationViewProfile.show() else binding.bottomNavigationViewProfile.hide()
        if (chatVisible) binding.bottomNavigationViewChat.show() else binding.bottomNavigationViewChat.hide()
    }

    /**
     * Picks each button's tint by whether it matches selectedItem, so exactly one of the four gets
     * selectedTint, then notifies onItemSelected. For example, PROFILE tints profile with
     * selectedTint and home, billboard and chat with defaultTint.
     */
    private fun setSelectedMenuItem(selectedItem: BottomNavigationItem) {
        with(binding) {
            bottomNavigationViewHome.colorView(
                if (selectedItem == BottomNavigationItem.HOME)
                    core.ui.Colors.selectedTint
                else
                    core.ui.Colors.defaultTint
            )
            bottomNavigationViewBillboard.colorView(
                if (selectedItem == BottomNavigationItem.BILLBOARD)
                    core.ui.Colors.selectedTint
                else
                    core.ui.Colors.defaultTint
            )
            bottomNavigationViewProfile.colorView(
                if (selectedItem == BottomNavigationItem.PROFILE)
                    core.ui.Colors.selectedTint
                else
                    core.ui.Colors.defaultTint
            )
            bottomNavigationViewChat.colorView(
                if (selectedItem == BottomNavigationItem.CHAT)
                    core.ui.Colors.selectedTint
                else
                    core.ui.Colors.defaultTint
            )

            itemClickListener?.onItemSelected(selectedItem)
        }
    }

    /**
     * color is a color resource ID. ContextCompat.getColor resolves it against the view's context,
     * and SRC_IN paints the icon's opaque pixels in that color while keeping their alpha.
     */
    private fun ImageButton.colorView(color: Int) {
        setColorFilter(ContextCompat.getColor(this@JobsBottomNavigationView.context, color), PorterDuff.Mode.SRC_IN)
    }

    fun setBottomNavigationItemClickListener(listener: BottomNavigationItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * Goes through setSelectedMenuItem, so programmatic selection also reaches the listener's
     * onItemSelected but not the per-item click callbacks.
     */
    fun selectTab(selectedTab: BottomNavigationItem) {
        setSelectedMenuItem(selectedTab)
    }
}
