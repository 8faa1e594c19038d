/*
 * A Glide ResourceDecoder that accepts every source and decodes it by wrapping the File in a
 * FileDataFetcher, ignoring the width, height and options.
 */
package file.loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileModelLoader implements ResourceDecoder {

    @Override
    public boolean handles(Object source, Options options) {
        // The cast runs before canHandleFile, so a source that is not a File throws
        // ClassCastException here instead of returning false.
        return canHandleFile((File) source, options);
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) {
        return createFileLoadData((File) source, width, height, options);
    }

    public Resource createFileLoadData(File file, int width, int height, Options options) {
        return new FileDataFetcher(file);
    }

    public boolean canHandleFile(File file, Options options) {
        return true;
    }
}
