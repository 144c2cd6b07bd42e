/*
 * A pop-up screen where the user picks a promotion or chooses to use none. Dagger injection runs
 * before super.onCreate. The views are set up next, and then the presenter is initialized with the
 * promo id, delivery type and payment type taken from the launching intent. When the presenter is
 * a PromoSelectionViewModel, its tabs, promos, empty state and add-promo LiveData drive all view
 * updates. A tap on an item or on "don't use" is sent back as a local broadcast before the router
 * closes the screen, while the add-code flow starts a screen with request code 3008 and reloads
 * the promos when it returns.
 */
package com.dorvano.getirfood.feature.promoselection

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.base.domain.model.business.AddAddressBO
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
import com.dorvano.base.presentation.view.BaseActivity
import com.dorvano.base.presentation.view.BasePresenter
import com.dorvano.common.ui.customview.GACampaignTabView
import com.dorvano.common.util.CampaignItemDecoration
import com.dorvano.common.util.listener.OnPromoClickListener
import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.databinding.PromoPopUpBinding
import com.dorvano.shared.presentation.campaign.adapter.LoyaltyListAdapter
import javax.inject.Inject

class FoodSelectPromoPopUpActivity : BaseActivity() {

    /**
     * Serves as the presenter for BaseActivity, and observeViewModel also casts it to a view
     * model.
     */
    @Inject
    lateinit var output: PromoSelectionPresenter

    @Inject
    lateinit var selectPromoPopUpRouter: SelectPromoPopUpRouter

    /**
     * Only forwards the tapped tab; the list changes only when the presenter's LiveData emits
     * again.
     */
    private val tabClickListener = GACampaignTabView.TabClickListener {
        output.selectTab(it)
    }

    /**
     * Handed to every adapter built in showPromos; the empty overrides mean address and loyalty
     * taps do nothing on this screen.
     */
    private val promoClickListener = object : OnPromoClickListener {
        override fun onAddAddressClicked(addAddressBO: AddAddressBO) {}

        override fun addPromoCodeClicked() {
            // The id is read again from the launching intent; getStringExtra yields null when the
            // extra is absent.
            output.addPromo(intent.getStringExtra("currentSelectedPromoId"))
        }

        override fun onItemClick(campaignBO: CampaignBO?) {
            returnSelectedPromo(campaignBO)
        }

        override fun onLoyaltyItemClick(loyalty: CampaignBO) {}

        override fun onDontUsePromotionClicked() {
            returnSelectedPromo(null)
        }

        override fun onButtonClick(campaignBo: CampaignBO?) {
            // A button inside an item goes through the router's selectPromo, not through the
            // broadcast path that onItemClick uses.
            selectPromoPopUpRouter.selectPromo(campaignBo!!)
        }
    }

    private lateinit var binding: PromoPopUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built and injected before super.onCreate, so output and the router are
        // already assigned if the base class calls createPresenter there.
        val componentBuilder = DaggerFoodSelectPromoComponent.builder()
        val coreComponent = GetirApplication.getInstance().coreComponent
        componentBuilder.coreComponent(coreComponent)
        componentBuilder.module(PromoSelectionModule(this))
        componentBuilder.build().inject(this)

        super.onCreate(savedInstanceState)

        binding = PromoPopUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setBackNavigationEnabled(true)
        setupViews()

        // With the extras missing, delivery type falls back to 0 and payment type to -1.
        output.initialize(
                intent.getStringExtra("currentSelectedPromoId"),
                intent.getIntExtra("currentSelectedDeliveryType", 0),
                intent.getIntExtra("currentSelectedPaymentType", -1)
        )
    }

    override fun createPresenter(): BasePresenter {
        return output
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3008: returning from the add promo screen, so the list is reloaded
        if (requestCode == 3008) {
            output.loadPromos()
        }
    }

    private fun openAddPromo() {
        // Uses the same request code that onActivityResult checks before reloading.
        selectPromoPopUpRouter.navigateToAddPromo(3008)
    }

    /**
     * Each emission builds a new adapter and replaces the previous one, so scroll and item state
     * are not kept across reloads.
     */
    private fun showPromos(promos: ArrayList<Any?>) {
        val promoAdapter = LoyaltyListAdapter(promos, true).apply {
            setListener(promoClickListener)
        }

        with(binding.content.recycler) {
            adapter = promoAdapter
        }
    }

    /**
     * tabTypes and tabs are passed as parallel lists of ids and titles; selectedTab may be null.
     */
    private fun showTabs(tabTypes: ArrayList<String>, tabs: ArrayList<String>, selectedTab: String?) {
        with(binding.content.tabView) {
            setTabs(tabTypes, tabs)
            selectTab(selectedTab)
        }
    }

    /**
     * Driven by the emptyState LiveData: true shows the button and false hides it.
     */
    private fun showEmptyState(visible: Boolean) {
        with(binding.emptyButton) {
            if (visible) show()
            else hide()
        }
    }

    private fun setupViews() {
        setupToolbar()
        binding.content.tabView.tabClickListener = tabClickListener
        setupBaseViews()

        with(binding.content.recycler) {
            layoutManager = LinearLayoutManager(this@FoodSelectPromoPopUpActivity)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(CampaignItemDecoration())
        }

        // Pull to refresh is off, so the list reloads only through loadPromos calls such as the
        // one after request 3008.
        binding.content.swipeRefresh.isEnabled = false
        // This first load runs inside setupViews, before output.initialize receives the intent
        // extras in onCreate.
        output.loadPromos()
        // The empty-state button does not close the screen directly; it defers to the presenter's
        // back handling.
        binding.emptyButton.setOnClickListener { output.onBackClicked() }
        observeViewModel()
    }

    private fun setupToolbar() {
        // A close icon replaces the back arrow, and the action bar title is hidden because the
        // toolbar's own title view shows the text.
        setSupportActionBar(binding.toolbarInclude.toolbar).also {
            supportActionBar?.apply {
                setHomeAsUpIndicator(R.drawable.ic_close)
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
        }

        with(binding.toolbarInclude.title) {
            text = resources.getString(R.string.selectpromopopup_toolbarTitleText)
        }
    }

    private fun observeViewModel() {
        (output as? PromoSelectionViewModel)?.apply {
            tabs.observe(this@FoodSelectPromoPopUpActivity) {
                // An emission whose getDataWithNoContentCheck result is null is skipped.
                it.getDataWithNoContentCheck()?.let { tabsData ->
                    showTabs(
                            tabsData.tabIds,
                            tabsData.tabTitles,
                            tabsData.selectedTabId
                    )
                }
            }

            promos.observe(this@FoodSelectPromoPopUpActivity) {
                it.getDataWithNoContentCheck()?.let { promos ->
                    showPromos(promos)
                }
            }

            emptyState.observe(this@FoodSelectPromoPopUpActivity) {
                it.getDataWithNoContentCheck()?.let { emptyState ->
                    showEmptyState(emptyState)
                }
            }

            addPromoRequested.observe(this@FoodSelectPromoPopUpActivity) {
                // The emitted value is ignored; any non-null emission opens the add-promo screen.
                it.getDataWithNoContentCheck()?.let {
                    openAddPromo()
                }
            }
        }
    }

    // Broadcasts the chosen promo (or null when no promotion is used) and closes the pop-up
    private fun returnSelectedPromo(promo: CampaignBO?) {
        // Receivers must register for the "promoSelected" action on LocalBroadcastManager, which
        // delivers only inside this process, and read the "selectedPromo" serializable extra.
        val result = Intent("promoSelected")
        val b = Bundle()
        b.putSerializable("selectedPromo", promo)
        result.putExtras(b)
        LocalBroadcastManager.getInstance(this).sendBroadcast(result)
        // LocalBroadcastManager.sendBroadcast dispatches later on the main thread, so receivers
        // run after this close request is made.
        selectPromoPopUpRouter.close()
    }

}
