/*
 * Shows the user's wallets from WalletViewModel, lets the user check one and asks the server to
 * match it, then hands the matched token to the host app. onCreateView builds the view model and
 * may open the add-wallet screen at once, and onViewCreated then builds the adapter, subscribes
 * and triggers the first load. A tapped row goes to the view model as selectedWallet, whose
 * observer rebuilds the list with that row checked. The match button reads the checked row's token
 * into pendingToken and requests a match, and on success that token is stored in MultiPayUser,
 * broadcast locally and followed by SplashActivity.
 */
package com.dalvobex.multipaysdk.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import com.dalvobex.multipaysdk.MultiPaySdk
import com.dalvobex.multipaysdk.R
import com.dalvobex.multipaysdk.base.BaseFragment
import com.dalvobex.multipaysdk.data.model.EventObserver
import com.dalvobex.multipaysdk.data.model.Resource
import com.dalvobex.multipaysdk.data.model.response.WalletResponse
import com.dalvobex.multipaysdk.data.model.singleton.MultiPayUser
import com.dalvobex.multipaysdk.databinding.FragmentWalletMultipaySdkBinding
import com.dalvobex.multipaysdk.repository.WalletRepository
import com.dalvobex.multipaysdk.ui.addwallet.AddWalletActivity
import com.dalvobex.multipaysdk.ui.splash.SplashActivity
import com.dalvobex.multipaysdk.util.setToolbarTitleRes
import com.dalvobex.multipaysdk.util.setupCloseButton
import com.dalvobex.multipaysdk.util.showError
import com.dalvobex.multipaysdk.util.showToolbar

class WalletFragment : BaseFragment<FragmentWalletMultipaySdkBinding>() {
    private lateinit var viewModel: WalletViewModel
    private lateinit var listAdapter: WalletAdapter

    // Token of the wallet being matched; broadcast once the match succeeds
    private var pendingToken: String? = null

    companion object {
        /**
         * A true flag makes onCreateView open the add-wallet screen before the list is shown.
         */
        fun newInstance(openAddCard: Boolean): WalletFragment {
            val bundle = Bundle().apply {
                putBoolean("extra_wallet_open_add_card", openAddCard)
            }
            return WalletFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentWalletMultipaySdkBinding =
        FragmentWalletMultipaySdkBinding.inflate(inflater, container, false)

    /**
     * listAdapter must already be assigned, which onViewCreated does just before calling this.
     */
    fun setupRecyclerView() {
        with(binding) {
            walletList.apply {
                setHasFixedSize(true)
                adapter = listAdapter
                itemAnimator = DefaultItemAnimator()
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        }
    }

    /**
     * The placeholder and the list always get opposite visibility, so exactly one of them shows.
     */
    fun showEmptyState(isShow: Boolean) {
        binding.emptyList.root.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.walletList.visibility = if (isShow) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.emptyList.descriptionText.text =
            getString(R.string.wallet_list_no_wallet_multipay_sdk)
    }

    /**
     * The token sent on success is pendingToken as captured when the match button was clicked, not
     * a value read from the response. A failure only hides the progress and shows the message, so
     * the checked row and the button stay as they were.
     */
    fun subscribeMatchWallet() {
        viewModel.matchWalletResult.observe(viewLifecycleOwner, EventObserver { result ->
            when (result) {
                is Resource.Loading -> {
                    setProgressVisibility(View.VISIBLE)
                }
                is Resource.Success -> {
                    result.peekData()
                    MultiPayUser.pendingToken = pendingToken
                    setProgressVisibility(View.GONE)

                    // Notify the host app that a wallet token is available
                    val intent = Intent("com.dalvobex.multipaysdk.intent.TOKEN_RECEIVED")
                    intent.putExtra("extra_token_received", pendingToken)

                    LocalBroadcastManager.getInstance(requireActivity())
                        .sendBroadcast(intent)

                    val activity = requireActivity()

                    startActivity(SplashActivity.newIntent(activity, true))
                }
                is Resource.Failure -> {
                    showError(error = result.peekError().message)
                    setProgressVisibility(View.GONE)
                }
            }
        })
    }

    fun subscribeSelectedWallet() {
        viewModel.selectedWallet.observe(viewLifecycleOwner) {
            updateCheckedItems(it)
        }
    }

    fun subscribeWallets() {
        // Each Loading shows the progress overlay, and both Success and Failure hide it.
        viewModel.walletItems.observe(viewLifecycleOwner, EventObserver { result ->
            when (result) {
                is Resource.Loading -> {
                    setProgressVisibility(View.VISIBLE)
                }
                is Resource.Success -> {
                    val wallets = result.peekData()
                    setProgressVisibility(View.GONE)
                    listAdapter.submitList(wallets?.toMutableList())
                    subscribeSelectedWallet()
                    // A null list gives false, so the empty placeholder is hidden, while an empty
                    // list gives true and shows it.
                    showEmptyState(wallets?.isEmpty() ?: false)
                }
                is Resource.Failure -> {
                    showError(error = result.peekError().message)
                    setProgressVisibility(View.GONE)
                    // After a failure the placeholder replaces the list even if rows were loaded
                    // before.
                    showEmptyState(true)
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap only reports the wallet to the view model, and the check marks change later
        // through the selectedWallet observer.
        listAdapter = WalletAdapter(WalletListener {
            viewModel.selectWallet(it)
        })
        setupRecyclerView()
        subscribeWallets()
        subscribeMatchWallet()
        // The load is triggered after both observers are attached, so the first result reaches
        // subscribeWallets.
        viewModel.refreshWallets()

        with(binding) {
            addWalletButton.setOnClickListener {
                onAddWalletClick(it)
            }
            matchButton.setOnClickListener {
                onMatchWalletClick(it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1989 is the request code used when opening the add wallet screen
        if (requestCode == 1989 && resultCode == Activity.RESULT_OK) {
            viewModel.refreshWallets()
        }
    }

    private fun onAddWalletClick(view: View) {
        startActivityForResult(AddWalletActivity.createIntent(requireActivity()), 1989)
    }

    /**
     * With no checked row pendingToken becomes null and no request is made, and any earlier token
     * is overwritten either way.
     */
    private fun onMatchWalletClick(view: View) {
        val selected =
            listAdapter.currentList.find { item ->
                item.isChecked
            }
        pendingToken = selected?.walletResponse?.tokenValue
        pendingToken?.let { token ->
            viewModel.requestMatch(token)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view model is created here because onViewCreated uses it, and ViewModelProvider
        // returns the existing instance for this fragment when one is still held.
        val factory = WalletViewModelFactory(WalletRepository(MultiPaySdk.getComponent().apiService()))
        viewModel = ViewModelProvider(this, factory).get(WalletViewModel::class.java)

        // This check runs on every onCreateView call, so while the argument is true each new view
        // opens the add-wallet screen again.
        if (requireArguments().getBoolean("extra_wallet_open_add_card", false)) {
            startActivityForResult(
                AddWalletActivity.createIntent(requireActivity()),
                1989
            )
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        showToolbar()
        setupCloseButton()
        // Toolbar setup is done in onResume so it is applied again whenever this screen comes back
        // to the front.
        setToolbarTitleRes(R.string.wallet_navigation_title_multipay_sdk)
    }

    private fun setProgressVisibility(visibility: Int) {
        binding.progress.root.visibility = visibility
    }

    /**
     * The button's visibility is set first, and the animation check below then looks at the list
     * as it was before the new selection is applied.
     */
    private fun updateCheckedItems(response: WalletResponse) {
        binding.matchButton.visibility = View.VISIBLE

        // Animate the match button in only when nothing was selected before
        listAdapter.currentList.find { item ->
            item.isChecked
        }
            ?: run {
                val anim = AnimationUtils.loadAnimation(context, R.anim.anim_slide_up_multipay_sdk)
                binding.matchButton.startAnimation(anim)
            }

        val updatedList = mutableListOf<WalletListItem>()

        listAdapter.currentList.forEach { item ->
            updatedList.add(WalletListItem(item.walletResponse, item.walletResponse.tokenValue == response.tokenValue))
        }

        listAdapter.submitList(updatedList)
    }
}
