/*
 * A tappable address search bar that forwards user actions to a CustomListener. Callers must set
 * the listener before show or any click. They then pick active or passive styling through the
 * setters. The delete icon is made visible only by setActiveData and hidden only by
 * setPassiveAddressWithoutDelete.
 */
package com.dorvano.getirmoov.feature.home.wheretogo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.LayoutWhereToGoBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

internal class WhereToGoSearchBarView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutWhereToGoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The click handlers and show read this without a check, so using them before
     * setCustomListener or a direct assignment throws UninitializedPropertyAccessException.
     */
    lateinit var listener: CustomListener

    interface CustomListener {
        fun onShown()
        fun onSearchClicked()
        fun onDeleteClicked()
    }

    fun setCustomListener(listener: CustomListener) {
        this.listener = listener
    }

    init {
        // The whole bar acts as the search target; the delete icon has its own handler, so taps on
        // it go to onDeleteClicked.
        setOnClickListener(::onRootClick)
        binding.deleteAddress.setOnClickListener(::onDeleteClick)
    }

    private fun onRootClick(clickedView: View) {
        listener.onSearchClicked()
    }

    private fun onDeleteClick(clickedView: View) {
        listener.onDeleteClicked()
    }

    fun show() {
        setVisible()
        // The callback fires only after the view is made visible.
        listener.onShown()
    }

    fun hide() {
        setGone()
    }

    fun setActiveData(addressText: String) {
        binding.searchText.setTextColor(context.resolveColorAttribute(R.attr.colorOnPrimaryContainerAlt))
        binding.searchText.text = addressText
        binding.deleteAddress.setVisible()
    }

    /**
     * Changes only colour and text; the delete icon keeps whatever visibility an earlier call gave
     * it.
     */
    fun setPassiveData(addressText: String) {
        binding.searchText.setTextColor(context.resolveColorAttribute(R.attr.colorPrimary))
        binding.searchText.text = addressText
    }

    fun setPassiveAddressWithoutDelete(addressText: String) {
        setPassiveData(addressText)
        binding.deleteAddress.setGone()
    }
}
