/*
 * Coroutine body that publishes one AttributeValues object into the holder's LiveData. create
 * copies the captured holder and values into a new instance bound to a fresh continuation; invoke
 * builds that instance and runs its body at once.
 */
package r;

import app.vaws.android.network.models.AttributeValues;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetAttributeValuesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AttributesHolder holder;
    public final AttributeValues values;

    public SetAttributeValuesAction(AttributesHolder attributesHolder, AttributeValues attributeValues, Continuation continuation) {
        super(2, continuation);
        this.holder = attributesHolder;
        this.values = attributeValues;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetAttributeValuesAction(this.holder, this.values, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never kept, since the body needs no scope.
        SetAttributeValuesAction action = (SetAttributeValuesAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so the value is set before invoke returns Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, so setValue runs only on success.
        ResultKt.throwOnFailure(obj);
        // LiveData setValue must be called on the main thread.
        this.holder.liveData.setValue(this.values);
        return Unit.INSTANCE;
    }
}
