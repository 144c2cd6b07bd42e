/*
 * Shows a rating screen for either a shop or a courier, with a star bar, a comment box, tag chips
 * and an optional courier tip view. newInstance packs the title, type, tip data, multiplier, image
 * URL, previous rate and order id into the arguments. setupViews unpacks them into the view model
 * and the views, then asks the view model for chips. Picking stars filters the chips and reveals
 * the comment area through loadingState, and a previous rate that can no longer be changed is
 * filled in and locks the inputs. The host reads the user's choices through the public getters and
 * isValidRate.
 */
package com.dorvano.local.rateorder.ui.rate

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.transition.Slide
import com.dorvano.R
import com.dorvano.common.ui.customview.tip.GACourierTipView
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.CourierTipBO
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.local.common.model.ArtisanRateBO
import com.dorvano.local.common.model.rateorder.RateType
import com.dorvano.local.rateorder.databinding.FragmentLocalRateBinding
import com.dorvano.local.rateorder.domain.model.ArtisanChipUIModel
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings
import com.zaltario.view.GARateBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArtisanRateFragment : Hilt_ArtisanRateFragment<FragmentLocalRateBinding>(FragmentLocalRateBinding::inflate) {
  /**
   * Fragment-scoped view model, exposed through rateViewModel and handed to the base class as
   * viewModel.
   */
  private val viewModelLazy by viewModels<ArtisanRateViewModel>()

  override val viewModel: ArtisanBaseViewModel
    get() = rateViewModel

  /**
   * Stores the current comment text before the base class saves its own state; nothing is written
   * when the binding is already gone.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    binding?.editTextComment?.text?.let {
      outState.putString(KEY_COMMENT, it.toString())
    }
    super.onSaveInstanceState(outState)
  }

  override fun setupViews() {
    // Without arguments only the chip fetch and the listeners run, and the type stays whatever the
    // view model already holds.
    arguments?.let { bundle ->
      val type = parseRateType(bundle.getInt(KEY_TYPE_ENUM))
      bundle.getString(KEY_ORDER_ID)?.let { rateViewModel.key = it }
      bundle.getString(KEY_TITLE_TEXT)?.let { setTitleText(it) }
      setRateIcon(type, bundle.getString(KEY_IMAGE_URL))
      // getDouble returns 0.0 when no multiplier was stored.
      setupTipView(
        orderId = bundle.getString(KEY_TIP_ORDER_ID),
        paymentMultiplier = bundle.getDouble(KEY_MULTIPLIER),
        tipDetail = bundle.getTipDetailFromBundle()
      )
      // Setting the previous rate pushes it into rateResult, so the observer decides whether to
      // lock the screen.
      bundle.getPrevRateFromBundle()?.let {
        setPrevRate(it)
      }
    }
    rateViewModel.fetchChips()
    setupListeners()
    setupViews6()

  }

  override fun setupObservers() {
    // True shows both the comment box and the tag layout, and false hides both.
    rateViewModel.loadingState.observe(this@ArtisanRateFragment.viewLifecycleOwner) {
      requireBinding.editTextComment.isVisible = it
      requireBinding.layoutCommentTags.isVisible = it
    }

    rateViewModel.rateResult.observe(this@ArtisanRateFragment.viewLifecycleOwner) {
      it?.let {
        // The screen locks only when the side being rated is not ratable. For example, a courier
        // screen with isCourierRatable false is filled, and the shop flag is ignored there.
        if (!it.isCourierRatable && rateViewModel.type == RateType.COURIER) {
          fillPrevRate(it)
        } else if (!it.isShopRatable && rateViewModel.type == RateType.SHOP) {
          fillPrevRate(it)
        }
      }
    }
    // Each emission replaces the chip set and makes the tag layout visible.
    rateViewModel.filteredChips.observe(this@ArtisanRateFragment.viewLifecycleOwner) { filteredRates ->
      requireBinding.ratingChipsView.setChips(filteredRates)
      requireBinding.layoutCommentTags.setVisible()
    }
  }

  fun setupListeners() {
    // A rate of 0 is ignored. A positive rate shows the comment area, filters chips to that star
    // count and sets the hint from a resource id, or clears it when the id is null.
    requireBinding.rateBar.rateListener = GARateBar.RateListener { rate ->
      if (rate > 0) {
        rateViewModel.loadingState.value = true
        rateViewModel.filterChipsByStars(rate)
        requireBinding.editTextComment.hint = rateViewModel.getHintStringId(rate)?.let { getString(it) }
      }
    }

    requireBinding.editTextComment.setOnClickListener { scrollToFocusedView(it) }
    requireBinding.editTextComment.setOnFocusChangeListener { view, hasFocus -> if (hasFocus) scrollToFocusedView(view) }
  }

  fun setupViews6() {}

  private fun scrollToFocusedView(focusedChild: View) {
  }

  /**
   * A shop gets a fixed drawable resized to 42dp square, and a courier gets the image loaded from
   * the URL. Any other type leaves the image unchanged.
   */
  fun setRateIcon(rateType: RateType, imageUrl: String?) {
    if (rateType == RateType.SHOP) {
      requireBinding.infoImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_shop))
      val layoutParams = requireBinding.infoImage.layoutParams
      layoutParams?.height = CommonHelperImpl.getPixelValueOfDp(42.0f)
      layoutParams?.width = CommonHelperImpl.getPixelValueOfDp(42.0f)
      requireBinding.infoImage.layoutParams = layoutParams
    } else if (rateType == RateType.COURIER) {
      with(requireBinding.infoImage) {
        loadImageFromUrl(context, imageUrl, GlideSettings.Builder().build())
      }
    }
  }

  private fun setTitleText(title: String) {
    requireBinding.titleText.text = title
  }

  /**
   * An int that matches no RateType value falls back to SHOP, and the result is also stored on the
   * view model.
   */
  fun parseRateType(type: Int): RateType {
    val rateType = RateType.values().find { it.value == type } ?: RateType.SHOP
    rateViewModel.type = rateType
    return rateType
  }

  fun setupTipView(orderId: String?, paymentMultiplier: Double, tipDetail: CourierTipBO?) {
    // The tip order id is stored through setComment and read back by the orderId property. The
    // payment multiplier goes through maxProgress and is read back by paymentMultiplier.
    rateViewModel.comment = orderId
    rateViewModel.maxProgress = paymentMultiplier
    rateViewModel.courierTip = tipDetail
    requireBinding.tipView.setData(rateViewModel.courierTip, false)
    requireBinding.tipView.setOnTipSelectedListener(object : GACourierTipView.OnTipSelectedListener {
      override fun onTipSelected(tipValue: Boolean) {
      }
    })

    requireBinding.tipView.setOnCustomTipFocusChangedListener { view, hasFocus ->
      if (hasFocus) {
        scrollToFocusedView(view)
      }
    }
    // The tip view is shown only on a courier screen that received tip details.
    requireBinding.tipView.isVisible = rateViewModel.type == RateType.COURIER && rateViewModel.courierTip != null
  }

  /**
   * A null previous rate leaves rateResult untouched.
   */
  fun setPrevRate(prevRate: ArtisanRateBO?) {
    prevRate?.let { rateViewModel.rateResult.value = it }
  }

  /**
   * Marks the rate as submitted so isValidRate returns false, and disables the bar and the comment
   * box. loadingState then reflects whether a saved note exists, so the comment area appears only
   * to show that note.
   */
  fun fillPrevRate(prevRate: ArtisanRateBO) {
    rateViewModel.submitted = true
    requireBinding.rateBar.isEnabled = false
    requireBinding.editTextComment.isEnabled = false
    if (rateViewModel.type == RateType.SHOP) {
      requireBinding.rateBar.rate = prevRate.shopRating
      if (prevRate.shopNote.isNullOrEmpty()) {
        rateViewModel.loadingState.value = false
      } else {
        rateViewModel.loadingState.value = true
        requireBinding.editTextComment.setText(prevRate.shopNote)
      }
    } else {
      requireBinding.rateBar.rate = prevRate.courierRating
      if (prevRate.courierNote.isNullOrEmpty()) {
        rateViewModel.loadingState.value = false
      } else {
        rateViewModel.loadingState.value = true
        requireBinding.editTextComment.setText(prevRate.courierNote)
      }
    }
  }

  /**
   * Whatever enable is, the chips are disabled and submitted becomes true; only enabled state and
   * visibility follow the flag.
   */
  fun setInputEnabled(enable: Boolean) {
    requireBinding.rateBar.isEnabled = enable
    requireBinding.ratingChipsView.isEnabled = enable
    requireBinding.editTextComment.isEnabled = enable
    requireBinding.ratingChipsView.disableChips()
    requireBinding.ratingChipsView.isVisible = enable
    requireBinding.editTextComment.isVisible = enable
    rateViewModel.submitted = true
  }
  /**
   * These getters read live view state through requireBinding, so they work only while the view
   * exists.
   */
  val selectedChips: List<ArtisanChipUIModel>? get() = requireBinding.ratingChipsView.getCheckedChips()
  val commentText: String get() = requireBinding.editTextComment.text.toString()

  val rate: Int get() = requireBinding.rateBar.rate
  val paymentMultiplier: Double get() = rateViewModel.maxProgress

  val orderId: String? get() = rateViewModel.comment

  val tipValue: TipOptionBO? get() = requireBinding.tipView.tipValue

  val rateViewModel: ArtisanRateViewModel get() = viewModelLazy

  /**
   * Throws if used before the view is created or after it is destroyed.
   */
  val requireBinding: FragmentLocalRateBinding get() = binding!!

  /**
   * Needs stars or a non-empty comment, and no earlier submission. For example, 0 stars with an
   * empty comment gives false, 3 stars before submission gives true, and 3 stars after
   * fillPrevRate gives false.
   */
  fun isValidRate(): Boolean {
    return if (requireBinding.rateBar.rate > 0 || !binding?.editTextComment?.text.isNullOrEmpty()) {
      rateViewModel.submitted.not()
    } else false
  }


  companion object {
    private const val KEY_COMMENT = "keyComment"
    private const val KEY_TYPE_ENUM = "keyTypeEnum"
    private const val KEY_ORDER_ID = "keyOrderId"
    private const val KEY_TITLE_TEXT = "keyTitleText"
    private const val KEY_IMAGE_URL = "keyImageUrl"
    private const val KEY_TIP_ORDER_ID = "keyTipOrderId"
    private const val KEY_MULTIPLIER = "keyMultiplier"
    private const val KEY_TIP_DETAIL = "keyTipDetail"
    private const val KEY_PREV_RATE = "keyPrevRate"

    fun newInstance(
      titleText: String?,
      tipOrderId: String?,
      courierTip: CourierTipBO?,
      paymentMultiplier: Double,
      imageUrl: String? = null,
      prevRate: ArtisanRateBO? = null,
      orderId: String? = null
    ): ArtisanRateFragment {
      val extras = Bundle()
      // The type comes only from whether imageUrl is present: null means SHOP and any value means
      // COURIER. A courier screen therefore needs a URL.
      val type = if (imageUrl == null) RateType.SHOP else RateType.COURIER
      extras.putString(KEY_TITLE_TEXT, titleText)
      extras.putInt(KEY_TYPE_ENUM, type.value)
      extras.putParcelable(KEY_TIP_DETAIL, courierTip)
      extras.putString(KEY_TIP_ORDER_ID, tipOrderId)
      extras.putDouble(KEY_MULTIPLIER, paymentMultiplier)
      extras.putString(KEY_IMAGE_URL, imageUrl)
      extras.putSerializable(KEY_PREV_RATE, prevRate)
      extras.putString(KEY_ORDER_ID, orderId)
      return newInstanceWithArgs(extras)
    }

    fun newInstanceWithArgs(extras: Bundle): ArtisanRateFragment {
      val fragment = ArtisanRateFragment()
      fragment.arguments = extras
      // The fragment enters by sliding from the end over 500ms, decelerating, and leaves by
      // sliding toward the start over 300ms, accelerating.
      fragment.enterTransition = Slide(Gravity.END).setDuration(500).setInterpolator(DecelerateInterpolator())
      fragment.exitTransition = Slide(Gravity.START).setDuration(300).setInterpolator(AccelerateInterpolator())
      return fragment
    }

    private fun Bundle.getPrevRateFromBundle(): ArtisanRateBO? {
      // API 33 and later use the typed getter, and older versions cast the untyped result; a
      // missing key yields null either way.
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializable(KEY_PREV_RATE, ArtisanRateBO::class.java)
      } else {
        this.getSerializable(KEY_PREV_RATE) as ArtisanRateBO?
      }
    }

    private fun Bundle.getTipDetailFromBundle(): CourierTipBO? {
      // Same split for the parcelable tip detail, which is null when none was passed.
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelable(KEY_TIP_DETAIL, CourierTipBO::class.java)
      } else {
        this.getParcelable<CourierTipBO>(KEY_TIP_DETAIL)
      }
    }
  }
}
