/*
 * Generic dialog base that keeps its ViewBinding only between onCreateView and onDestroyView. It
 * also holds a button listener that is set only through showDialog.
 */
package com.dorvano.getirtaxi.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.dorvano.getirtaxi.util.dialog.TaxiDialogButtonListener

abstract class TaxiBaseDialogFragment<T : ViewBinding> : DialogFragment() {

    private var _binding: T? = null
    abstract fun inflateBinding(inflater: LayoutInflater) : T
    var buttonListener : TaxiDialogButtonListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment's own layoutInflater is used; the inflater parameter and container are
        // ignored.
        val layoutInflater = layoutInflater
        _binding = inflateBinding(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        // The listener is cleared together with the binding, so a recreated view has no callback
        // until showDialog runs again.
        buttonListener = null
        _binding = null
        super.onDestroyView()
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String, callback: TaxiDialogButtonListener) {
        buttonListener = callback
        super.show(fragmentManager, tag)
    }

    val binding: T
        get() = checkNotNull(_binding) { "Binding cannot be null" }
}
