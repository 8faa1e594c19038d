/*
 * Supplies a coroutine exception handler that forwards an uncaught coroutine exception to the
 * object returned by the public static Thread method getUncaughtExceptionPreHandler, and does so
 * only on SDK levels 26 and 27. That method is looked up by reflection once and cached in
 * _preHandler, where the instance itself marks the not-yet-searched state. On other levels, or
 * when the lookup fails or returns no handler, the exception is not passed on.
 */
package app.crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * 通过反射获取Thread对象的公有静态方法 getUncaughtExceptionPreHandler，并把协程中的异常交给它返回的处理器
 */
public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    // 尚未查找时为 this，查找后为 Method 或 null
    private volatile Object _preHandler = this;

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Thread.UncaughtExceptionHandler handler = null;
        // Only SDK levels 26 and 27 get past this check; on any other level the method returns
        // without touching the exception.
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) {
            return;
        }

        Object preHandler = null;
        Method findPreHandler = findPreHandler();
        if (findPreHandler != null) {
            try {
                // The static method is invoked with a null receiver; an access error or a failure
                // inside it is rethrown unwrapped.
                preHandler = findPreHandler.invoke(null);
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw rethrow(e);
            }
        }
        // A null or non-handler result leaves handler null, so nothing is called.
        if (preHandler instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler)preHandler;
        }
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), exception);
        }
    }

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    /**
     * Returns the cached Method, or null once a lookup has failed; only the first call does the
     * reflection and stores its outcome, so a missing method is not searched for again.
     */
    public final Method findPreHandler() {
        Object obj = _preHandler;
        if (obj != this) {
            return (Method) obj;
        }

        try {
            Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
            // A method that exists but is not both public and static is treated as absent.
            if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                declaredMethod = null;
            }
            obj = declaredMethod;
        } catch (Throwable ignored) {
            obj = null;
        }

        _preHandler = obj;
        return (Method) obj;
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception be thrown without wrapping or declaring
        // it; the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
