package file.loader;

import i7.a_2;

import java.io.File;

public class FileDataFetcher extends a_2 {
    /**
     * Only forwards the file to the a_2 constructor.
     */
    public FileDataFetcher(File file) {
        super(file);
    }
}
