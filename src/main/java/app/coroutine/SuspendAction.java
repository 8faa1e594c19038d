/*
 * Runs an action on a value with a Kotlin Continuation, returning Object.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

public interface SuspendAction<T> {
    public Object run(T useCase, Continuation continuation);
}
