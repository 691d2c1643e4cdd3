/*
 * Chat screen whose heading comes from the POST_TITLE argument, falling back to "Chat", and which
 * keeps a reference to its chat view.
 */
package screens

import app.vaws.android.network.API

import com.appmysite.baselibrary.chat.AMSChatView

class ChatFragment : FragmentHost(3) {
    var chatView: AMSChatView? = null

    val isGuest get() = !home.isLoggedIn

    override fun content() = AMSChatView(requireContext()).apply {
        text = arguments?.getString(API.POST_TITLE) ?: "Chat"
        chatView = this
    }
}
