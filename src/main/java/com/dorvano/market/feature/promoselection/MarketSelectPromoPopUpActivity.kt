/*
 * Shows a popup list of promo sections from which the user picks, views, removes or applies a
 * promo for the current basket and checkout context. onCreate reads that context from the
 * launching intent into fields, then loadPromos passes all of it to the injected interactor.
 * Results return through the presenter-output callbacks, chiefly showPromoSections, which builds a
 * new adapter. Every choice ends in sendPromoResult, which broadcasts a local "promoSelected"
 * intent with an action code and closes the screen. Positions of fully visible promos are
 * collected while scrolling and reported to the interactor on each pause.
 */
package com.dorvano.market.feature.promoselection

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.util.CampaignItemDecoration
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.domain.model.dto.GetPromoGroupDTO
import com.dorvano.market.R
import com.dorvano.market.databinding.ActivityMarketselectpromopopupBinding
import com.dorvano.market.feature.basket.BasketSourceScreen
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.main.MarketMainActivity
import com.dorvano.market.feature.promoselection.abtest.PromoSortingFlowScenario
import com.dorvano.market.feature.promoselection.adapter.MarketSelectPromoAdapter
import com.dorvano.market.feature.promoselection.viewholder.ApplicablePromoClickListener
import com.dorvano.market.util.OnMarketPromoClickListener
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MarketSelectPromoPopUpActivity : Hilt_MarketSelectPromoPopUpActivity(),
    MarketSelectPromoPopUpPresenterOutput, View.OnClickListener {

    /**
     * Receives every request this screen makes and is also returned from getOutput.
     */
    @Inject
    lateinit var mOutput: MarketSelectPromoPopUpInteractorInput

    @Inject
    lateinit var mSelectPromoPopUpRouter: MarketSelectPromoPopUpRouter

    /**
     * The three scenario flags are read again at each request, so every load uses their current
     * values.
     */
    @Inject
    lateinit var promoSortingFlowScenario: PromoSortingFlowScenario

    @Inject
    lateinit var promoBadgeScenario: PromoBadgeScenario

    @Inject
    lateinit var starDealsFlowScenario: StarDealsFlowScenario

    companion object {
        /**
         * Matched in onActivityResult; this code is passed to router.navigate when the push-promo
         * success screen opens.
         */
        private const val REQUEST_CODE_PUSH_PROMO_SUCCESS = 3008
        private const val REQUEST_CODE_PROMO_DETAIL = 1009
    }

    private lateinit var mBinding: ActivityMarketselectpromopopupBinding
    private var recyclerView: RecyclerView? = null
    private var adapter: MarketSelectPromoAdapter? = null
    /**
     * Taken from the intent and replaced when a promo detail screen returns with a refresh; the
     * adapter receives it with null turned into an empty string.
     */
    private var selectedPromoId: String? = null
    private var deliveryType: Int = 0
    /**
     * A default of -1 is used when the extra is missing, matching the default read in onCreate.
     */
    private var paymentType: Int = -1
    private var paymentMethod: Int = -1
    private var cardId: String? = null
    private var promoInUse: String? = null
    private var bagReferenceId = 0
    private var tipAmount: Double = 0.0
    /**
     * Maps adapter position to promo id; a key is written once and never overwritten until onPause
     * clears the map.
     */
    private val positionPromoIds = HashMap<Int, String>()
    private var orderId: String? = null

    private val broadcastManager by lazy {
        LocalBroadcastManager.getInstance(this)
    }

    /**
     * Reloads the promos with the progress indicator shown.
     */
    private val mPromoAppliedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadPromos(true)
        }
    }

    /**
     * Action codes sent in the result are 1 for a chosen campaign, 0 for view-all and 2 for
     * removal; the last two send a null campaign.
     */
    private val mOnPromoItemClickListener = object : OnMarketPromoClickListener {
        override fun onItemClick(campaignBO: CampaignBO?, currentSelectedItemPositionOnCarousel: Int) {
            campaignBO?.let { sendPromoResult(it, 1) }
        }

        // Reads the selected promo id from the launching intent, not from the selectedPromoId
        // field.
        override fun onRetryClick() {
            mOutput.refreshPromos(
                intent?.getStringExtra("currentSelectedPromoId"),
                onLoadFromCache = true,
                performApiRequest = true,
                sortingEnabled = promoSortingFlowScenario.isSortingEnabled(),
                isGoToListingActionTriggeredInPromoDetail = false,
                showPromoBadges = promoBadgeScenario.isEnabled(),
                abTestOn = starDealsFlowScenario.isEnabled()
            )
        }

        override fun onViewAllClick() {
            sendPromoResult(null, 0)
        }

        // The tapped campaign is ignored, so the result carries only action 2.
        override fun onRemovePromoClick(campaignBO: CampaignBO?) {
            sendPromoResult(null, 2)
        }

        // A null campaign does nothing; otherwise the detail screen gets the current checkout
        // context along with it.
        override fun onPromoDetailClick(campaignBO: CampaignBO?, sectionType: String?, rank: Int) {
            campaignBO?.let { campaign ->
                mSelectPromoPopUpRouter.openPromoDetail(
                    campaign, sectionType, rank, selectedPromoId, orderId,
                    promoInUse, cardId, paymentMethod
                )
            }
        }
    }

    private fun initialize() {
        setupToolbar(getToolbar(), ConfigBuilder().setDisplayNavIcon(true).setNavIcon(R.drawable.ic_close))
        recyclerView = mBinding.selectpromoContentView.campaignRecyclerView
        recyclerView?.let { rv ->
            val manager = LinearLayoutManager(this)
            rv.layoutManager = manager
            rv.itemAnimator = DefaultItemAnimator()
            rv.o(CampaignItemDecoration())
            rv.s(object : RecyclerView.OnScrollListener() {
                // Only the last completely visible position is looked up on each scroll event; for
                // example, if item 5 becomes last fully visible, positionPromoIds[5] takes its id,
                // and scrolling past it again changes nothing.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Remember the promo id of each item once it has been fully visible
                    val lastCompletelyVisibleItemPos =
                        manager.findLastCompletelyVisibleItemPosition()

                    if (positionPromoIds.containsKey(lastCompletelyVisibleItemPos).not()) {
                        adapter?.getPromoId(lastCompletelyVisibleItemPos)?.let { id ->
                            positionPromoIds[lastCompletelyVisibleItemPos] = id
                        }
                    }
                }
            })
        }
        // Pull-to-refresh is off; reloads come only from the receiver, the detail result or retry.
        mBinding.selectpromoContentView.campaignSwipeRefreshLayout.setEnabled(false)
        // Push info is checked again when the push-promo success screen returns.
        mOutput.checkPushInfo()
        mBinding.campaignPushInfoTextView.setOnClickListener(this)
        val activity = activity as? MarketMainActivity
        activity?.setBasketSource(BasketSourceScreen.PROMO.value)
    }

    /**
     * Packs the campaign, action code, list source and order id into the extras, then closes the
     * screen, so every selection path ends this activity.
     */
    private fun sendPromoResult(campaignBO: CampaignBO?, promoAction: Int) {
        val promoIntent = Intent("promoSelected")
        val promoBundle = Bundle()
        promoBundle.putParcelable("selectedPromo", campaignBO)
        promoBundle.putInt("promoSelectedAction", promoAction)
        promoBundle.putString(
            "promoActionSource",
            SegmentSource.PROMO_SOURCE_LIST.value
        )
        promoBundle.putString("orderId", orderId)

        promoIntent.putExtras(promoBundle)
        broadcastManager.d(promoIntent)
        router.closeScreen()
    }

    /**
     * Sends the current field values, so it must run after onCreate has read the intent extras;
     * the detail refresh passes false to skip the progress indicator.
     */
    fun loadPromos(showProgress: Boolean = true) {
        mOutput.getPromos(
            selectedPromoId,
            deliveryType,
            paymentType,
            paymentMethod,
            cardId,
            isFromPromoActivity = true,
            onLoadFromCache = true,
            bagReferenceId,
            tipAmount,
            showProgress,
            sortingEnabled = promoSortingFlowScenario.isSortingEnabled(),
            isGoToListingActionTriggeredInPromoDetail = false,
            showPromoBadges = promoBadgeScenario.isEnabled(),
            abTestOn = starDealsFlowScenario.isEnabled(),
            orderId,
        )
    }

    override fun openPushPromoSuccess() {
        router.navigate(REQUEST_CODE_PUSH_PROMO_SUCCESS)
    }

    /**
     * Uses GONE rather than hidden, so the text view takes no layout space when off.
     */
    override fun setEditTextVisible(condition: Boolean) {
        if (condition) {
            setVisible(mBinding.campaignPushInfoTextView)
        } else {
            setGone(mBinding.campaignPushInfoTextView)
        }
    }

    override fun getToolbar(): GetirToolBar {
        return mBinding.toolbar
    }

    override fun showSelectedCampaign(campaignBO: CampaignBO) {
        // Goes through the same path as a tap, so it sends action 1 and closes the screen.
        mOnPromoItemClickListener.onItemClick(campaignBO)
    }

    /**
     * A fresh adapter replaces the old one on every call; positions already recorded from the old
     * list stay in positionPromoIds until the next pause.
     */
    override fun showPromoSections(sections: ArrayList<GetPromoGroupDTO.Section>) {
        adapter = MarketSelectPromoAdapter(
            ApplicablePromoClickListener { campaignBO, isBannerPromo, position ->
                if (isBannerPromo) {
                    mOutput.onApplicablePromoClick(campaignBO)
                } else {
                    mOnPromoItemClickListener.onItemClick(campaignBO, position)
                }
            },
            selectedPromoId.orEmpty()
        ).apply {
            setItemClickListener(mOnPromoItemClickListener)
        }
        adapter?.setSections(sections)
        recyclerView?.adapter = adapter
    }

    override fun getOutput(): BaseInteractorInput {
        return mOutput
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_PUSH_PROMO_SUCCESS -> {
                mOutput.checkPushInfo()
            }

            // On RESULT_OK, the list reloads only when the refreshPromoGroup flag is set. It first
            // takes the new promo id and order id from the result.
            REQUEST_CODE_PROMO_DETAIL -> {
                if (Activity.RESULT_OK == resultCode) {
                    data?.let {
                        if (it.getBooleanExtra("refreshPromoGroup", false)) {
                            selectedPromoId = it.getStringExtra("currentSelectedPromoId")
                            orderId = it.getStringExtra("orderId")
                            loadPromos(false)
                        }
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    router.closeScreen()
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // Only the push info text view is registered with this listener; any other view is
        // ignored.
        when (view?.id) {
            mBinding.campaignPushInfoTextView.id -> {
                mOutput.onPushInfoClick()
            }

            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initialize, which reads views from it.
        mBinding = ActivityMarketselectpromopopupBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setUsePopTransition(true)
        initialize()
        intent.also {
            selectedPromoId = it.getStringExtra("currentSelectedPromoId")
            deliveryType = it.getIntExtra("currentSelectedDeliveryType", 0)
            paymentType = it.getIntExtra("currentSelectedPaymentType", -1)
            paymentMethod = it.getIntExtra("currentSelectedPaymentMethod", -1)
            cardId = it.getStringExtra("currentSelectedCardId")
            promoInUse = it.getStringExtra("promoInUse")
            bagReferenceId = it.getIntExtra("currentSelectedBagReferenceId", 0)
            tipAmount = it.getDoubleExtra("currentTipAmount", 0.0)
            orderId = it.getStringExtra("orderId")
        }

        loadPromos()
    }

    override fun onDestroy() {
        // Releases the promo-applied receiver together with the activity.
        broadcastManager.unregisterReceiver(mPromoAppliedReceiver)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Report the promos seen so far and start collecting anew
        mOutput.trackViewedPromos(positionPromoIds)
        positionPromoIds.clear()
    }
}
