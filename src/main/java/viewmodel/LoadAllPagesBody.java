/*
 * Coroutine body: create copies the captured view model and response into a fresh instance with a
 * new continuation, invoke builds such a copy and runs it, and invokeSuspend publishes the
 * response. The body has no suspension point, so one invokeSuspend call finishes it.
 */
package viewmodel;

import app.vaws.android.network.response.GetAllPagesResponseList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that publishes the loaded pages to the view model's allPages.
 */
public final class LoadAllPagesBody extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ListViewModel viewModel;
    public final GetAllPagesResponseList response;

    public LoadAllPagesBody(ListViewModel listViewModel, GetAllPagesResponseList getAllPagesResponseList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = listViewModel;
        this.response = getAllPagesResponseList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAllPagesBody(this.viewModel, this.response, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs on the fresh copy with Unit as input, not on this instance.
        LoadAllPagesBody create = (LoadAllPagesBody) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // LiveData.setValue must run on the main thread, so this body has to be launched on the
        // Main dispatcher.
        this.viewModel.allPages.setValue(this.response);
        return Unit.INSTANCE;
    }
}
