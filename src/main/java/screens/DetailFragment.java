/*
 * value must be set before the view is created, because content hands it to ScreenContentLambda;
 * MainFragment sets it right after construction.
 */
package screens;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.appmysite.baselibrary.order.AMSIapOrderDetailsValue;

/**
 * Shows the order details that a purchase query answered.
 */
public final class DetailFragment extends FragmentHost {
    public AMSIapOrderDetailsValue value;

    public DetailFragment() {
        super(4);
    }

    @Override
    public View content() {
        ComposeView view = new ComposeView(requireContext());
        view.setContent(new ScreenContentLambda(value, 0));
        return view;
    }
}
