package app.coroutine;

import kotlin.reflect.k_2;

/**
 * Callback for one suspending call on a use case; the Object result is whatever the implementation
 * returns.
 */
public interface SuspendAction<T> {
    public Object run(T useCase, k_2 continuation);
}
