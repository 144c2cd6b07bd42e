package com.dorvano.water.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog fragment whose content is the given view binding. Arguments are read once in onCreate
 * through [readArguments], and [onDialogStart] runs each time the dialog starts.
 */
abstract class BaseDialogFragment<VB : ViewBinding>(
    private val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {

    private var _binding: VB? = null

    /**
     * Valid between onCreateView and onDestroyView only.
     */
    val binding: VB
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        onDialogStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun readArguments() {}

    open fun onDialogStart() {}
}
