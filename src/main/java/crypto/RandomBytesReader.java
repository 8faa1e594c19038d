/*
 * Reads exactly length bytes from /dev/urandom in a single read call. If that read returns fewer
 * bytes, it throws GeneralSecurityException rather than retrying, and the stream is closed in
 * every case.
 */
package crypto;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

public class RandomBytesReader {
    public byte[] readRandomBytes(int length) throws IOException, GeneralSecurityException {
        FileInputStream urandom = null;

        try {
            urandom = new FileInputStream("/dev/urandom");
            byte[] buffer = new byte[length];

            if (length != urandom.read(buffer)) {
                throw new GeneralSecurityException("Not enough random data available");
            }

            return buffer;
        } finally {
            if (urandom != null) {
                urandom.close();
            }
        }
    }
}
