/*
 * Callback for a toggle result on PageDetailFragment. It passes the Boolean on to the wrapped
 * callback, replaces the view model's selectedFilters with the captured list, calls refresh on the
 * paging helper and then sets Unit on the helper's liveData. The two kind branches are identical,
 * so any kind behaves the same.
 */
package screens;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import viewmodel.ListViewModel;

public final class ToggleResultHandler implements Function1 {

    public final int kind;
    public final Function1 callback;
    public final PageDetailFragment host;
    public final ArrayList list;

    public ToggleResultHandler(Function1 function1, PageDetailFragment pageDetailFragment, ArrayList arrayList, int i) {
        this.kind = i;
        this.callback = function1;
        this.host = pageDetailFragment;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean enabled = (Boolean) obj;
                Function1 function1 = this.callback;
                // The wrapped callback is called before the view model state changes.
                function1.invoke(enabled);
                ListViewModel listViewModel = this.host.viewModel();
                ArrayList list = this.list;
                // The field is assigned the same list instance that was captured, not a copy.
                listViewModel.selectedFilters = list;
                this.host.pagingHelper().refresh();
                // setValue runs after refresh(), so liveData observers are notified once the
                // refresh has been started.
                this.host.pagingHelper().liveData.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                Boolean enabled2 = (Boolean) obj;
                Function1 function12 = this.callback;
                function12.invoke(enabled2);
                ListViewModel listViewModel2 = this.host.viewModel();
                ArrayList list2 = this.list;
                listViewModel2.selectedFilters = list2;
                this.host.pagingHelper().refresh();
                this.host.pagingHelper().liveData.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
