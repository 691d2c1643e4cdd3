package j

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards values to a function and compares equal by that function
class FunctionObserver<T>(val function: Function1<@ParameterName(name = "value") T?, Unit>, val kind: Int) : Observer<T?>, FunctionAdapter { override fun onChanged(o: T?) { when(kind) { 0 -> function.invoke(o); 1 -> function.invoke(o); 2 -> function.invoke(o); 3 -> function.invoke(o); 4 -> function.invoke(o); 5 -> function.invoke(o); 6 -> function.invoke(o); 7 -> function.invoke(o); 8 -> function.invoke(o); 9 -> function.invoke(o); else -> function.invoke(o) } }
    /**
     * Equal to any Observer that is a FunctionAdapter wrapping an equal function. A new wrapper
     * around the same function therefore matches an already registered one in equality-based
     * lookups.
     */
    override fun equals(other: Any?) = when(kind) { 0 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate(); 1 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate(); 2 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate(); 3 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate(); 4 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate(); 5 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate(); 6 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate(); 7 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate(); 8 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate(); 9 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate(); else -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate() }
    /**
     * Hashes by the function alone, matching equals.
     */
    override fun hashCode() = when(kind) { 0 -> function.hashCode(); 1 -> function.hashCode(); 2 -> function.hashCode(); 3 -> function.hashCode(); 4 -> function.hashCode(); 5 -> function.hashCode(); 6 -> function.hashCode(); 7 -> function.hashCode(); 8 -> function.hashCode(); 9 -> function.hashCode(); else -> function.hashCode() }
    /**
     * Exposes the wrapped function so other FunctionAdapter observers can compare against it in
     * their own equals.
     */
    override fun getFunctionDelegate(): Function<*> = when(kind) { 0 -> function; 1 -> function; 2 -> function; 3 -> function; 4 -> function; 5 -> function; 6 -> function; 7 -> function; 8 -> function; 9 -> function; else -> function }
}
