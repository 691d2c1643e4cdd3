/*
 * Click action that opens a new PageDetailFragment for the target of an AMSCustomPagesValue. Kind
 * 0 passes the target as a page id and any other kind passes it as a post id, so one value type
 * can lead to either kind of detail screen.
 */
package screens;

import android.os.Bundle;

import app.vaws.android.network.API;

import com.appmysite.baselibrary.custompages.AMSCustomPagesValue;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import logging.LogTags;

public final class OpenTargetAction implements Function0 {

    public final int kind;
    public final AMSCustomPagesValue value;
    public final PageDetailFragment host;

    public OpenTargetAction(AMSCustomPagesValue aMSCustomPagesValue, PageDetailFragment pageDetailFragment, int i) {
        this.kind = i;
        this.value = aMSCustomPagesValue;
        this.host = pageDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LogTags.log("button clicked");
                PageDetailFragment pageDetailFragment = new PageDetailFragment();
                Bundle bundle = new Bundle();
                // The target string goes under PAGE_ID, and FROM_POST is left unset.
                bundle.putString(API.INSTANCE.getPAGE_ID(), this.value.getTarget());
                pageDetailFragment.setArguments(bundle);
                this.host.openFragment(pageDetailFragment);
                return Unit.INSTANCE;
            default:
                LogTags.log("post button clicked");
                PageDetailFragment pageDetailFragment2 = new PageDetailFragment();
                Bundle bundle2 = new Bundle();
                API api = API.INSTANCE;
                // The same target string goes under POST_ID instead, and FROM_POST is set to true.
                // The detail fragment therefore receives a different pair of keys from the kind 0
                // path.
                bundle2.putString(api.getPOST_ID(), this.value.getTarget());
                bundle2.putBoolean(api.getFROM_POST(), true);
                pageDetailFragment2.setArguments(bundle2);
                this.host.openFragment(pageDetailFragment2);
                return Unit.INSTANCE;
        }
    }
}
