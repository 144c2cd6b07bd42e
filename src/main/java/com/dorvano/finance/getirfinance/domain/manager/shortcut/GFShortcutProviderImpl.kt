/*
 * Registers three dynamic launcher shortcuts (money transfer, QR withdrawal and QR payment), each
 * opening GFRouteDecisionActivity with a shortcut-tagged deeplink. Intents and shortcut objects
 * are built lazily and cached for the life of this singleton; createShortcuts stages them in a
 * map, and pushShortcuts hands that map to ShortcutManagerCompat. initializeShortcuts runs both in
 * that order, so a push only sends what a prior create staged. Session stop pushes again and
 * session reset removes every dynamic shortcut, but both do nothing when context.isFinanceApp() is
 * true.
 */
package com.dorvano.finance.getirfinance.domain.manager.shortcut

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcore.extensions.isFinanceApp
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gfnotification.impl.ui.GFRouteDecisionActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class GFShortcutProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val textManager: GFTextManager
) : GFShortcutProvider {

    /**
     * Staging area keyed by shortcut id, so repeated staging replaces entries instead of adding
     * duplicates; it is filled only by createShortcuts and read by pushShortcuts.
     */
    private val shortcuts = mutableMapOf<String?, ShortcutInfoCompat>()

    /**
     * NEW_TASK is set because the intent is started from the launcher, outside any activity task;
     * the deeplink's function code selects the destination screen.
     */
    private val withdrawalIntent by lazy {
        Intent(
            context,
            GFRouteDecisionActivity::class.java
        ).apply {
            action = Intent.ACTION_VIEW
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Deeplink.asSingleUri(functionCode = FunctionCodes.ACCOUNT_QR_WITHDRAWAL, fromShortcut = true)
        }
    }

    private val transferIntent by lazy {
        Intent(
            context,
            GFRouteDecisionActivity::class.java
        ).apply {
            action = Intent.ACTION_VIEW
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Deeplink.asSingleUri(functionCode = FunctionCodes.TRANSFER_DASHBOARD, fromShortcut = true)
        }
    }

    private val qrPaymentIntent by lazy {
        Intent(
            context,
            GFRouteDecisionActivity::class.java
        ).apply {
            action = Intent.ACTION_VIEW
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Deeplink.asSingleUri(
                functionCode = FunctionCodes.QR_PAYMENT,
                fromShortcut = true
            )
        }
    }

    /**
     * Built once on first access, so the label is read from textManager at that moment; later text
     * changes do not reach the cached shortcut.
     */
    private val qrWithdrawalShortcut by lazy {
        GFLogger.baseLog(GFLogLevel.D, message = "GFShortcutProviderImpl qrWithdrawalShortcut lazy accessed.", throwable = null)
        ShortcutInfoCompat.Builder(
            context,
            "shortcut_qr_withdrawal"
        )
            .setShortLabel(getTextOrDefault("GF_APP_SHORTCUT_WITH_DRAWAL"))
            .setIcon(
                IconCompat.createWithResource(
                    context,
                    R.drawable.gf_ic_shortcut_withdraw
                )
            )
            .setIntent(withdrawalIntent)
            .build()
    }
    private val transferShortcut by lazy {
        GFLogger.baseLog(GFLogLevel.D, message = "${this::class.java.simpleName} transferShortcut lazy accessed.", throwable = null)
        ShortcutInfoCompat
            .Builder(
                context,
                "shortcut_transfer"
            )
            .setShortLabel(getTextOrDefault("GF_APP_SHORTCUT_SEND_MONEY"))
            .setIcon(
                IconCompat.createWithResource(
                    context,
                    R.drawable.gf_ic_shortcut_money_transfer
                )
            )
            .setIntent(transferIntent)
            .build()
    }
    private val qrPaymentShortcut by lazy {
        GFLogger.baseLog(GFLogLevel.D, message = "${this::class.java.simpleName} qrPaymentShortcut lazy accessed.", throwable = null)
        ShortcutInfoCompat
            .Builder(
                context,
                "shortcut_qr_payment"
            )
            .setShortLabel(getTextOrDefault("GF_APP_SHORTCUT_PAY_WITH_QR_CODE"))
            .setIcon(IconCompat.createWithResource(context, R.drawable.gf_ic_shortcut_qr_payment))
            .setIntent(qrPaymentIntent)
            .build()
    }

    override fun createShortcuts() {
        // Only dynamic shortcuts are queried; pinned or manifest shortcuts with the same ids are
        // not counted.
        val currentShortcuts = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_DYNAMIC)
        val getirFinanceShortcuts = currentShortcuts.filter {
            it.id == "shortcut_transfer" ||
                    it.id == "shortcut_qr_withdrawal" ||
                    it.id == "shortcut_qr_payment"
        }
        // All three ids are already registered, so the map is left untouched; if none were staged
        // before, a following push sends an empty list.
        if (getirFinanceShortcuts.size == 3) {
            GFLogger.baseLog(GFLogLevel.D, message = "${GFShortcutProviderImpl::class.java.simpleName} createShortcuts() shortcuts already exist.", throwable = null)
            return
        }
        GFLogger.baseLog(GFLogLevel.D, message = "${GFShortcutProviderImpl::class.java.simpleName} createShortcuts() called for the first time.", throwable = null)
        // Any count below three, for example two after one was removed, re-stages all three.
        shortcuts["shortcut_transfer"] = transferShortcut
        shortcuts["shortcut_qr_withdrawal"] = qrWithdrawalShortcut
        shortcuts["shortcut_qr_payment"] = qrPaymentShortcut
    }

    private fun removeAllShortcuts() {
        // Removes every dynamic shortcut of the app, not only the three ids used here; the staged
        // map keeps its entries, so a later push restores them.
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }

    override suspend fun onSessionStart() {
        super.onSessionStart()
    }

    override suspend fun onSessionStop() {
        // In the finance app variant, shortcuts are not re-pushed on session stop.
        if (context.isFinanceApp()) return
        pushShortcuts()
    }

    override suspend fun onSessionRefresh() {
        super.onSessionRefresh()
    }

    override suspend fun onSessionReset() {
        // Same variant check as on stop, so that variant keeps its shortcuts through a session
        // reset.
        if (context.isFinanceApp()) return
        removeAllShortcuts()
    }

    /**
     * Staging must come before pushing, or the push sends whatever the map already held.
     */
    override fun initializeShortcuts() {
        createShortcuts()
        pushShortcuts()
    }

    /**
     * Falls back to the fixed label "walletapp" when the text code has no value.
     */
    private fun getTextOrDefault(textCode: String) = textManager.get(textCode) ?: "walletapp"

    private fun pushShortcuts() {
        // addDynamicShortcuts updates shortcuts with matching ids, so re-pushing the same three
        // does not multiply them.
        ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts.values.toList())
        GFLogger.baseLog(GFLogLevel.D, message = "${GFShortcutProviderImpl::class.java.simpleName} shortcuts pushed.", throwable = null)
    }
}
