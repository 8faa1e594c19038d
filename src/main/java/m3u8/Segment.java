package m3u8;

/**
 * One media segment of an HLS playlist: its absolute URL, the file name it is saved under in the
 * task's segment folder, and the EXT-X-KEY in force for it (null or "NONE" when clear).
 */
public class Segment {

    private final int index;
    private final String url;
    private final String name;
    private final long sequence;
    private final String keyMethod;
    private final String keyUri;
    private final byte[] iv;
    private long length;

    public Segment(int index, String url, long sequence, String keyMethod, String keyUri, byte[] iv) {
        this.index = index;
        this.url = url;
        this.name = String.format(java.util.Locale.US, "%05d.ts", index);
        this.sequence = sequence;
        this.keyMethod = keyMethod;
        this.keyUri = keyUri;
        this.iv = iv;
    }

    public int getIndex() {
        return index;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public long getSequence() {
        return sequence;
    }

    public String getKeyUri() {
        return keyUri;
    }

    public byte[] getIv() {
        return iv;
    }

    public boolean isEncrypted() {
        return "AES-128".equalsIgnoreCase(keyMethod) && keyUri != null;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }
}
