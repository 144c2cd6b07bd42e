/*
 * Base for dialog fragments built on a view binding: onCreateView has the subclass inflate the
 * binding and returns its root, and onDestroyView clears the binding and the button listener. Open
 * the dialog with showDialog so the listener is set before showing.
 */
package com.dorvano.commonlibrary.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.dorvano.commonlibrary.util.dialog.GetirDialogButtonListener

abstract class GetirBaseDialogFragment<T : ViewBinding> : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws IllegalStateException.
     */
    private var _binding: T? = null

    // Ensure binding is non-null when accessed
    val binding: T
        get() = _binding ?: throw IllegalStateException("Binding cannot be null")

    var buttonListener: GetirDialogButtonListener? = null
        private set

    fun  showDialog(fragmentManager: FragmentManager, tag: String, callback: GetirDialogButtonListener){
        // A dialog opened with plain show() keeps a null listener.
        this.buttonListener = callback
        super.show(fragmentManager, tag)
    }

    abstract fun inflateBinding(layoutInflater: LayoutInflater): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Uses the fragment's own layoutInflater, not the inflater parameter.
        _binding = inflateBinding(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared with the view, so a recreated view has no listener unless showDialog runs again.
        buttonListener = null
        _binding = null
        super.onDestroyView()
    }
}
