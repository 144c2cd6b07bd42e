/*
 * Builds the wallet options screen. onCreate sets up the toolbar and fills two option lists from
 * the menu detail the view model returns. Each list's adapter reports a clicked option as an Int,
 * which goes to a top or bottom handler. Top options either track and open the withdraw screen or
 * show a deactivation dialog chosen by the wallet's state. Bottom options track and open the web
 * view screen with a URL from the view model. Any dialog action then opens the deactivation
 * screen.
 */
package com.dorvano.getiraccount.features.walletoptions.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.account.base.BaseActivity
import com.dorvano.account.base.BaseViewModel
import com.dorvano.account.di.component.DaggerWalletOptionsComponent
import com.dorvano.account.features.walletoptions.adapter.WalletOptionsAdapter
import com.dorvano.account.features.walletoptions.viewmodel.WalletOptionsViewModel
import com.dorvano.account.model.AccountDialogModel
import com.dorvano.account.navigation.Navigator
import com.dorvano.common.util.GAIntent
import com.dorvano.databinding.WalletOptionsBinding
import com.dorvano.getiraccount.features.deactivate.activites.DeactivateGetirAccountActivity
import com.dorvano.getiraccount.features.webview.activities.GetirAccountWebViewActivity
import com.dorvano.getiraccount.features.withdraw.activities.WithdrawActivity
import com.dorvano.getiraccount.network.model.response.WalletDeactivationDetail
import com.dorvano.getiraccount.network.model.response.WalletMenuDetail
import com.dorvano.getiraccount.utilities.widgets.AccountDialogFactory
import com.dorvano.getiraccount.utilities.widgets.AccountItemDivider

class WalletOptionsActivity : BaseActivity() {

    private lateinit var binding: WalletOptionsBinding
    /**
     * The viewModels delegate is lazy, so the factory lambda only runs on first access.
     * viewModelFactory must already be set by then.
     */
    private val viewModel: WalletOptionsViewModel by viewModels { viewModelFactory }

    /**
     * Hands BaseActivity the same view model instance this screen uses, so the base class works on
     * shared state.
     */
    override val baseViewModel: BaseViewModel
        get() = viewModel

    override fun setupBinding() {
        binding = WalletOptionsBinding.inflate(layoutInflater)
        // initViews reads the lateinit binding, so this must have run before onCreate reaches
        // initViews. Reading it earlier throws.
        setContentView(binding.root)
    }

    override fun injectDependencies() {
        // The component is built on the application's coreComponent. inject(this) then fills this
        // activity's injected members.
        val builder = DaggerWalletOptionsComponent.builder()
        builder.coreComponent(GetirApplication.getInstance().coreComponent)
        builder.build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    /**
     * mEvent is not checked here. Any action reported by a dialog on this screen runs the base
     * handling and then opens the deactivation screen.
     */
    override fun onDialogAction(mEvent: Int?, dialogFragment: DialogFragment) {
        super.onDialogAction(mEvent, dialogFragment)
        Navigator.launch(this, DeactivateGetirAccountActivity::class)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Only the home item closes the screen through Navigator and consumes the event. Every
        // other item falls through to the default handling.
        if (id == android.R.id.home) {
            Navigator.close(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The toolbar is set up first; bindWalletMenu may return early, but the toolbar is configured
     * either way.
     */
    private fun initViews() {
        setupToolbar()
        bindWalletMenu()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.apply {
            r(R.drawable.ic_arrow_back)
            o(true)
            t(true)
            p(false)
        }
        // The toolbar hides its title text and shows the money logo in its place.
        binding.toolbarLayout.apply {
            textViewTitle.visibility = View.GONE
            imageViewLogo.visibility = View.VISIBLE
            imageViewLogo.setImageDrawable(ContextCompat.getDrawable(this@WalletOptionsActivity, R.drawable.ic_getir_money))
        }
    }

    private fun bindWalletMenu() {
        // When the view model has no menu detail, the method returns at once. The help text and
        // both lists then stay unset and show no options.
        val detail = viewModel.menuDetail() ?: return
        binding.textViewHelpText.text = detail.helpText
        setupTopList(detail)
        setupBottomList(detail)
    }

    private fun setupTopList(detail: WalletMenuDetail) {
        binding.recyclerViewTopOptions.apply {
            // A vertical list in normal order; false means items are not laid out from the end.
            layoutManager = LinearLayoutManager(this@WalletOptionsActivity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(AccountItemDivider(ContextCompat.getDrawable(this@WalletOptionsActivity, R.drawable.getir_account_wallet_options_divider)))
            // The options come from getTopOptions(detail). The Int each click reports goes to
            // handleTopOptionSelected, whose branches expect 0 or 1.
            adapter = WalletOptionsAdapter(this@WalletOptionsActivity, viewModel.getTopOptions(detail), object : WalletOptionsAdapter.OnOptionClickListener {
                override fun onOptionClick(option: Int) {
                    handleTopOptionSelected(option)
                }
            })
        }
    }

    /**
     * Same setup as the top list, but it uses getBottomOptions(detail) and routes clicks to
     * handleBottomOptionSelected.
     */
    private fun setupBottomList(detail: WalletMenuDetail) {
        binding.recyclerViewBottomOptions.apply {
            layoutManager = LinearLayoutManager(this@WalletOptionsActivity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(AccountItemDivider(ContextCompat.getDrawable(this@WalletOptionsActivity, R.drawable.getir_account_wallet_options_divider)))
            adapter = WalletOptionsAdapter(this@WalletOptionsActivity, viewModel.getBottomOptions(detail), object : WalletOptionsAdapter.OnOptionClickListener {
                override fun onOptionClick(option: Int) {
                    handleBottomOptionSelected(option)
                }
            })
        }
    }

    // 0: withdraw, 1: deactivate wallet
    private fun handleTopOptionSelected(option: Int) {
        // An index other than 0 or 1 matches no branch, so nothing is tracked and nothing opens.
        when (option) {
            0 -> {
                viewModel.trackWithdrawClick()
                Navigator.launch(this, WithdrawActivity::class)
            }
            1 -> {
                viewModel.trackDeactivateClick()
                // The detail is fetched once, before the state check, so both dialog variants are
                // built from the same data.
                val deactivationDetail = viewModel.deactivationDetail()
                // For example, if isWalletActive() is true, the active dialog model is shown. If
                // it is false, the inactive model is used instead.
                if (viewModel.isWalletActive()) {
                    showActiveDeactivationDialog(deactivationDetail)
                } else {
                    showInactiveDeactivationDialog(deactivationDetail)
                }
            }
        }
    }

    // Each bottom option opens its own page in the web view screen
    private fun handleBottomOptionSelected(option: Int) {
        // Each branch assigns the intent and launches it. For an option outside 0..2 the value is
        // never assigned and no screen opens.
        val intent: GAIntent
        when (option) {
            0 -> {
                viewModel.onBottomOption0Selected()
                intent = GAIntent()
                // The key must match the one GetirAccountWebViewActivity reads in
                // readAgreementUrl. Otherwise the web view gets no URL.
                intent.putExtra("create_wallet_agreement_key", viewModel.bottomOption0Url())
                intent.setClass(this, GetirAccountWebViewActivity::class.java)
                Navigator.launchWithIntent(this, intent)
            }
            1 -> {
                viewModel.onBottomOption1Selected()
                intent = GAIntent()
                intent.putExtra("create_wallet_agreement_key", viewModel.bottomOption1Url())
                intent.setClass(this, GetirAccountWebViewActivity::class.java)
                Navigator.launchWithIntent(this, intent)
            }
            2 -> {
                viewModel.onBottomOption2Selected()
                intent = GAIntent()
                intent.putExtra("create_wallet_agreement_key", viewModel.bottomOption2Url())
                intent.setClass(this, GetirAccountWebViewActivity::class.java)
                Navigator.launchWithIntent(this, intent)
            }
        }
    }

    private fun showActiveDeactivationDialog(detail: WalletDeactivationDetail) {
        val dialogModel = viewModel.activeDeactivationDialogModel(detail)
        showDialog(dialogModel)
    }

    private fun showInactiveDeactivationDialog(detail: WalletDeactivationDetail) {
        val dialogModel = viewModel.inactiveDeactivationDialogModel(detail)
        showDialog(dialogModel)
    }

    /**
     * The dialog is built from the model and shown under a fixed tag in this activity's fragment
     * manager. Confirming it comes back through onDialogAction.
     */
    fun showDialog(dialogModel: AccountDialogModel) {
        val dialogFragment = AccountDialogFactory.create(dialogModel)
        dialogFragment.show(supportFragmentManager, "deactivate_wallet_dialog_tag")
    }
}
