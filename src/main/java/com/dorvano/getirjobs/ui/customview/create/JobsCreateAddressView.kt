/*
 * Shows an address slot that starts as an add-address prompt and switches to showing a chosen
 * address title with a change button. Taps on either area are forwarded to caller-supplied
 * lambdas, which default to no-ops, so taps before registration do nothing.
 */
package com.dorvano.getirjobs.ui.customview.create

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorvano.getirjobs.domain.model.address.JobsAddressDetail
import com.dorvano.jobs.databinding.JobsCreateAddressBinding
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
class JobsCreateAddressView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private val binding = JobsCreateAddressBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private var changeButtonListener: () -> Unit = {}
    private var addAddressListener: () -> Unit = {}

    init {
        binding.addAddressRootView.setOnClickListener { onAddAddressClick(it) }
        binding.changeAddressButton.setOnClickListener { onChangeButtonClick(it) }
    }

    private fun onAddAddressClick(view: View) {
        addAddressListener.invoke()
    }

    private fun onChangeButtonClick(view: View) {
        changeButtonListener.invoke()
    }

    fun setOnAddAddressClickListener(addAddressAction: () -> Unit) {
        addAddressListener = addAddressAction
    }

    fun setOnChangeButtonClickListener(changeButtonAction: () -> Unit) {
        changeButtonListener = changeButtonAction
    }

    /**
     * A null detail leaves the view unchanged. A non-null one sets the title, hides the add prompt
     * and shows the change area, and no method here switches back.
     */
    fun setText(jobsAddressDetail: JobsAddressDetail?) {
        jobsAddressDetail?.let {
            binding.addressTitleTextView.text = jobsAddressDetail.title
            binding.addAddressRootView.hide()
            binding.changeAddressRootView.show()
        }
    }
}
