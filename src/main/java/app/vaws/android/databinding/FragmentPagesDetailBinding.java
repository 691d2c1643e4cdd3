/*
 * Hand-written view binding for the page detail layout: inflate builds the view tree, and the
 * constructor looks up the custom pages view by its id.
 */
package app.vaws.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.vaws.android.R;

import com.appmysite.baselibrary.custompages.AMSCustomPagesView;

public final class FragmentPagesDetailBinding {
    public final LinearLayout root;
    public final AMSCustomPagesView custPagesView;

    private FragmentPagesDetailBinding(LinearLayout root) {
        this.root = root;
        this.custPagesView = root.findViewById(R.id.custPagesView);
    }

    public static FragmentPagesDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns parent itself, so the cast would then need
        // parent to be the LinearLayout; callers pass null and false.
        return new FragmentPagesDetailBinding((LinearLayout) inflater.inflate(R.layout.fragment_pages_detail, parent, attachToParent));
    }
}
