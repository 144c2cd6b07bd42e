/*
 * Shows a list of promotions for the user to pick from, and hands the chosen campaign back to the
 * rest of the app. The presenter (`output`) and router are injected by Dagger in `onCreate` before
 * anything reads them. The presenter drives the screen through `showPromos`, `showCampaignTabs`
 * and `showPushInfo`. Taps on tabs, rows and buttons go back to the presenter or the router. A
 * final pick is broadcast locally under the action "promoSelected" before the router closes the
 * screen. Request code 3008 links `onSelectPromoRequested` to the list refetch in
 * `onActivityResult`.
 */
package com.dorvano.getirwater.feature.promoselection

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.ui.customview.GACampaignTabView
import com.dorvano.common.util.CampaignItemDecoration
import com.dorvano.common.util.listener.OnPromoClickListener
import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.databinding.SelectPromoPopUpBinding
import com.dorvano.marketplace.common.util.ViewVisibilityUtils
import com.dorvano.marketplace.di.component.DaggerSelectPromoPopUpComponent
import com.dorvano.marketplace.di.module.SelectPromoPopUpModule
import com.dorvano.marketplace.feature.promo.list.PromoListAdapter
import com.dorvano.shared.domain.model.address.AddAddressBO
import com.dorvano.shared.ui.base.BaseActivity
import com.dorvano.shared.ui.base.BasePresenter
import java.util.ArrayList
import javax.inject.Inject

class WaterSelectPromoPopUpActivity : BaseActivity(), SelectPromoPopUpView {
    @Inject
    lateinit var output: SelectPromoPopUpOutput

    @Inject
    lateinit var selectPromoPopUpRouter: SelectPromoPopUpRouter

    private lateinit var binding: SelectPromoPopUpBinding

    /**
     * Attached to every adapter built in `showPromos`. A row tap only records the campaign on the
     * presenter. The row button passes it to the router. "Don't use promotion" asks the presenter
     * to remove the campaign from the basket. The other callbacks do nothing.
     */
    private val promoClickListener: OnPromoClickListener = object : OnPromoClickListener {
        override fun addPromoCodeClicked() {}

        override fun onDontUsePromotionClicked() {
            output.removeCampaignFromBasket()
        }

        override fun onAddAddressClicked(addAddressBO: AddAddressBO) {}

        override fun onButtonClick(bo: CampaignBO?) {
            selectPromoPopUpRouter.onPromoSelected(bo!!)
        }

        override fun onLoyaltyItemClick(loyalty: CampaignBO) {
        }

        override fun onItemClick(bo: CampaignBO?) {
            selectPromo(bo)
        }
    }

    /**
     * The filter string of the tapped tab goes to the presenter's search unchanged, and it may be
     * null.
     */
    private val tabClickListener: GACampaignTabView.OnTabClickListener = object : GACampaignTabView.OnTabClickListener {
        override fun onTabClicked(filter: String?) {
            output.searchPromos(filter)
        }
    }

    /**
     * The base class sees the presenter as the same injected `output` object, so the getter must
     * not be read before injection.
     */
    override val presenter: BasePresenter?
        get() = this.output

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 3008 is the code passed to `startPromoSelection` in `onSelectPromoRequested`. The list
        // is refetched whatever `resultCode` that screen returns.
        if (requestCode == 3008) {
            output.fetchPromos()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate`, so the lateinit fields are set before any later
        // code reads them. Reading a lateinit field earlier would throw.
        DaggerSelectPromoPopUpComponent.builder().coreComponent(GetirApplication.getInstance().coreComponent)
            .selectPromoPopUpModule(SelectPromoPopUpModule(this)).build()
            .inject(this)
        super.onCreate(savedInstanceState)
        binding = SelectPromoPopUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.isAddActionEnabled = true
        setupViews()

        // This extra may be null. `showPromos` reads the same extra again to mark the selected
        // row.
        output.onViewCreated(intent.getStringExtra("currentSelectedPromoId"))
    }

    /**
     * The result goes out as a local broadcast rather than through `setResult`. Receivers read the
     * campaign, which may be null, from the serializable extra "selectedPromo".
     */
    private fun sendPromoSelected(selectedCampaign: CampaignBO?) {
        val bundle = Bundle()
        bundle.putSerializable("selectedPromo", selectedCampaign)
        val intent = Intent("promoSelected")
        intent.putExtras(bundle)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        selectPromoPopUpRouter.close()
    }

    private fun setupViews() {
        setupToolbar()

        binding.includeCampaignList.campaignTabView.setTabClickListener(tabClickListener)

        binding.includeCampaignList.campaignRecyclerView.setItemAnimator(DefaultItemAnimator())
        binding.includeCampaignList.campaignRecyclerView.addItemDecoration(CampaignItemDecoration())
        // Pull-to-refresh is off. The list reloads only through `fetchPromos`, a tab search, or
        // the 3008 result.
        binding.includeCampaignList.refreshLayout.isEnabled = false
        // `setupViews` runs before `onViewCreated`, so this fetch starts before the presenter
        // receives the currently selected promo id.
        output.fetchPromos()

        // Tapping the push info text asks the presenter to close the screen.
        binding.campaignPushInfoTextView.setOnClickListener {
            output.onClose()
        }
    }

    private fun selectPromo(selectedPromo: CampaignBO?) {
        output.selectedPromo = selectedPromo
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }


        binding.includeToolbar.toolbarTitleTextView.text = resources.getString(R.string.selectpromopopup_toolbarTitleText)
    }

    /**
     * Each call builds a new adapter that replaces the old one. The highlighted row comes from the
     * intent extra, not from `output.selectedPromo`.
     */
    override fun showPromos(promoList: ArrayList<Any?>) {
        val selectedPromoId: String? = intent?.getStringExtra("currentSelectedPromoId")
        val adapter = PromoListAdapter(promoList, true, selectedPromoId)
        adapter.setListener(promoClickListener)

        binding.includeCampaignList.campaignRecyclerView.setAdapter(adapter)
    }

    override fun showCampaignTabs(tabs: ArrayList<String?>?, tabTitles: ArrayList<String?>?, selectedTab: String) {
        binding.includeCampaignList.campaignTabView.setTabs(tabs, tabTitles)
        binding.includeCampaignList.campaignTabView.setSelectedTab(selectedTab)
    }

    override fun showPushInfo(show: Boolean) {
        ViewVisibilityUtils.setVisibility(binding.campaignPushInfoTextView, show)
    }

    override fun onPromoClicked(selectedCampaign: CampaignBO?) {
        sendPromoSelected(selectedCampaign)
    }

    /**
     * Opens promo selection with request code 3008. Its return triggers a refetch in
     * `onActivityResult`.
     */
    override fun onSelectPromoRequested() {
        selectPromoPopUpRouter.startPromoSelection(3008)
    }

}
