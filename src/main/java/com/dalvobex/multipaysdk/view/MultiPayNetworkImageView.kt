/*
 * A Volley NetworkImageView that reads its placeholder image, error image, static drawable and URL
 * from XML attributes when it is built. It passes URLs to the image loader it gets from
 * MultiPaySdk.
 */
package com.dalvobex.multipaysdk.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.dalvobex.multipaysdk.MultiPaySdk
import com.dalvobex.multipaysdk.R
import com.android.volley.toolbox.NetworkImageView

class MultiPayNetworkImageView constructor(
        context: Context,
        attrs: AttributeSet
) : NetworkImageView(context, attrs) {

    /**
     * Both fallbacks are 0, so an attribute left unset reads as 0 and the checks below skip it.
     */
    companion object {
        @DrawableRes
        val defaultImageResId: Int = 0
        @DrawableRes
        val errorImageResId: Int = 0
    }

    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiPayNetworkImageView)
        val errorImageResId = typedArray.getResourceId(R.styleable.MultiPayNetworkImageView_error_image_res_id, MultiPayNetworkImageView.errorImageResId)
        val defaultImageResId = typedArray.getResourceId(R.styleable.MultiPayNetworkImageView_default_image_res_id, MultiPayNetworkImageView.defaultImageResId)
        val imageResId = typedArray.getResourceId(R.styleable.MultiPayNetworkImageView_image_res_id, 0)
        val imageUrl = typedArray.getString(R.styleable.MultiPayNetworkImageView_img_url)

        if (errorImageResId > 0) {
            setErrorImageResId(errorImageResId)
        }

        if (defaultImageResId > 0) {
            setDefaultImageResId(defaultImageResId)
        }

        // A non-empty img_url takes precedence over image_res_id, which is used only when the URL
        // is missing or empty.
        if (!imageUrl.isNullOrEmpty()) {
            setImageUrl(imageUrl)
        } else if (imageResId > 0) {
            setImageResource(imageResId)
        }
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        typedArray.recycle()
    }

    fun setDefaultImage(@DrawableRes resId: Int) { setDefaultImageResId(resId) }

    fun setErrorImage(@DrawableRes resId: Int) { setErrorImageResId(resId) }

    /**
     * The image loader is looked up through MultiPaySdk.instance on every call, including the call
     * made from the XML attribute during construction.
     */
    fun setImageUrl(url: String?) {
        setImageUrl(url, MultiPaySdk.instance.component().volleyManager().imageLoader())
    }
}
