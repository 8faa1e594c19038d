/*
 * Collects image header parsers in the order added; getParsers returns the same list instance, so
 * parsers added later appear in it.
 */
package app.registry;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
    public final List<ImageHeaderParser> parsers = new ArrayList<>();

    public synchronized void addParser(ImageHeaderParser el) {
        parsers.add(el);
    }

    public synchronized List<ImageHeaderParser> getParsers() {
        return parsers;
    }

}
