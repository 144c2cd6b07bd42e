/*
 * Base grid cell view. setData stores the service, the selection listener and the small-grid flag,
 * then registers the cell as its own click listener, so onClick passes the stored service to the
 * listener. Subclasses size themselves with calculateGridWidth, load a service image with
 * setImage, build a coloured label with generateDifferentColoredText, and fill a horizontal,
 * slowly scrolling rate strip with setupMarketRateList. setData must run before any click, because
 * the service field is lateinit.
 */
package com.dorvano.core.feature.landing.customview

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonfeatures.model.business.MarketRate
import com.dorvano.commonfeatures.model.business.ServiceName
import com.dorvano.core.feature.landing.adapter.MarketRateListAdapter
import com.dorvano.core.feature.landing.adapter.SlowScroller
import kotlin.math.roundToInt

open class GAServiceGridBase(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), View.OnClickListener {

    /**
     * Lateinit, so it is read only after setData. onClick can only fire once setData has
     * registered the click listener.
     */
    private lateinit var selectedService: GetirServiceBO

    private var listener: GAServicePicker.OnServiceSelectedListener? = null

    private var shouldDecreaseGridSizes: Boolean = false

    init {
        this.background = ContextCompat.getDrawable(context, R.drawable.ga_grid_item_background)
    }

    /**
     * Joins the segments in order, wrapping each in a span whose only effect is to draw its text
     * in that segment's colour without an underline; clicking does nothing. An empty list returns
     * an empty string. Color.parseColor runs at draw time and throws IllegalArgumentException for
     * a colour string it cannot parse.
     */
    fun generateDifferentColoredText(serviceName: ArrayList<ServiceName>): CharSequence? {
        var serviceNameDynamic: CharSequence = ""
        serviceName.forEach { name ->
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    textPaint.isUnderlineText = false
                    textPaint.color = Color.parseColor(name.color)
                }
            }
            val spannableString = SpannableString(name.text)
            spannableString.setSpan(
                clickableSpan,
                0,
                name.text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Concatenation keeps each piece's spans, so earlier segments keep their colours.
            serviceNameDynamic = TextUtils.concat(serviceNameDynamic, "", spannableString)
        }
        return serviceNameDynamic
    }

    /**
     * The small-grid flag from setData picks the ratio. For example, defaultWidth 100 with
     * smallModeRatio 0.9 and ratio 1.2 gives 90 in small mode and 120 otherwise.
     */
    fun calculateGridWidth(
        defaultWidth: Int,
        smallModeRatio: Float,
        ratio: Float
    ): Int {
        return if (shouldDecreaseGridSizes) {
            (defaultWidth * smallModeRatio).roundToInt()
        } else {
            (defaultWidth * ratio).roundToInt()
        }
    }

    internal fun RecyclerView.setupMarketRateList(marketRateList: List<MarketRate>) {
        // An empty list leaves the RecyclerView's current adapter and layout manager as they were.
        if (marketRateList.isEmpty()) return

        adapter = MarketRateListAdapter(marketRateList)
        layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        suppressLayout(true)

        // Keeps the rates scrolling slowly towards the far end of the list
        (layoutManager)?.let {
            val slowScroller = SlowScroller(context)
            slowScroller.targetPosition = Int.MAX_VALUE - 1
            it.startSmoothScroll(slowScroller)
        }
    }

    /**
     * DiskCacheStrategy.ALL keeps both the source and the transformed image in Glide's disk cache,
     * so later binds of the same URL can be served from disk.
     */
    open fun setImage(type: Int, selectedService: GetirServiceBO, imageView: ImageView) {
        Glide.with(context)
            .load(selectedService.getUrlByType(type))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .into(imageView)
    }

    open fun setData(
        selectedService: GetirServiceBO,
        listener: GAServicePicker.OnServiceSelectedListener,
        shouldDecreaseGridSizes: Boolean,
    ) {
        this.selectedService = selectedService
        this.listener = listener
        this.shouldDecreaseGridSizes = shouldDecreaseGridSizes
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        listener?.onServiceSelected(selectedService)
    }

    internal companion object
}
