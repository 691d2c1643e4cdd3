/*
 * Logged-in home screen: shows the newest post's title and navigation buttons, and restores in-app
 * purchases through Play Billing into a DetailFragment.
 */
package screens

import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.QueryPurchasesParams
import com.appmysite.baselibrary.order.AMSIapOrderDetailsValue

import kotlinx.coroutines.launch

/**
 * The home screen of a logged-in user.
 */
class MainFragment : ExitFragment() {
    @JvmField
    var postTitle = ""

    override fun content() = label("").let { newest ->
        viewLifecycleOwner.lifecycleScope.launch {
            // Asks for one post in descending order; an empty list leaves the title blank.
            postTitle = home.adminInterface.getItems("posts", mapOf("order" to "desc", "per_page" to "1")).firstOrNull()?.title ?: ""
            newest.text = postTitle
        }
        // Each button gets its index in this label list, and NavigateAction receives that index.
        column(newest, *listOf("Settings", "Chat", "Help", "Restore purchases").mapIndexed { i, name -> button(name, NavigateAction(this, i)) }.toTypedArray())
    }

    fun onRestorePurchaseClicked() {
        val client = BillingClient.newBuilder(requireContext()).setListener { _, _ -> }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {}

            override fun onBillingSetupFinished(result: BillingResult) {
                client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()) { answer, purchases ->
                    client.endConnection()
                    val details = DetailFragment()
                    details.value = AMSIapOrderDetailsValue(purchases.mapNotNull { it.orderId }, answer.responseCode)
                    // launch moves the fragment transaction onto the main dispatcher of
                    // lifecycleScope.
                    lifecycleScope.launch { openFragment(details) }
                }
            }
        })
    }
}
