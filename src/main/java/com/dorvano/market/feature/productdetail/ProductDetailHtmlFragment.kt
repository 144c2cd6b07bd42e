/*
 * Shows a product-detail section from two optional arguments: a serialized nutrition table
 * rendered through a list adapter, and an HTML string rendered into a text view whose links become
 * clickable, tinted spans. newInstance puts both values into the arguments bundle. onCreateView
 * inflates the binding and then initialize reads the arguments, so a listener set before the view
 * is created is attached to the link spans. The binding exists only from onCreateView to
 * onDestroyView, and members that dereference it throw outside that window.
 */
package com.dorvano.market.feature.productdetail

import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.domain.model.business.AdditionalPropertyTable
import com.dorvano.market.databinding.FragmentProductdetailhtmlBinding
import com.dorvano.market.feature.productdetail.adapter.NutritionSectionAdapter
import com.dorvano.market.util.UrlTextClick
import com.zaltario.extensions.setVisible

class ProductDetailHtmlFragment() : Fragment() {
  private var binding: FragmentProductdetailhtmlBinding? = null
  private var urlClickListener: UrlTextClick.UrlClickListener? = null

  /**
   * Replaces a URLSpan with a UrlTextClick over the same range and flags, adds a primary-colour
   * span, then removes the original so that only the custom handler reacts to taps.
   */
  private fun replaceUrlSpan(
    strBuilder: SpannableStringBuilder,
    span: URLSpan,
    urlClickListener: UrlTextClick.UrlClickListener?
  ) {
    val start = strBuilder.getSpanStart(span)
    val end = strBuilder.getSpanEnd(span)
    val flags = strBuilder.getSpanFlags(span)
    val click = UrlTextClick(span.url)
    urlClickListener?.let {
      click.setUrlClickListener(it)
    }
    strBuilder.setSpan(click, start, end, flags)
    // requireContext throws unless the fragment is attached, so this must run while a view is
    // being built.
    strBuilder.setSpan(ForegroundColorSpan(requireContext().getPrimaryColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    strBuilder.removeSpan(span)
  }

  private fun setHtmlText(textView: TextView, htmlContent: String, urlClickListener: UrlTextClick.UrlClickListener?) {
    // The span search ends at the length of the raw HTML, not of the parsed text.
    val contentLength = htmlContent.length
    val htmlSpanned = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY)
    val strBuilder = SpannableStringBuilder(htmlSpanned)
    // getSpans returns an array, so removing spans inside the loop does not disturb the iteration.
    strBuilder.getSpans(0, contentLength, URLSpan::class.java).forEach { span ->
      replaceUrlSpan(strBuilder, span, urlClickListener)
    }
    textView.text = strBuilder
    // Without LinkMovementMethod the click spans would not receive taps.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.invalidate()
  }

  private fun setUpNutritionalContentTable() {
    // An absent or null table makes the method return early, and the table view is not made
    // visible.
    val list =
      arguments?.getSerializable("tableContent") as ArrayList<AdditionalPropertyTable>?
      ?: return
    NutritionSectionAdapter(list).apply {
      binding!!.rowproductdetailNutritionDetails.adapter = this@apply
      binding!!.rowproductdetailNutritionDetails.setVisible()
    }
  }

  private fun initialize() {
    // The table and the HTML text are handled independently, so either one can appear alone.
    if (arguments != null) {
      setUpNutritionalContentTable()
      arguments?.getString("htmlContent")?.let {
        setHtmlText(binding!!.rowproductdetailContainerTextView, it, urlClickListener)
        binding!!.rowproductdetailContainerTextView.setVisible()
      }
    }
  }

  /**
   * Writes the same field as setUrlClickListener; whichever call comes last wins.
   */
  fun setListener(listener: UrlTextClick.UrlClickListener?) {
    urlClickListener = listener
  }

  fun setUrlClickListener(urlClickListener: UrlTextClick.UrlClickListener?) {
    this.urlClickListener = urlClickListener
  }

  fun getUrlClickListener() = urlClickListener

  /**
   * Throws NullPointerException before onCreateView or after onDestroyView.
   */
  fun requireBinding(): FragmentProductdetailhtmlBinding = binding!!

  companion object {
    /**
     * A null value is still put into the bundle and reads back as null, so that section is
     * skipped.
     */
    fun newInstance(tableContent: ArrayList<AdditionalPropertyTable>? = null, htmlContent: String? = null) =
      ProductDetailHtmlFragment().apply {
        arguments = Bundle().apply {
          putSerializable("tableContent", tableContent)
          putString("htmlContent", htmlContent)
        }
      }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    this.binding = FragmentProductdetailhtmlBinding.inflate(inflater, container, false)
    val view = binding!!.root
    // Must run after the binding is assigned, because initialize dereferences it.
    initialize()
    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view references once the fragment's view is destroyed.
    this.binding = null
  }
}
