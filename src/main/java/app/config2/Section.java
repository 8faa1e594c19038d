/*
 * Holds a title and a list of items, built through SectionBuilder. build wraps whatever list the
 * builder currently holds in an unmodifiable view.
 */
package app.config2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Section {

    public final List items;

    public final String title;

    public static final Section DEFAULT = newBuilder().build();


    public Section(String str, List list) {
        this.title = str;
        this.items = list;
    }

    public static SectionBuilder newBuilder() {
        return new SectionBuilder();
    }

    public List getItems() {
        return this.items;
    }

    public String getTitle() {
        return this.title;
    }

    public static final class SectionBuilder {
        public String title = "";
        public List items = new ArrayList();

        public SectionBuilder() {
        }

        public Section build() {
            return new Section(this.title, Collections.unmodifiableList(this.items));
        }

        /**
         * The list is kept by reference, so later changes the caller makes to it show through the
         * built Section's view. Passing null makes build throw NullPointerException from
         * Collections.unmodifiableList.
         */
        public SectionBuilder setItems(List list) {
            this.items = list;
            return this;
        }

        public SectionBuilder setTitle(String str) {
            this.title = str;
            return this;
        }

    }

}
