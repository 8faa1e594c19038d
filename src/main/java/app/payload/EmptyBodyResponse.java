/*
 * Response blob: source bytes go to the base class, while getBody returns the conversion of an
 * empty string.
 */
package app.payload;

public final class EmptyBodyResponse extends ByteBlobBase {
    public EmptyBodyResponse(final byte[] source) {
        super(source);
    }

    @Override
    public byte[] getBody() {
        return ByteStrings.toBytes("");
    }
}
