/*
 * Base activity that hosts one fragment, supplied by the subclass through createFragment, in a
 * shared container layout, with resources localized to the SDK's current language.
 */
package com.dalvobex.multipaysdk.base

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment

import com.dalvobex.multipaysdk.MultiPaySdk
import com.dalvobex.multipaysdk.R
import com.dalvobex.multipaysdk.databinding.ActivityCommonMultipaySdkBinding
import com.dalvobex.multipaysdk.util.addFragment
import com.dalvobex.multipaysdk.util.wrapWithLocale

abstract class BaseContainerActivity: AppCompatActivity() {

    lateinit var binding: ActivityCommonMultipaySdkBinding

    abstract fun createFragment(): Fragment
    override fun attachBaseContext(newBase: Context?) {
        if (newBase == null) {
            super.attachBaseContext(newBase)
        } else {
            // Reads the language from the SDK singleton, so the SDK component must be set up
            // before any subclass starts; otherwise the language getter throws.
            super.attachBaseContext(wrapWithLocale(newBase, MultiPaySdk.instance.component.language.languageId()))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)


        binding = ActivityCommonMultipaySdkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val fragsList = supportFragmentManager.findFragmentById(R.id.layout_container_multipay_sdk)
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation, which avoids duplicates.
        if (fragsList == null) {
            addFragment(this,createFragment(), R.id.layout_container_multipay_sdk)
        }
    }
}
