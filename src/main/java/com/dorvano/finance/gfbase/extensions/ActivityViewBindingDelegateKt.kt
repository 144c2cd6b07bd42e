package com.dorvano.finance.gfbase.extensions

import android.app.Dialog
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * A property delegate to inflate ViewBinding in a Dialog
 *
 * @param bindingInflater The inflater to use to inflate the binding.
 **/
@MainThread
inline fun <T : ViewBinding> Dialog.dialogViewBinding(crossinline bindingInflater: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        // No locking, since access is limited to the main thread. The binding is inflated on first
        // read, not when the delegate is created.
        bindingInflater.invoke(this.layoutInflater)
    }

/**
 * A property delegate to inflate ViewBinding in a AppCompatActivity
 *
 * @param bindingInflater The inflater to use to inflate the binding.
 **/
@MainThread
inline fun <T : ViewBinding> AppCompatActivity.activityViewBinding(crossinline bindingInflater: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        // Inflated on first read, so reading it in onCreate before setContentView(binding.root)
        // creates the view tree.
        bindingInflater.invoke(this.layoutInflater)
    }
