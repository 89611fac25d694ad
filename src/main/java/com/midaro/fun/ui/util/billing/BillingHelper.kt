/*
 * The constructor connects the billing client and, once setup succeeds, queries subscriptions to
 * set pro and tell the optional listener. buy looks up one subscription product and launches its
 * purchase flow, and onPurchasesUpdated answers the pending callback. pro and callback are the
 * state these paths share.
 */
package com.midaro.`fun`.ui.util.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

/**
 * Play Billing for the subscription: tells whether the user owns a purchase and runs the purchase
 * flow. Without a billing service the user stays unpaid.
 */
class BillingHelper @JvmOverloads constructor(
    private val activity: Activity,
    private val listener: ((Boolean) -> Unit)? = null
) : PurchasesUpdatedListener {

    private var pro = false
    /**
     * Holds the answer for the buy in progress; a new buy replaces it and finishPurchase clears
     * it, so each callback is invoked at most once.
     */
    private var callback: ((Boolean) -> Unit)? = null
    private val client = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()

    init {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK)
                    client.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, purchases -> setPro(isPaid(purchases)) }
            }

            // A lost connection is not retried: pro keeps its last value, and a later buy finds
            // the client not ready and answers false.
            override fun onBillingServiceDisconnected() = Unit
        })
    }

    fun isPro() = pro

    fun buy(productId: String, onResult: (Boolean) -> Unit) {
        callback = onResult
        if (!client.isReady) return finishPurchase(false)
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(productId)).setType(BillingClient.SkuType.SUBS).build()
        client.querySkuDetailsAsync(params) { result, details ->
            val sku = details?.firstOrNull()
            // A failed lookup or an empty result answers false without launching the flow;
            // otherwise the first details entry is bought.
            if (result.responseCode != BillingClient.BillingResponseCode.OK || sku == null) finishPurchase(false)
            else client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(sku).build())
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Only a purchase in the PURCHASED state counts, so a pending purchase or a cancelled flow
        // gives false and leaves pro as it was.
        val paid = result.responseCode == BillingClient.BillingResponseCode.OK && isPaid(purchases.orEmpty())
        if (paid) setPro(true)
        finishPurchase(paid)
    }

    private fun isPaid(purchases: List<Purchase>) = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }

    private fun setPro(value: Boolean) {
        pro = value
        listener?.invoke(value)
    }

    private fun finishPurchase(success: Boolean) {
        callback?.invoke(success)
        callback = null
    }
}
