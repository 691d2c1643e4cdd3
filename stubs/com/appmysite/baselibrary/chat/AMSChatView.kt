// Stand-in for the base UI library's chat view: shows the chat's subject.
package com.appmysite.baselibrary.chat

import android.content.Context
import android.widget.TextView

class AMSChatView(context: Context) : TextView(context) {
    fun onBackPressed() = clearFocus()
}
