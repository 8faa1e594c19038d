/*
 * Holds a configuration tree of Limits, a list of Section values, a Viewport and a name. It is
 * assembled through ClientConfigBuilder and turned into bytes by t2b through
 * ProtoEncoderDoNotUse.encode. The builder starts with an empty section list and with null limits
 * and viewport. build passes the section list to the constructor wrapped in an unmodifiable view,
 * not copied.
 */
package app.config2;

import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClientConfig {

    /**
     * Built from an untouched builder, so its sections list is empty and its limits and viewport
     * are null.
     */
    public static final ClientConfig DEFAULT = newBuilder().build();

    public final Limits limits;

    public final List sections;

    public final Viewport viewport;

    public final String name;

    /**
     * Stores each argument as given, with no null checks and no copying. Only build wraps the
     * list, so a direct constructor call keeps the caller's list mutable.
     */
    public ClientConfig(Limits limits, List list, Viewport viewport, String str) {
        this.limits = limits;
        this.sections = list;
        this.viewport = viewport;
        this.name = str;
    }

    public static ClientConfigBuilder newBuilder() {
        return new ClientConfigBuilder();
    }

    public String getName() {
        return this.name;
    }

    public Viewport getViewport() {
        return this.viewport;
    }

    public List getSections() {
        return this.sections;
    }

    public Limits getLimits() {
        return this.limits;
    }

    /** Serializes this config to bytes. */
    public byte[] t2b() {
        // Serialization is done entirely by ProtoEncoderDoNotUse.encode.
        return ProtoEncoderDoNotUse.encode(this);
    }

    public static final class ClientConfigBuilder {
        /**
         * These fields are public, so callers can assign them directly and bypass the setters,
         * including replacing sections with any List.
         */
        public String name = "";
        public List sections = new ArrayList();
        public Limits limits = null;
        public Viewport viewport = null;

        public ClientConfigBuilder() {
        }

        /**
         * Appends to the same list that build wraps, and keeps duplicates and nulls as ArrayList
         * allows.
         */
        public ClientConfigBuilder addSection(Section section) {
            this.sections.add(section);
            return this;
        }

        /**
         * The unmodifiable view is backed by the builder's list. Sections added to this builder
         * after build therefore still appear in the built config, and two build calls give configs
         * that share one backing list.
         */
        public ClientConfig build() {
            return new ClientConfig(this.limits, Collections.unmodifiableList(this.sections), this.viewport, this.name);
        }

        public ClientConfigBuilder setName(String str) {
            this.name = str;
            return this;
        }

        public ClientConfigBuilder setViewport(Viewport viewport) {
            this.viewport = viewport;
            return this;
        }

        public ClientConfigBuilder setLimits(Limits limits) {
            this.limits = limits;
            return this;
        }

    }

}
