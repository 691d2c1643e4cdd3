// Stand-in for the base UI library's order details composable: shows the value as text.
package com.appmysite.baselibrary.order;

import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

public final class AMSIapOrderDetailsComposeViewKt {
    public static void AMSIapOrderDetails(AMSIapOrderDetailsValue value, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(context -> {
            TextView view = new TextView(context);
            view.setText(value.toString());
            return view;
        }, null, null, composer, 0, 6);
    }
}
