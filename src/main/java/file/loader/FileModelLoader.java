package file.loader;

import a7.e_2;
import a7.f_2;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileModelLoader implements f_2 {

    @Override
    public boolean a(Object source, e_2 options) {
        // Unchecked cast: a non-File source throws ClassCastException.
        return canHandleFile((File) source, options);
    }

    @Override
    public Resource b(Object source, int width, int height, e_2 options) {
        return createFileLoadData((File) source, width, height, options);
    }

    /**
     * Width, height and options are ignored; only the file is passed on.
     */
    public Resource createFileLoadData(File file, int width, int height, e_2 options) {
        return new FileDataFetcher(file);
    }

    /**
     * Accepts every file, including ones that do not exist.
     */
    public boolean canHandleFile(File file, e_2 options) {
        return true;
    }
}
