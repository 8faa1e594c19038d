/*
 * Wraps a single Window2, set through ViewportBuilder. The builder's window starts null, so
 * DEFAULT holds a null window.
 */
package app.config2;

public final class Viewport {

    public final Window2 window;

    public static final Viewport DEFAULT = newBuilder().build();

    /**
     * There is no null check, so getWindow may return null and callers need to handle that case.
     */
    public Viewport(Window2 window) {
        this.window = window;
    }

    public static ViewportBuilder newBuilder() {
        return new ViewportBuilder();
    }

    public Window2 getWindow() {
        return this.window;
    }

    public static final class ViewportBuilder {
        public Window2 window = null;

        public ViewportBuilder() {
        }

        public Viewport build() {
            return new Viewport(this.window);
        }

        public ViewportBuilder setWindow(Window2 window) {
            this.window = window;
            return this;
        }

    }

}
