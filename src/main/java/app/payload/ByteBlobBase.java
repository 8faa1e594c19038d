package app.payload;

/**
 * A payload built from raw bytes; subclasses give the body to send.
 */
public abstract class ByteBlobBase {
    public final byte[] source;

    public ByteBlobBase(byte[] source) {
        this.source = source;
    }

    public abstract byte[] getBody();
}
