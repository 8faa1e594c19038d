/*
 * Callable taking seven Object arguments and returning an Object, typed as a Kotlin Function.
 */
package app.func;

public interface Func7 extends kotlin.Function {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh);
}
