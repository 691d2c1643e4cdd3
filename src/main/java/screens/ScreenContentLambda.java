/*
 * Compose content lambdas for two screens, picked by kind. Kind 0 renders AMSIapOrderDetails for a
 * captured AMSIapOrderDetailsValue, and any other kind builds the tag paging list of a
 * PostTagsComposeFragment. Both use the same recomposition pattern: skip the group when the
 * composer allows it, otherwise emit the content, with trace events around it only while tracing
 * is on. target holds the value or the fragment, depending on kind.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import app.vaws.android.databinding.FragmentPostTagsComposeBinding;

import com.appmysite.baselibrary.order.AMSIapOrderDetailsComposeViewKt;
import com.appmysite.baselibrary.order.AMSIapOrderDetailsValue;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import viewmodel.ListViewModel;

public final class ScreenContentLambda implements Function2 {

    public final int kind;
    public final Object target;

    public ScreenContentLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Skipping happens only when the low two bits of changed equal 2 and the composer
                // reports it can skip. For example, changed 2 with skipping true goes to
                // skipToGroupEnd, while changed 0 or 3 always emits the content.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(354486610, changed, -1, "app.vaws.android.ui.fragments.IapOrderDetailsFragment.onViewCreated.<anonymous>.<anonymous> (IapOrderDetailsFragment.kt:62)");
                    }
                    // AMSIapOrderDetailsValue.$stable is passed as the changed flags for the call.
                    AMSIapOrderDetailsComposeViewKt.AMSIapOrderDetails((AMSIapOrderDetailsValue) this.target, composer, AMSIapOrderDetailsValue.$stable);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-289915797, changed2, -1, "app.vaws.android.ui.fragments.PostTagsComposeFragment.createTagListView.<anonymous> (PostTagsComposeFragment.kt:310)");
                    }
                    PostTagsComposeFragment fragment = (PostTagsComposeFragment) this.target;
                    // Paging data is collected from the fragment's ListViewModel as
                    // LazyPagingItems inside this composition. The tag view builds its list from
                    // those items and the fragment's tagType.
                    LazyPagingItems items = LazyPagingItemsKt.collectAsLazyPagingItems(((ListViewModel) fragment.viewModel()).pagingData, null, composer2, 0, 1);
                    ((FragmentPostTagsComposeBinding) fragment.binding()).custAllTagsView.createTagPagingListView(items, fragment.tagType);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
