/*
 * Collects a card alias, card number and CVV, and submits them through AddWalletViewModel to add a
 * wallet card. The view model is built in onCreateView, and its result is observed once the view
 * exists. Text changes re-check whether the continue button is enabled, and a click sends the
 * trimmed values. Loading, success and failure updates drive a progress overlay, and success
 * finishes the host activity with RESULT_OK.
 */
package com.dalvobex.multipaysdk.ui.addwallet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dalvobex.multipaysdk.MultiPaySdk
import com.dalvobex.multipaysdk.R
import com.dalvobex.multipaysdk.base.BaseFragment
import com.dalvobex.multipaysdk.data.model.EventObserver
import com.dalvobex.multipaysdk.data.model.Resource
import com.dalvobex.multipaysdk.databinding.FragmentAddWalletMultipaySdkBinding
import com.dalvobex.multipaysdk.repository.WalletRepository
import com.dalvobex.multipaysdk.util.Formatter
import com.dalvobex.multipaysdk.util.addAfterTextChanged
import com.dalvobex.multipaysdk.util.hideKeyboard
import com.dalvobex.multipaysdk.util.isValidCardNumber
import com.dalvobex.multipaysdk.util.setToolbarTitleRes
import com.dalvobex.multipaysdk.util.setupBackButton
import com.dalvobex.multipaysdk.util.showMessage
import com.dalvobex.multipaysdk.util.showToolbar
import com.dalvobex.multipaysdk.view.listener.MaskCardNumberWatcher
import com.dalvobex.multipaysdk.view.listener.MaskCardNumberWatcherView

class AddWalletFragment : BaseFragment<FragmentAddWalletMultipaySdkBinding>(), MaskCardNumberWatcherView {

    lateinit var viewModel: AddWalletViewModel

    companion object {

        fun newInstance() = AddWalletFragment()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentAddWalletMultipaySdkBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The factory hands the view model its WalletRepository, because AddWalletViewModel takes
        // a constructor argument that the default provider cannot supply.
        val factory = AddWalletViewModelFactory(
            WalletRepository(MultiPaySdk.Instance.component().apiService())
        )
        // The view model is scoped to this fragment, so the instance survives configuration
        // changes, and the factory is used only when none exists yet.
        viewModel = ViewModelProvider(this, factory).get(AddWalletViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        showToolbar()
        setupBackButton()
        setToolbarTitleRes(R.string.add_card_navigation_title_multipay_sdk)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribing happens here rather than in onCreateView because observing with
        // viewLifecycleOwner needs the view to have been created.
        subscribeAddWallet()

        requireBinding().textInputEditCardAliasMultipaySdk.addAfterTextChanged { updateSubmitButton() }
        // The number field gets the masking watcher with this fragment as its view, and
        // onCardNumberChanged below re-runs updateSubmitButton.
        requireBinding().textInputEditCardNumberMultipaySdk.addTextChangedListener(MaskCardNumberWatcher(this))

        requireBinding().textInputEditCardCvvMultipaySdk.addAfterTextChanged { updateSubmitButton() }
        requireBinding().continueButton.setOnClickListener { submitForm() }
    }

    fun subscribeAddWallet() {
        // The observer is bound to the view lifecycle, so no updates reach the binding of a
        // destroyed view.
        viewModel.result.observe(viewLifecycleOwner, EventObserver { resource ->
            when (resource) {
                is Resource.Loading -> setProgressVisibility(View.VISIBLE)

                is Resource.Success -> {
                    setProgressVisibility(View.GONE)
                    // RESULT_OK is set before finish so that the launching screen learns the card
                    // was added.
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }

                is Resource.Failure -> {
                    // On failure the error message is shown and the overlay is hidden, and the
                    // form stays filled so the user can retry.
                    showMessage(resource.error.message)
                    setProgressVisibility(View.GONE)
                }
            }
        })
    }

    fun submitForm() {
        requireBinding().textInputEditCardAliasMultipaySdk.hideKeyboard()
        requireBinding().textInputEditCardNumberMultipaySdk.hideKeyboard()
        requireBinding().textInputEditCardCvvMultipaySdk.hideKeyboard()
        val cardAlias = requireBinding().textInputEditCardAliasMultipaySdk.text.toString().trim()
        val cardNumber = requireBinding().textInputEditCardNumberMultipaySdk.text.toString().trim()
        val cvv = requireBinding().textInputEditCardCvvMultipaySdk.text.toString().trim()

        // The card number is normalized by Formatter before submitting, while the alias and CVV
        // are only trimmed. The argument order matches submitAddWallet: number, CVV, alias.
        viewModel.submitAddWallet(Formatter.normalizeCardNumber(cardNumber), cvv, cardAlias)
    }

    fun setProgressVisibility(visibility: Int) {
        requireBinding().progress.progressView.visibility = visibility
    }

    /**
     * The button is enabled only with a non-empty alias and a number that passes
     * isValidCardNumber, so an empty alias keeps it disabled whatever the number.
     */
    fun updateSubmitButton() {
        val aliasValid = requireBinding().textInputEditCardAliasMultipaySdk.text.toString().isNotEmpty()
        val cardNumberValid = requireBinding().textInputEditCardNumberMultipaySdk.text.toString().isValidCardNumber()
        requireBinding().continueButton.isEnabled = aliasValid && cardNumberValid
    }

    override fun onCardNumberChanged() {
        updateSubmitButton()
    }
}
