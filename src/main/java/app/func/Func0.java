/*
 * Callable with no arguments that returns an Object, typed as a Kotlin Function.
 */
package app.func;

public interface Func0 extends kotlin.Function {
    Object invoke();
}
