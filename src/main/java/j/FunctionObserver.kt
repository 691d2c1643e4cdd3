package j

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards values to a function and compares equal by that function
class FunctionObserver<T>(val function: Function1<@ParameterName(name = "value") T?, Unit>, val kind: Int) : Observer<T?>, FunctionAdapter { override fun onChanged(o: T?) { function.invoke(o) }
    /**
     * Equal to any Observer that is a FunctionAdapter wrapping an equal function. A new wrapper
     * around the same function therefore matches an already registered one in equality-based
     * lookups.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    /**
     * Hashes by the function alone, matching equals.
     */
    override fun hashCode() = function.hashCode()
    /**
     * Exposes the wrapped function so other FunctionAdapter observers can compare against it in
     * their own equals.
     */
    override fun getFunctionDelegate(): Function<*> = function
}
