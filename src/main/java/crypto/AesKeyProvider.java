/*
 * Produces one AES-128 key and a 16-byte IV per shared instance and builds AES/CBC/PKCS5Padding
 * ciphers from them. Key generation runs once, as a FutureTask on AsyncTask's thread pool.
 * startKeyGeneration can start it early, and getKeys(true) blocks on the task and caches the
 * result under lock. The IV comes from RandomBytesReader, and the key from a KeyGenerator whose
 * SHA1PRNG generator is seeded by SecureRandomSeeder. After the first caching, flushPending is
 * posted to the main thread to run the queued listeners.
 */
package crypto;

import android.os.AsyncTask;

import com.tellalin.commontools.utils.ThreadUtils;

import app.collect.DeferredRemovalList;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;

public class AesKeyProvider {

    /**
     * Holds the single instance created when this holder class is first initialised; the outer
     * getInstance delegates here.
     */
    public abstract static class SingletonHolder {
        public static AesKeyProvider instance = new AesKeyProvider();

        public static AesKeyProvider getInstance() {
            return instance;
        }
    }

    public static AesKeyProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public RandomBytesReader randomReader = new RandomBytesReader();
    public final Object lock = new Object();
    public final DeferredRemovalList listeners = new DeferredRemovalList();
    public KeyAndIv cachedKeys;
    public FutureTask keyTask;

    public AesKeyProvider() {}

    /**
     * With create false this never starts generation and returns null until keys exist.
     */
    public KeyAndIv getKeys(boolean create) {
        if (cachedKeys == null && create) {
            startKeyGeneration();

            final KeyAndIv newKeys;
            try {
                // Blocks the calling thread until the background task finishes; either failure of
                // the wait is rethrown unchecked.
                newKeys = (KeyAndIv) keyTask.get();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            } catch (ExecutionException e) {
                throw new RuntimeException(e);
            }
            synchronized (lock) {
                // Checked again under the lock so that, when several threads waited on the same
                // task, the pair is stored and flushPending posted by only one of them.
                if (cachedKeys == null) {
                    cachedKeys = newKeys;
                    ThreadUtils.postToMain(
                            new Runnable() {
                                public void run() {
                                    flushPending();
                                }
                            });
                }
            }
        }
        return cachedKeys;
    }

    /**
     * Any IO or security failure makes the task return null, which getKeys then returns and
     * createCipher turns into a null cipher.
     */
    public final Callable createKeyTask() {
        return new Callable() {
            @Override
            public KeyAndIv call() {
                try {
                    // 16 bytes matches the AES block size required for a CBC IV.
                    byte[] rand = randomReader.readRandomBytes(16);
                    SecureRandom secureRand = SecureRandom.getInstance("SHA1PRNG");
                    SecureRandomSeeder.seedRandom(secureRand);
                    KeyGenerator keyGen = KeyGenerator.getInstance("AES");
                    keyGen.init(128, secureRand);
                    return new KeyAndIv(keyGen.generateKey(), rand);
                } catch (IOException e) {
                    return null;
                } catch (GeneralSecurityException e) {
                    return null;
                }
            }
        };
    }
    // Start generating the keys. This method returns immediately.
    public void startKeyGeneration() {
        if (cachedKeys != null) {
            return;
        }
        // The lock plus the null check ensure only one task is created and submitted, even with
        // concurrent callers.
        synchronized (lock) {
            if (keyTask == null) {
                keyTask = new FutureTask(createKeyTask());
                AsyncTask.THREAD_POOL_EXECUTOR.execute(keyTask);
            }
        }
    }
    // Synchronously create a cipher instance.
    public Cipher createCipher(int opmode) {
        KeyAndIv keys = getKeys(true);
        // Null here means key generation failed; callers get null rather than an exception.
        if (keys == null) {
            return null;
        }

        try {
            // The same key and IV are used for every cipher built by this instance; opmode is a
            // Cipher mode constant such as ENCRYPT_MODE.
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(opmode, keys.key, new IvParameterSpec(keys.iv));
            return c;
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    public final void flushPending() {
        // Entries are cast to Runnable, so anything else in listeners fails here.
        Iterator iter = listeners.iterator();
        // Each waiting listener runs once the keys are ready.
        while (iter.hasNext()) {
            ((Runnable) iter.next()).run();
        }
    }

    /**
     * Immutable pairing of the generated key with the IV bytes used for CBC initialisation.
     */
    public static class KeyAndIv {
        public final Key key;
        public final byte[] iv;

        public KeyAndIv(Key key, byte[] iv) {
            this.key = key;
            this.iv = iv;
        }
    }
}
