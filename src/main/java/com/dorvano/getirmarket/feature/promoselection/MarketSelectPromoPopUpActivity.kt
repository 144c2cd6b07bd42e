/*
 * Shows the available promotions in a list grouped into sections, and reports the one the user
 * picks to the rest of the app before closing. `onCreate` injects the presenter and router, reads
 * the current checkout choices from the launching intent and passes them to
 * `presenter.fetchPromoGroups`. The presenter returns the sections through `showPromoGroups`,
 * which builds a fresh adapter. Taps on items, on "don't use" and on the apply button end in
 * `selectPromo`. That method sends a local broadcast named "promoSelected" carrying the chosen
 * campaign, or null, and then closes the screen. Adding a promo code opens another screen with
 * request code 3008, and returning from it refreshes the groups.
 */
package com.dorvano.getirmarket.feature.promoselection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.base.domain.model.business.AddAddressBO
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
import com.dorvano.base.presentation.ui.BaseActivity
import com.dorvano.base.presentation.ui.BasePresenter
import com.dorvano.common.util.CampaignItemDecoration
import com.dorvano.common.util.LeanPlumUtils
import com.dorvano.common.util.listener.OnPromoClickListener
import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.databinding.PromoSelectBinding
import com.dorvano.getirmarket.domain.model.dto.GetPromoGroupDTO
import com.dorvano.getirmarket.feature.promoselection.adapter.PromoGroupAdapter
import com.dorvano.getirmarket.feature.promoselection.binder.PromoGroupItemBinder
import com.leanplum.Var
import java.util.ArrayList
import javax.inject.Inject

class MarketSelectPromoPopUpActivity : BaseActivity(), PromoSelectView, View.OnClickListener {

    @Inject
    lateinit var presenter: PromoSelectPresenter

    @Inject
    lateinit var router: PromoSelectRouter

    private var selectedPromoId: String? = null
    private var deliveryType: Int = 0
    private var cardId: String? = null
    private var bagReferenceId: Int = 0
    private var tipAmount: Double = 0.0
    /**
     * Leanplum variable with a default of false. Its current value is read through
     * `LeanPlumUtils.getBoolean` each time it is needed, both when fetching groups and when adding
     * a promo code.
     */
    private val isShowEligibilityList = Var.define("isShowEligibilityList", false)
    /**
     * When the intent has no payment extras, the payment type and method stay at -1 and are passed
     * to the presenter unchanged.
     */
    private var paymentType: Int = -1
    private var paymentMethod: Int = -1

    private var recyclerView: RecyclerView? = null
    private lateinit var binding: PromoSelectBinding

    /**
     * One listener shared by the adapter and the item binder callback. Every selection path ends
     * in `selectPromo`, and choosing no promotion sends null.
     */
    private val promoClickHandler = object : OnPromoClickListener {
        override fun onItemClick(bo: CampaignBO?) {
            bo?.let { selectPromo(it) }
        }

        // Reads the promo id straight from the intent extra, which is the same extra that fills
        // `selectedPromoId` in `onCreate`.
        override fun addPromoCodeClicked() {
            presenter.addPromoCode(
                intent?.getStringExtra("currentSelectedPromoId"),
                LeanPlumUtils.getBoolean(isShowEligibilityList)
            )
        }

        override fun onDontUsePromotionClicked() {
            selectPromo(null)
        }

        override fun onLoyaltyItemClick(loyalty: CampaignBO) {
            /** Not used **/
        }

        override fun onButtonClick(bo: CampaignBO?) {
            // Taps that carry a null campaign are ignored.
            val campaign = bo ?: return
            router.openCampaign(campaign, appComponent.userLocation)
        }

        override fun onAddAddressClicked(addAddressBO: AddAddressBO) {
            /** Not used **/
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate`, so the lateinit presenter and router are set
        // before any base-class code can reach them. Reading a lateinit field before it is set
        // throws.
        val builder = DaggerPromoSelectComponent.builder()
        val coreComponent = GetirApplicationTemp.getInstance().coreComponent
        builder.coreComponent(coreComponent)
        builder.module(PromoSelectModule(this))
        builder.build().inject(this)
        super.onCreate(savedInstanceState)
        binding = PromoSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTransparentStatusBar(true)
        setupViews()

        // These fields are filled only after `setupViews` has run, so only `loadPromos` below sees
        // them. Missing extras give null ids, 0 for the delivery type and bag reference, and 0.0
        // for the tip.
        intent.run {
            selectedPromoId = getStringExtra("currentSelectedPromoId")
            deliveryType = getIntExtra("currentSelectedDeliveryType", 0)
            paymentType = getIntExtra("currentSelectedPaymentType", -1)
            paymentMethod = getIntExtra("currentSelectedPaymentMethod", -1)
            cardId = getStringExtra("currentSelectedCardId")
            bagReferenceId = getIntExtra("currentSelectedBagReferenceId", 0)
            tipAmount = getDoubleExtra("currentTipAmount", 0.0)
        }

        // Passes true as `screenShown`. The reload after request 1009 passes false instead.
        loadPromos(true)
    }

    private fun setupViews() {
        binding.toolbarContainer.toolbar.run {
            setSupportActionBar(this)
            supportActionBar?.run {
                r(R.drawable.ic_close)
                o(true)
                t(true)
                p(false)
            }
        }
        binding.toolbarContainer.toolbarTitle.text = resources.getString(R.string.selectpromopopup_toolbarTitleText)
        recyclerView = binding.recyclerContainer.recyclerView
        recyclerView?.run {
            prepareRecycler()
            layoutManager = LinearLayoutManager(this@MarketSelectPromoPopUpActivity)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(CampaignItemDecoration())
        }
        // Pull-to-refresh is turned off, so the list reloads only through presenter calls.
        binding.recyclerContainer.swipeRefresh.isEnabled = false
        presenter.refreshPromoGroups()
        binding.campaignPushInfoTextView.setOnClickListener(this)
    }

    override fun openAddPromo() {
        router.startForResult(3008)
    }

    override fun setPushInfoVisible(show: Boolean) {
        val infoTextView = binding.campaignPushInfoTextView
        if (show) infoTextView.show() else infoTextView.hide()
    }


    override fun showPromoGroups(sections: ArrayList<GetPromoGroupDTO.Section>) {
        // When `isFromApplyButton` is true, the choice goes through `presenter.selectCampaign`.
        // Any other tap selects the promo directly through the shared listener.
        val promoGroupItemBinder = PromoGroupItemBinder(
            callback = { promo, isFromApplyButton ->
                if (isFromApplyButton) {
                    presenter.selectCampaign(promo)
                } else {
                    promoClickHandler.onItemClick(promo)
                }
            }
        )

        // A new adapter is built on every call. A null `selectedPromoId` becomes an empty string
        // through `orEmpty`.
        val adapter = PromoGroupAdapter(
            promoGroupItemBinder = promoGroupItemBinder,
            selectedPromoId = selectedPromoId.orEmpty()
        ).apply {
            setClickListener(promoClickHandler)
            submitGroups(sections)
        }

        recyclerView?.adapter = adapter
    }

    override fun onPromoSelected(campaign: CampaignBO) {
        promoClickHandler.onItemClick(campaign)
    }

    /**
     * A null `bo` is broadcast as the "don't use promotion" choice. The broadcast is sent before
     * `router.close` so that listeners get it as the screen closes.
     */
    private fun selectPromo(bo: CampaignBO?) {
        val intent = Intent("promoSelected")
        val bundle = Bundle()
        bundle.putSerializable("selectedPromo", bo)
        intent.putExtras(bundle)
        LocalBroadcastManager.getInstance(this@MarketSelectPromoPopUpActivity).sendBroadcast(intent)
        router.close()
    }

    private fun loadPromos(forceRefresh: Boolean) {
        presenter.fetchPromoGroups(
            selectedCampaignId = selectedPromoId,
            deliveryType = deliveryType,
            payType = paymentType,
            paymentMethodTypeId = paymentMethod,
            personalCardId = cardId,
            isShowEligibilityList = LeanPlumUtils.getBoolean(isShowEligibilityList),
            bagReferenceId = bagReferenceId,
            totalTipAmount = tipAmount,
            screenShown = forceRefresh
        )
    }

    override fun providePresenter(): BasePresenter = presenter


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 3008 refreshes the groups whatever the result code is. Request 1009 reloads only
        // when the result is `RESULT_OK` and the data says "refreshPromoGroup" is true. For
        // example, if `data` is null, `hasNewAddition` is false and nothing reloads.
        if (requestCode == 3008) {
            presenter.refreshPromoGroups()
        } else if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {
            val hasNewAddition = data != null && data.getBooleanExtra("refreshPromoGroup", false)
            if (hasNewAddition) {
                loadPromos(false)
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the push info view is registered with this listener, and the id check ignores any
        // other view.
        if (v != null && v.id == binding.campaignPushInfoTextView.id) {
            presenter.onPushInfoClick()
        }
    }
}
