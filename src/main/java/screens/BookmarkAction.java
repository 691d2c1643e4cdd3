/*
 * Deferred action that either opens a post list for a set of category or tag ids, or runs a
 * bookmark toggle on a page or post list fragment. Each constructor fixes kind, and the same
 * fields hold different objects depending on kind. For kind 2, payload carries the
 * PostListFragment and host carries the callback, the reverse of kind 1. invoke reads the fields
 * back with casts that match this layout, so a field of the wrong type fails with
 * ClassCastException only when invoke runs.
 */
package screens;

import android.os.Bundle;

import app.vaws.android.network.API;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BookmarkAction implements Function0 {

    public final int kind;
    /**
     * Holds the id list for kind 0, the callback for kind 1 and the PostListFragment for kind 2.
     */
    public final Object payload;
    public final String title;
    public final boolean flag;
    /**
     * Holds the PageDetailFragment for kinds 0 and 1 and the callback for kind 2.
     */
    public final Object host;

    public BookmarkAction(boolean z, ArrayList arrayList, String str, PageDetailFragment pageDetailFragment) {
        this.kind = 0;
        this.flag = z;
        this.payload = arrayList;
        this.title = str;
        this.host = pageDetailFragment;
    }

    public BookmarkAction(PageDetailFragment pageDetailFragment, String str, boolean z, Function1 function1) {
        this.kind = 1;
        this.host = pageDetailFragment;
        this.title = str;
        this.flag = z;
        this.payload = function1;
    }

    public BookmarkAction(PostListFragment postListFragment, String str, boolean z, Function1 function1) {
        this.kind = 2;
        this.payload = postListFragment;
        this.title = str;
        this.flag = z;
        this.host = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PostListFragment fragment = new PostListFragment();
                Bundle bundle = new Bundle();
                // When flag is true the ids go under the category key, otherwise under the tag
                // key; only one of the two keys is ever set.
                if (this.flag) {
                    bundle.putStringArrayList(API.INSTANCE.getCATEGORY_ID(), (ArrayList) this.payload);
                } else {
                    bundle.putStringArrayList(API.INSTANCE.getTAG_ID(), (ArrayList) this.payload);
                }
                bundle.putString(API.INSTANCE.getPOST_TITLE(), this.title);
                fragment.setArguments(bundle);
                ((PageDetailFragment) this.host).openFragment(fragment);
                return Unit.INSTANCE;
            case 1:
                String str = this.title;
                PageDetailFragment pageDetailFragment = (PageDetailFragment) this.host;
                boolean z = this.flag;
                Function1 function1 = (Function1) this.payload;
                // bookmarkInProgress is true only while onBookmarkClicked runs on this thread, and
                // the finally block clears it even if the call throws.
                pageDetailFragment.bookmarkInProgress = true;
                try {
                    pageDetailFragment.onBookmarkClicked(str, z, function1);
                } finally {
                    pageDetailFragment.bookmarkInProgress = false;
                }
                return Unit.INSTANCE;
            default:
                String str2 = this.title;
                PostListFragment postListFragment = (PostListFragment) this.payload;
                boolean z2 = this.flag;
                Function1 function12 = (Function1) this.host;
                // Runs the same set, call and clear sequence as kind 1, on the post list fragment.
                postListFragment.bookmarkInProgress = true;
                try {
                    postListFragment.onBookmarkClicked(str2, z2, function12);
                } finally {
                    postListFragment.bookmarkInProgress = false;
                }
                return Unit.INSTANCE;
        }
    }
}
