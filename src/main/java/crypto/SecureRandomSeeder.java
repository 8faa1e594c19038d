/*
 * Seeds a given SecureRandom with 16 bytes read from /dev/urandom through the shared static buffer
 * seedBytes.
 */
package crypto;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.SecureRandom;

public abstract class SecureRandomSeeder {
    public static byte[] seedBytes = new byte[16]; // random bytes to read from /dev/urandom

    public static void seedRandom(SecureRandom secureRandom) throws IOException {
        FileInputStream urandom = null;

        try {
            urandom = new FileInputStream("/dev/urandom");

            // A short read throws IOException before setSeed, so nothing is seeded by this call.
            if (seedBytes.length != urandom.read(seedBytes)) {
                throw new IOException("Failed to get enough random data.");
            }
        } finally {
            if (urandom != null) {
                // Close errors are swallowed so that a completed read still seeds the generator.
                try {
                    urandom.close();
                } catch (IOException e) {
                    // close failure is ignored
                }
            }
        }

        secureRandom.setSeed(seedBytes);
    }
}
