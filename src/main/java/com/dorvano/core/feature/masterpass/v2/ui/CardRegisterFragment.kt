/*
 * Collects the details for registering a payment card and hands them to a view model shared with
 * the host activity. Pressing continue validates the form and requests a payment token. When the
 * view model reports the token ready, the collector builds an MPCard from the live input views,
 * calls addCard and clears the flag. Form state is saved to the view model when the view is
 * destroyed and before the terms link navigates away. It is restored once the expiry spinners have
 * been laid out. Terms text and prompts are observed only while the view is started.
 */
package com.dorvano.core.feature.masterpass.v2.ui

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.R
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.getOnBackgroundLightColor
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.feature.masterpass.v2.MasterPassRouter
import com.dorvano.core.feature.masterpass.v2.MasterPassViewModel
import com.dorvano.core.feature.masterpass.v2.model.CardRegisterUiState
import com.dorvano.core.ui.adapter.SpinnerAdapter
import com.dorvano.databinding.FragmentCardRegisterBinding
import com.mirovia.turkiye.mp.MPCard
import com.mirovia.turkiye.view.MPTextType
import com.zaltario.extensions.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CardRegisterFragment : Hilt_CardRegisterFragment() {

    lateinit var binding: FragmentCardRegisterBinding

    /**
     * Scoped to the activity, so cardRegisterState outlives this fragment's view and can be
     * restored when the view is recreated.
     */
    private val viewModel: MasterPassViewModel by activityViewModels()

    @Inject lateinit var masterPassRouter: MasterPassRouter

    lateinit var card: MPCard

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentCardRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        binding.number.setType(MPTextType.CARDNUMBER)
        val data = viewModel.createCardRegisterData()
        // Hints replace the layout defaults only when the view model supplies a non-empty value.
        if (data.cardNoHint.isPresent()) {
            binding.addcardCardNoGAMfsInputLayout.hintText = data.cardNoHint
        }
        if (data.cardNameHint.isPresent()) {
            binding.addcardCardNameGAMfsInputLayout.hintText = data.cardNameHint
        }
        val monthSpinnerAdapter: SpinnerAdapter? = activity?.let {
            SpinnerAdapter(
                it,
                R.layout.row_paymentspinner,
                data.monthArray,
                requireActivity().getOnBackgroundLightColor(),
                requireActivity().getOnPrimaryContainerAltColor()
            )
        }
        val yearSpinnerAdapter = SpinnerAdapter(
            requireActivity(),
            R.layout.row_paymentspinner,
            data.yearArray,
            requireActivity().getOnBackgroundLightColor(),
            requireActivity().getOnPrimaryContainerAltColor()
        )

        binding.expMonth.adapter = monthSpinnerAdapter
        binding.expYear.adapter = yearSpinnerAdapter

        // The continue button follows the checkbox, and restoreUiState sets both together so they
        // start out consistent.
        binding.checkTerms.setOnCheckedChangeListener { _, isChecked ->
            binding.addcardContinueButton.isEnabled = isChecked
        }
        binding.addcardContinueButton.setOnClickListener {
            // This only requests the token; the card is added later, in the tokenReady collector
            // in setupObservers.
            if (binding.checkTerms.isChecked && validateForm()) {
                viewModel.getPaymentTokenWithActiveService(
                    binding.addcardCardNameGAMfsInputLayout.text,
                    binding.addcardCardNoGAMfsInputLayout.text
                )
            }
        }

        // Restore the saved state once both spinners have been laid out
        binding.expMonth.post {
            // restoreUiState selects positions through selectSpinnerPosition, which checks each
            // adapter's count, so the adapters assigned above must already be in place.
            binding.expYear.post {
                restoreUiState()
            }
        }
    }

    override fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector gets its own launch because collect suspends until cancelled.
            // repeatOnLifecycle cancels all three when the view drops below STARTED and restarts
            // them when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.termsAndConditions.collect { terms ->
                        terms?.let {
                            // A null value is ignored; first is the display text and second is the
                            // link target.
                            setTermsAndConditionsText(it.first, it.second)
                        }
                    }
                }

                launch {
                    // Only an explicit true acts, not null or false. resetTokenReady runs
                    // afterwards so that a collector restarted on the same current value does not
                    // add the card a second time.
                    viewModel.tokenReady.collect { isReady ->
                        if (isReady == true) {
                            val card = MPCard(
                                binding.number,
                                null,
                                binding.addcardCardNameGAMfsInputLayout.text,
                                getExpiryDate(),
                                binding.checkTerms
                            )
                            viewModel.addCard(card, binding.addcardCardNameGAMfsInputLayout.text)
                            viewModel.resetTokenReady()
                        }
                    }
                }

                launch {
                    viewModel.prompts.collect { prompt ->
                        viewModel.setLoading(false)
                        onHandlePrompt(prompt)
                    }
                }
            }
        }
    }

    fun validateForm(): Boolean {
        // All four fields are checked without stopping early, so every invalid field shows its
        // error at once; for example, an empty name and an unselected month both get error state
        // and the result is false.
        var isValid = true
        val inputsValue = listOf(
            /* Input Layout Pair */
            binding.addcardCardNameGAMfsInputLayout to binding.addcardCardNameGAMfsInputLayout.text.isPresent(),
            binding.addcardCardNoGAMfsInputLayout to (binding.addcardCardNoGAMfsInputLayout.text.isNotNullOrEmpty() && binding.addcardCardNoGAMfsInputLayout.text.toString().length == 16),
            binding.addcardExpMonthMfsInputLayout to (binding.expMonth.selectedItemPosition != 0),
            binding.addcardExpYearMfsInputLayout to (binding.expYear.selectedItemPosition != 0),
        )
        inputsValue.forEach { pair ->
            pair.first.setErrorState(!pair.second)
            if (!pair.second) isValid = false
        }
        return isValid
    }

    // Expiry date in YYMM form
    fun getExpiryDate(): String {
        // The month is padded to two digits and only the last two characters of the year are kept,
        // so month "3" with a year ending in "45" gives "4503". The fallbacks apply only when a
        // spinner has no selected item.
        val month = binding.expMonth.selectedItem?.toString()?.padStart(2, '0') ?: "01"
        val year = binding.expYear.selectedItem?.toString()?.takeLast(2) ?: "00"
        return year + month
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saved after the view is torn down, while binding still holds the old views. The card
        // number field is not part of the saved state.
        saveUiState()
    }

    fun restoreUiState() {
        val state = viewModel.cardRegisterState.value
        binding.addcardCardNameGAMfsInputLayout.text = state.cardName
        selectSpinnerPosition(binding.expMonth, state.expMonthPosition)
        selectSpinnerPosition(binding.expYear, state.expYearPosition)
        binding.checkTerms.isChecked = state.isTermsChecked
        binding.addcardContinueButton.isEnabled = state.isTermsChecked
    }

    fun saveUiState() {
        val state = CardRegisterUiState(
            cardName = binding.addcardCardNameGAMfsInputLayout.text,
            expMonthPosition = binding.expMonth.selectedItemPosition,
            expYearPosition = binding.expYear.selectedItemPosition,
            isTermsChecked = binding.checkTerms.isChecked
        )
        viewModel.setCardRegisterState(state)
    }

    fun selectSpinnerPosition(spinner: Spinner, position: Int) {
        // Skips -1 (the AdapterView value for no selection) and any position beyond the adapter's
        // items. setSelection is posted so it runs after the current layout work.
        if (position != -1 && spinner.adapter != null && spinner.adapter.count > position) {
            spinner.post { spinner.setSelection(position) }
        }
    }

    fun setTermsAndConditionsText(termsAndConditionsText: String?, termsAndConditionsUrl: String?) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (termsAndConditionsUrl.isPresent()) {
                    // State is saved before navigating so the form can be refilled when the user
                    // comes back.
                    saveUiState()
                    masterPassRouter.openTermsAndConditions(termsAndConditionsUrl)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link is drawn in the primary color and without underline.
                ds.isUnderlineText = false
                ds.color = requireActivity().getPrimaryColor()
            }
        }
        binding.addcardTermsTextView.text = CommonHelperImpl.generateSpannedText(clickableSpan, termsAndConditionsText)
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.addcardTermsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Terms are fetched on every view creation, and the result arrives through the
        // termsAndConditions collector.
        viewModel.fetchTermsAndConditions()
    }
}
