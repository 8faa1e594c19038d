package m3u8;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A parsed HLS media playlist: its segments in play order and the AES-128 keys they use, loaded
 * by M3u8Utils.loadKey.
 */
public class Playlist {

    private final String url;
    private final ArrayList<Segment> segments = new ArrayList<>();
    private final Map<String, byte[]> keys = new HashMap<>();

    public Playlist(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean isValid() {
        return !segments.isEmpty();
    }

    public int getSegmentCount() {
        return segments.size();
    }

    public ArrayList<Segment> getSegments() {
        return segments;
    }

    void addSegment(Segment segment) {
        segments.add(segment);
    }

    /** True when any segment is AES-128 encrypted. */
    public boolean isEncrypted() {
        for (Segment segment : segments) {
            if (segment.isEncrypted()) {
                return true;
            }
        }
        return false;
    }

    void putKey(String keyUri, byte[] key) {
        keys.put(keyUri, key);
    }

    boolean hasKey(String keyUri) {
        return keys.containsKey(keyUri);
    }

    /**
     * A new decrypting cipher for one segment (Cipher is not thread-safe, and each segment has its
     * own IV: the playlist's IV attribute or else the segment's media sequence number), or null
     * when the segment is not encrypted or its key was not loaded.
     */
    public Cipher getCipher(Segment segment) {
        if (segment == null || !segment.isEncrypted()) {
            return null;
        }
        byte[] key = keys.get(segment.getKeyUri());
        if (key == null) {
            return null;
        }
        byte[] iv = segment.getIv();
        if (iv == null) {
            iv = ByteBuffer.allocate(16).putLong(8, segment.getSequence()).array();
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher;
        } catch (Exception e) {
            throw new IllegalStateException("cannot create cipher for " + segment.getUrl(), e);
        }
    }
}
