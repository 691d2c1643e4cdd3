/*
 * Hand-written view binding for the tags layout, exposing its root, the compose view that
 * PostTagsComposeFragment fills, and the tags view.
 */
package app.vaws.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import app.vaws.android.R;

import com.appmysite.baselibrary.tags.AMSTagsView;

public final class FragmentPostTagsComposeBinding {
    public final LinearLayout root;
    public final ComposeView composeView;
    public final AMSTagsView custAllTagsView;

    private FragmentPostTagsComposeBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null when the layout lacks the id, which leaves the field null.
        this.composeView = root.findViewById(R.id.composeView);
        this.custAllTagsView = root.findViewById(R.id.custAllTagsView);
    }

    public static FragmentPostTagsComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentPostTagsComposeBinding((LinearLayout) inflater.inflate(R.layout.fragment_post_tags_compose, parent, attachToParent));
    }
}
