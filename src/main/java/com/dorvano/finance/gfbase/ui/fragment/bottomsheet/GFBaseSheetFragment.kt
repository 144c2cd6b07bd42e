/*
 * Sizes a bottom sheet dialog fragment and gives it the router, session and message box state that
 * FragmentUIStateHandler expects. Injection fills routerManager and sessionManager before the
 * lifecycle callbacks use them. onResume calls onStart2, and onDestroyView calls onStop2 and drops
 * the current message box. After the first layout pass, the sheet's peek and maximum heights are
 * set as fractions of the screen height plus the top insets.
 */
package com.dorvano.finance.gfbase.ui.fragment.bottomsheet

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.dorvano.finance.gfbase.deeplink.RouterManager
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.FragmentUIStateHandler
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.Pair

@AndroidEntryPoint
open class GFBaseSheetFragment : Hilt_GFBaseSheetFragment(), FragmentUIStateHandler {

    /**
     * Fractions of the derived device height, which subclasses can override: peek is the collapsed
     * height, max caps the expanded height.
     */
    open val peekHeightRatio: Double = 0.7
    open val maxHeightRatio: Double = 0.97

    @Inject
    override lateinit var routerManager: RouterManager

    /**
     * findNavController throws when no NavController is found instead of returning null.
     */
    override val navController: NavController?
        get() = findNavController()

    @Inject
    override lateinit var sessionManager: Lazy<SessionManager>

    override var currentMessageBox: Pair<MessageBox, GFDialogInterface>? = null

    /**
     * The message box pair is cleared together with the view, so it is not held after the view is
     * destroyed.
     */
    override fun onDestroyView() {
        (activity as? AppCompatActivity)?.setSupportActionBar(null)
        onStop2()
        currentMessageBox = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        onStart2()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Once laid out, size the sheet relative to the full screen height including insets.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first means the sizing runs only once, on the first
                // layout.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // If there is no dialog or no sheet view, the sheet is left at its default size.
                dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

                    dialog?.window?.decorView?.let { decorView ->
                        val overlayInsets = ViewCompat.getRootWindowInsets(decorView)?.getInsets(
                            WindowInsetsCompat.Type.statusBars()
                        )

                        val cutoutInsets = ViewCompat.getRootWindowInsets(decorView)?.getInsets(
                            WindowInsetsCompat.Type.displayCutout()
                        )

                        // A missing inset counts as 0.
                        val topOffset = (overlayInsets?.top ?: 0) + (cutoutInsets?.top ?: 0)
                        // Example: a screen height of 2400 plus a top offset of 100 gives 2500, so
                        // the peek is 1750 and the max is 2425 with the default ratios.
                        val deviceHeight = Resources.getSystem().displayMetrics.heightPixels + topOffset

                        view.measuredHeight
                        bottomSheetBehavior.setPeekHeight((peekHeightRatio * deviceHeight).toInt())
                        bottomSheetBehavior.setMaxHeight((maxHeightRatio * deviceHeight).toInt())
                    }
                }
            }
        })
    }
}
