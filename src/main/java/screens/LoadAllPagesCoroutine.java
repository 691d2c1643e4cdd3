/*
 * Coroutine body that passes a pages response from PostListFragment to its ListViewModel by
 * launching LoadAllPagesBody in the view model's scope. create copies the captured fragment and
 * response onto a new continuation. invoke builds that copy and runs invokeSuspend once, and
 * invokeSuspend returns right after launching, without suspending.
 */
package screens;

import androidx.lifecycle.ViewModelKt;

import app.vaws.android.network.response.GetAllPagesResponseList;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import viewmodel.ListViewModel;
import viewmodel.LoadAllPagesBody;

public final class LoadAllPagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PostListFragment fragment;
    public final GetAllPagesResponseList response;

    public LoadAllPagesCoroutine(PostListFragment postListFragment, GetAllPagesResponseList getAllPagesResponseList, Continuation continuation) {
        super(2, continuation);
        this.fragment = postListFragment;
        this.response = getAllPagesResponseList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAllPagesCoroutine(this.fragment, this.response, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns Unit whatever invokeSuspend returns, which holds because invokeSuspend
        // never suspends.
        LoadAllPagesCoroutine create = (LoadAllPagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, before any work starts.
        ResultKt.throwOnFailure(obj);
        ListViewModel listViewModel = this.fragment.viewModel();
        GetAllPagesResponseList getAllPagesResponseList = this.response;
        // Launching in viewModelScope ties LoadAllPagesBody to the view model's lifetime rather
        // than to this coroutine, and the default start schedules it at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(listViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAllPagesBody(listViewModel, getAllPagesResponseList, null));
        return Unit.INSTANCE;
    }
}
