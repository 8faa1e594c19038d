/*
 * Callable taking one Object argument and returning an Object, typed as a Kotlin Function.
 */
package app.func;

public interface Func1 extends kotlin.Function {
    Object invoke(Object argument);
}
