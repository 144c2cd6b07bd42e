/*
 * Shows the document reader navigation graph inside the fragment container of its inflated layout.
 */
package com.dorvano.finance.gfdob.presentation.document.sign

import android.os.Bundle
import com.dorvano.finance.gfdob.R
import com.dorvano.finance.gfdob.databinding.GfActivityCustomerDocumentReaderBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class CustomerDocumentSignerActivity : Hilt_CustomerDocumentSignerActivity() {

    /**
     * The layout is inflated on first access with no locking, which holds up as long as the
     * binding is read only on the main thread, as onCreate does.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityCustomerDocumentReaderBinding.inflate(
            layoutInflater,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // handleDeeplink is false when the activity is recreated from a saved state.
        binding.fragmentContainer.setupNavController(
            handleDeeplink = savedInstanceState == null,
            graphResId = R.navigation.nav_document_reader,
        )
    }
}
