package app.referral.api

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelnolor.app.core.network.ApiService
import com.pelnolor.app.core.network.PlanDto
import com.pelnolor.app.core.network.SubscriptionStatusDto
import com.pelnolor.app.core.network.VerifyPurchaseRequest
import com.pelnolor.app.core.network.VerifyPurchaseResponse
import java.util.UUID

/**
 * Plans, subscription status and purchases. There is no billing SDK: checkout opens the payment
 * page ([checkoutUrl], a setting beside the API URL) in the browser, and the backend verifies the
 * purchase afterwards. Calls are wrapped in runCatching, as in [ReferralApi].
 */
class SubscriptionRepository(
    private val api: ApiService,
    private val context: Context,
    private val checkoutUrl: String,
) {
    /** The product and purchase id of the checkout started last, or null. */
    @Volatile
    private var pending: Pair<String, String>? = null

    suspend fun getPlans(): Result<List<PlanDto>> = runCatching { api.plans() }

    suspend fun fetchStatus(): Result<SubscriptionStatusDto> =
        runCatching { api.subscriptionStatus() }

    /** Opens the payment page for the product; success only means the page was opened. */
    fun startCheckout(productId: String): Result<Unit> = runCatching {
        // A fresh id for each checkout, so each opened page can be verified on its own.
        val purchaseId = UUID.randomUUID().toString()
        val uri = Uri.parse(checkoutUrl).buildUpon()
            .appendQueryParameter("productId", productId)
            .appendQueryParameter("purchaseId", purchaseId)
            .build()
        // NEW_TASK is needed as the context may not be an activity; a missing browser throws into
        // the failed Result.
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // Set only after the page opened, so a failed start leaves the earlier checkout pending.
        pending = productId to purchaseId
    }

    /**
     * Verifies the checkout started last, or else the purchase on the current subscription. A null
     * response means there is no purchase to verify.
     */
    suspend fun verifyPurchase(): Result<VerifyPurchaseResponse?> = runCatching {
        // A pending checkout wins; the status is fetched only when none was started through this
        // instance.
        val purchase = pending ?: api.subscriptionStatus().subscription?.let { sub ->
            val productId = sub.productId
            val purchaseId = sub.purchaseId
            // Both ids are required; either missing means nothing to verify, and the result is
            // null.
            if (productId != null && purchaseId != null) productId to purchaseId else null
        }
        purchase?.let { (productId, purchaseId) ->
            api.verifyPurchase(VerifyPurchaseRequest(productId, purchaseId))
        }
    }
}
