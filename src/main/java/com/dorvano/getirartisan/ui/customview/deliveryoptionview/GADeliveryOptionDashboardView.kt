/*
 * Renders one delivery option as a custom dashboard row: the ETA, the minimum basket, the discount
 * and a logo loaded with Glide. Each constructor inflates one of two bound layouts once; the
 * three-argument and two-argument constructors first read the isHorizontal attribute, so the
 * layout is fixed before any data arrives. Both layouts supply the same six child views, so the
 * rest of the class works without knowing which layout was inflated. Callers pass either the
 * domain delivery option or a GADeliveryOptionModel to setData; the domain form is flattened into
 * the model first.
 */
package com.dorvano.getirartisan.ui.customview.deliveryoptionview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.databinding.RowArtisanDeliveryOptionDashboardBinding
import com.dorvano.databinding.RowArtisanDeliveryOptionDashboardHorizontalBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO

class GADeliveryOptionDashboardView : ConstraintLayout {
    // Chooses the horizontal layout and the tiny icon; set from the isHorizontal XML attribute.
    var mIsHorizontal: Boolean = false

    /**
     * Assigned in both branches of initViews, which every constructor calls, so these are set
     * before setData can run.
     */
    private lateinit var mGgMinBasketTitleTextView: TextView
    private lateinit var mGgMinBasketAmountTextView: TextView
    private lateinit var mGgETATextView: TextView
    private lateinit var mGgDiscountTextView: TextView
    private lateinit var mGgLogoImageView: ImageView
    private lateinit var mGgDiscountImageView: ImageView

    /**
     * This constructor never reads attributes, so mIsHorizontal is still false and the vertical
     * layout is inflated.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Must come before initViews, because initViews picks the layout from mIsHorizontal.
        readAttributes(context, attrs)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
        initViews()
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        // When attrs is null, mIsHorizontal keeps its current value and no typed array is
        // obtained.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.GADeliveryOptionDashboardView
            )

            val isHorizontalMode = typedArray.getBoolean(
                R.styleable.GADeliveryOptionDashboardView_isHorizontal,
                false
            )
            mIsHorizontal = isHorizontalMode

            // Frees the typed array after its single read.
            typedArray.recycle()
        }
    }

    private fun initViews() {
        // Changing mIsHorizontal after construction does not swap the inflated layout, but it does
        // change which icon loadLogo picks.
        if (mIsHorizontal) {
            val binding = RowArtisanDeliveryOptionDashboardHorizontalBinding.inflate(
                LayoutInflater.from(context),
                this
            )
            mGgMinBasketTitleTextView = binding.minBasketTitleTextView
            mGgMinBasketAmountTextView = binding.minBasketAmountTextView
            mGgETATextView = binding.etaTextView
            mGgDiscountTextView = binding.discountTextView
            mGgLogoImageView = binding.logoImageView
            mGgDiscountImageView = binding.discountImageView
        } else {
            val binding = RowArtisanDeliveryOptionDashboardBinding.inflate(
                LayoutInflater.from(context),
                this
            )
            mGgMinBasketTitleTextView = binding.minBasketTitleTextView
            mGgMinBasketAmountTextView = binding.minBasketAmountTextView
            mGgETATextView = binding.etaTextView
            mGgDiscountTextView = binding.discountTextView
            mGgLogoImageView = binding.logoImageView
            mGgDiscountImageView = binding.discountImageView
        }

        setBackgroundColor(context.getOnPrimaryDarkColor())
    }

    fun setData(deliveryOption: ArtisanDashboardItemBO.DeliveryOption?) {
        // A null option is ignored here, so the view keeps whatever it showed before; only the
        // model overload hides the view on null.
        deliveryOption?.let {
            val deliveryType = it.deliveryType
            val estimatedDeliveryDuration = it.estimatedDeliveryDuration
            val minBasketSize = it.minBasketSize
            val discountAmount = it.discountAmount

            // Safe calls carry nulls through, so a missing deliveryType gives a null tinyIcon and
            // a null icon in the model.
            val model = GADeliveryOptionModel(
                tinyIcon = deliveryType?.tinyIcon,
                icon = deliveryType?.icon,
                estimatedDeliveryDuration = estimatedDeliveryDuration?.value,
                minBasketSizeText = minBasketSize?.text,
                minBasketSizeValue = minBasketSize?.value,
                discountAmount = discountAmount?.value
            )

            setData(model)
        }
    }

    fun setData(deliveryOption: GADeliveryOptionModel?) {
        if (deliveryOption == null) {
            // Hides the whole row and leaves the child views and tag untouched.
            visibility = View.GONE
            return
        }

        loadLogo(deliveryOption)


        if (deliveryOption.estimatedDeliveryDuration.isNullOrEmpty().not()) {
            mGgETATextView.text = deliveryOption.estimatedDeliveryDuration
            mGgETATextView.visibility = VISIBLE
        } else {
            mGgETATextView.visibility = View.GONE
        }

        // The title and amount are shown together only when both are present. If either is
        // missing, both are hidden, so a title never appears without its amount.
        if (deliveryOption.minBasketSizeValue.isPresent() && deliveryOption.minBasketSizeText.isPresent()) {
            mGgMinBasketTitleTextView.text = deliveryOption.minBasketSizeText
            // Places the dot drawable on the start side of the title with its intrinsic size.
            mGgMinBasketTitleTextView.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    mGgMinBasketTitleTextView.context,
                    R.drawable.ic_dot
                ), null, null, null
            )
            mGgMinBasketTitleTextView.visibility = VISIBLE
            mGgMinBasketAmountTextView.text = deliveryOption.minBasketSizeValue
            mGgMinBasketAmountTextView.visibility = VISIBLE
        } else {
            mGgMinBasketTitleTextView.visibility = View.GONE
            mGgMinBasketAmountTextView.visibility = View.GONE
        }

        // The discount text and discount icon always share one visibility.
        if (deliveryOption.discountAmount.isNullOrEmpty().not()) {
            mGgDiscountTextView.text = deliveryOption.discountAmount
            mGgDiscountTextView.visibility = VISIBLE
            mGgDiscountImageView.visibility = VISIBLE
        } else {
            mGgDiscountTextView.visibility = View.GONE
            mGgDiscountImageView.visibility = View.GONE
        }

        // Keeps the last model on the view so other code can read it back from the view's tag.
        tag = deliveryOption
    }

    fun loadLogo(deliveryOption: GADeliveryOptionModel) {
        // DiskCacheStrategy.ALL caches both the source image and the transformed result on disk.
        val requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
        // For example, a horizontal row loads the model's tinyIcon and a vertical row loads its
        // icon.
        val logoTag = if (mIsHorizontal) {
            deliveryOption.tinyIcon
        } else {
            deliveryOption.icon
        }

        Glide.with(mGgLogoImageView.context)
            .load(logoTag)
            .apply(requestOptions)
            .into(mGgLogoImageView)
    }
}
