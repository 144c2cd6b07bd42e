/*
 * Custom LinearLayout that inflates a wallet header with a toolbar, an expandable balance panel,
 * and a line progress bar shown while the panel is collapsed. XML attributes decide at
 * construction whether the arrow shows and whether the panel starts open. Tapping the arrow then
 * flips the panel and notifies the optional TopupAmountListener. Callers fill the view through
 * setDashboard for title, balances and progress, setAmountLabels for captions, and the toolbar
 * setters. Every setter relies on the constructor having run initBinding first.
 */
package com.dorvano.getiraccount.utilities.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
import com.dorvano.databinding.WalletBinding
import com.dorvano.getiraccount.network.model.AccountType
import com.dorvano.getiraccount.network.model.response.WalletTopUpDetail
import com.dorvano.wallet.listener.TopupAmountListener
import com.dorvano.wallet.model.DashboardModel
import com.dorvano.wallet.utils.expand
import com.dorvano.wallet.utils.setClickAction

class WalletView : LinearLayout {
    private lateinit var binding: WalletBinding
    /**
     * Holds the state that onArrowClicked toggles; only that method writes it, so setExpanded
     * leaves it unchanged.
     */
    private var expanded = false
    private var listener: TopupAmountListener? = null

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initBinding()
        // Styleable index 0 is read as arrow visibility (default true) and index 1 as the initial
        // expanded state (default false).
        val arr = context.theme.obtainStyledAttributes(attributeSet, com.dorvano.R.styleable.WalletView, 0, 0)
        val showArrow = arr.getBoolean(0, true)
        // This local shadows the field, so the value only reaches setExpanded and the field keeps
        // its initial false.
        val expanded = arr.getBoolean(1, false)
        setArrowVisible(showArrow)
        setExpanded(expanded)
        setupClickListeners()
    }

    private fun initBinding() {
        binding = WalletBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setupClickListeners() {
        binding.fintechSubToolbar.arrowImageView.setOnClickListener { onArrowClicked(it) }
    }

    // Toggles between the expanded sub toolbar and the collapsed line progress
    private fun onArrowClicked(v: View) {
        // The listener is told about the click before the state flips, whichever direction
        // follows.
        listener?.onWalletArrowClicked()
        expanded = !expanded
        if (expanded) {
            binding.fintechSubToolbar.arrowImageView.setImageResource(R.drawable.ic_getir_account_dropdown_up)
            binding.lineProgress.hide()
            binding.fintechSubToolbar.group.show()
        } else {
            binding.fintechSubToolbar.arrowImageView.setImageResource(R.drawable.ic_getir_account_dropdown)
            binding.lineProgress.show()
            binding.fintechSubToolbar.group.hide()
        }
        expand(v)
    }

    fun setArrowVisible(visible: Boolean) {
        if (visible) {
            binding.fintechSubToolbar.arrowImageView.show()
        } else {
            binding.fintechSubToolbar.arrowImageView.hide()
        }
    }

    fun setShowDialogAction(showDialog: () -> Unit) {
        binding.fintechSubToolbar.infoImageView.setClickAction { showDialog.invoke() }
    }


    val toolbar: Toolbar
        get() = binding.toolbar.toolbar

    /**
     * A null argument sets all three captions to null text.
     */
    fun setAmountLabels(walletLabels: WalletTopUpDetail?) {
        with(binding.fintechSubToolbar) {
            getirMoneyLabelTextView.text = walletLabels?.getirMoneyBalanceText
            tlLabelTextView.text = walletLabels?.balanceTLText
            gCurrencyLabelTextView.text = walletLabels?.balanceGCurrencyText
        }
    }

    fun setDashboard(dashboardModel: DashboardModel) {
        with(binding.fintechSubToolbar) {
            walletTitleTextView.text = dashboardModel.title
            // first throws NoSuchElementException if the list holds no TL account (GCURRENCY on
            // the next line); a null list leaves the text null.
            tlBalanceTextView.text = dashboardModel.accounts?.first { it?.type == AccountType.TL }?.balanceText
            gCurrencyBalanceTextView.text = dashboardModel.accounts?.first { it?.type == AccountType.GCURRENCY }?.balanceText
            // Example: a TL balance of 50.0 and a limit of 200.0 feed both progress views the same
            // pair; a missing balance or limit becomes 0.0.
            val balance = dashboardModel.accounts?.first { it?.type == AccountType.TL }?.balance ?: 0.0
            progressView.setProgressFromRatio(balance, dashboardModel.limit ?: 0.0)
            binding.lineProgress.setProgressFromRatio(balance, dashboardModel.limit ?: 0.0)
        }
    }

    /**
     * Only swaps visibility; the arrow icon and the expanded field are not updated here.
     */
    fun setExpanded(expanded: Boolean) {
        if (expanded) {
            binding.fintechSubToolbar.group.show()
            binding.lineProgress.hide()
        } else {
            binding.fintechSubToolbar.group.hide()
            binding.lineProgress.show()
        }
    }

    fun setListener(listener: TopupAmountListener) {
        this.listener = listener
    }

    fun setToolbarIcon(resourceId: Int) {
        binding.toolbar.iconImageView.setImageDrawable(ContextCompat.getDrawable(context, resourceId))
    }

    fun setToolbarTitle(resourceId: Int) {
        binding.toolbar.titleTextView.text = context.getString(resourceId)
    }

    fun setToolbarTitle(titleText: String) {
        binding.toolbar.titleTextView.text = titleText
    }
}
