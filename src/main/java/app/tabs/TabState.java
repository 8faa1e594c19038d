/*
 * Reads and writes one tab's saved state file. The fields are, in order: a version, a
 * length-prefixed state buffer, the tab ID, the title, a saved buffer position, a timestamp and a
 * pinned flag. Files are named tab<id> or cryptonito<id>; the latter go through a Cipher from
 * AesKeyProvider and start with an extra long 0 marker. readState accepts files that end after the
 * tab ID and fills the later fields with defaults. Unencrypted buffers are memory-mapped rather
 * than copied.
 */
package app.tabs;

import android.util.Pair;

import com.tellalin.commontools.utils.IOUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

import crypto.AesKeyProvider;

/**
 * 该类负责标签的存储状态
 */

public class TabState {
    /**
     * tabId and version stay -1 when not read from a file.
     */
    public int tabId = -1;
    public String title;
    public long timestamp;
    public boolean pinned;
    public boolean encrypted;
    public long version = -1;
    public StateBuffer buffer;

    /**
     * Pairs the state bytes with a separately stored position int. That int is written and read as
     * its own field and is not the ByteBuffer's position.
     */
    public static class StateBuffer {
        public final ByteBuffer buffer;
        public int position;

        public StateBuffer(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        public ByteBuffer getBuffer() {
            return buffer;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * The prefix length decides where the number starts: "cryptonito" has 10 characters and "tab"
     * has 3. Example: "tab12" gives (12, false) and "cryptonito7" gives (7, true), while "tabx" or
     * any other name gives null.
     */
    public static Pair parseFileName(String name) {
        if (name.startsWith("cryptonito")) {
            try {
                int id = Integer.parseInt(name.substring(10));
                return Pair.create(id, true);
            } catch (NumberFormatException ignored) {
            }
        } else if (name.startsWith("tab")) {
            try {
                int id = Integer.parseInt(name.substring(3));
                return Pair.create(id, false);
            } catch (NumberFormatException ignored) {
            }
        }

        return null;
    }

    public static String buildFileName(int id, boolean isEncrypted) {
        return (isEncrypted ? "cryptonito" : "tab") + id;
    }

    public static TabState loadState(File baseDir, int id) {
        boolean encrypted = false;
        // The plain file wins when both exist; the encrypted name is tried only when the plain one
        // is missing.
        File tabFile = getStateFile(baseDir, id, false);
        if (!tabFile.exists()) {
            encrypted = true;
            tabFile = getStateFile(baseDir, id, true);
        }

        if (!tabFile.exists()) return null;

        return readStateFile(tabFile, encrypted);
    }

    /**
     * Any IOException, including a missing file, gives null instead of being thrown.
     */
    public static TabState readStateFile(File file, boolean encrypted) { // FileNotFound不能抛到外面捕捉
        TabState state = null;
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(file);
            state = readState(stream, encrypted);
        } catch (FileNotFoundException e) { // state返回null
            Objects.toString(file);
        } catch (IOException e) {
            // state返回null
        } finally {
            IOUtils.closeQuietly(stream);
        }
        return state;
    }

    public static TabState readState(FileInputStream fis, boolean encrypted) throws IOException {
        DataInputStream s = null;
        if (encrypted) {
            // If no Cipher is available the raw stream is read, but the encrypted flag still
            // drives the format steps below.
            Cipher cipher = AesKeyProvider.getInstance().createCipher(Cipher.DECRYPT_MODE);
            if (cipher != null) {
                s = new DataInputStream(new CipherInputStream(fis, cipher));
            }
        }
        if (s == null) {
            s = new DataInputStream(fis);
        }

        try {
            if (encrypted) {
                // Encrypted files carry a leading long that must be 0, matching what writeState
                // writes.
                if (s.readLong() != 0) {
                    return null; // not the version we know
                }
            }
            TabState state = new TabState();
            state.version = s.readLong();

            int bufferLength = s.readInt();
            // read whole buffer
            if (encrypted) {
                byte[] bytes = new byte[bufferLength];
                s.readFully(bytes);
                state.buffer = new StateBuffer(ByteBuffer.allocateDirect(bufferLength));
                state.buffer.getBuffer().put(bytes);
            } else {
                // If not encrypted try to map the buffer into memory,
                // this way we don't duplicate the buffer amount of memory.
                FileChannel channel = fis.getChannel();
                // DataInputStream keeps no buffer of its own, so the channel position is exactly
                // where the state bytes start. The read-only mapping covers bufferLength bytes
                // from there, and skip then moves the stream past them so tabId is read next.
                long position = channel.position();
                state.buffer = new StateBuffer(channel.map(FileChannel.MapMode.READ_ONLY,
                        position, bufferLength));
                // Skip bufferLength bytes
                fis.skip(bufferLength);
            }

            state.tabId = s.readInt();

            try {
                state.title = s.readUTF();

                // writeState stores a null title as an empty string; this turns it back into null.
                if ("".equals(state.title)) {
                    state.title = null;
                }
            } catch (EOFException ex) {
                // 旧文件可能没有标题
            }

            try {
                // Same order as writeState: position, timestamp, pinned.
                state.buffer.setPosition(s.readInt());
                state.timestamp = s.readLong();
                state.pinned = s.readBoolean();
            } catch (EOFException ex) {
                // Files that end before these fields get position 0.
                state.buffer.setPosition(0);
                state.buffer.getPosition();
            }

            // Records which file variant was read, not whether a Cipher was actually applied.
            state.encrypted = encrypted;

            return state;
        } finally {
            s.close();
        }
    }

    /**
     * Deletes only the variant named by encrypted; a failed delete is not reported.
     */
    public static void deleteState(File baseDir, int id, boolean encrypted) {
        File file = getStateFile(baseDir, id, encrypted);
        if (file.exists()) {
            boolean deleted = file.delete();
            if (!deleted) {
                file.toString();
            }
        }
    }

    public static void writeState(FileOutputStream fos, TabState stateToWrite, boolean encrypted) throws IOException {
        // A missing state or buffer means nothing is written.
        if ((stateToWrite == null) || (stateToWrite.buffer == null)) {
            return;
        }

        DataOutputStream dataOutputStream;
        if (encrypted) {
            Cipher cipher = AesKeyProvider.getInstance().createCipher(Cipher.ENCRYPT_MODE);
            // Without a Cipher, no encrypted content is written.
            if (cipher == null) {
                return;
            }
            dataOutputStream = new DataOutputStream(new CipherOutputStream(fos, cipher));
        } else {
            dataOutputStream = new DataOutputStream(fos);
        }

        try {
            if (encrypted) {
                dataOutputStream.writeLong(0);
            }

            dataOutputStream.writeLong(stateToWrite.version);

            ((Buffer) stateToWrite.buffer.getBuffer()).rewind();
            // After the rewind, remaining() is the whole length up to the limit; readState uses
            // this count to size or map the buffer.
            dataOutputStream.writeInt(stateToWrite.buffer.getBuffer().remaining());

            if (encrypted) {
                byte[] tmpBuffer = new byte[stateToWrite.buffer.getBuffer().remaining()];
                stateToWrite.buffer.getBuffer().get(tmpBuffer);

                dataOutputStream.write(tmpBuffer);
            } else {
                // Bytes go straight to the file channel, bypassing dataOutputStream. Their order
                // is kept because DataOutputStream does not buffer. The write leaves the
                // ByteBuffer at its limit.
                fos.getChannel().write(stateToWrite.buffer.getBuffer());
            }
            dataOutputStream.writeInt(stateToWrite.tabId);
            String tmpString = stateToWrite.title != null ? stateToWrite.title : "";
            dataOutputStream.writeUTF(tmpString);

            // The saved position comes from StateBuffer, not from the ByteBuffer, whose position
            // the write just moved.
            dataOutputStream.writeInt(stateToWrite.buffer.getPosition());

            dataOutputStream.writeLong(stateToWrite.timestamp);

            dataOutputStream.writeBoolean(stateToWrite.pinned);
        } finally {
            // Closing the wrapper also closes fos, and for the cipher stream it finishes the
            // encryption.
            IOUtils.closeQuietly(dataOutputStream);
        }
    }

    public static File getStateFile(File baseDir, int id, boolean encrypted) {
        return new File(baseDir, TabState.buildFileName(id, encrypted));
    }

    public boolean isEncrypted() {
        return this.encrypted;
    }
}
