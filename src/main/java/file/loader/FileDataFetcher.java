package file.loader;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileDataFetcher extends SimpleResource<File> {
    /**
     * Only forwards the file to the SimpleResource constructor.
     */
    public FileDataFetcher(File file) {
        super(file);
    }
}
