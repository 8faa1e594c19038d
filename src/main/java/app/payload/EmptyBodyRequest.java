/*
 * Request blob whose getBody ignores the constructor's source bytes and converts an empty string
 * instead.
 */
package app.payload;

public final class EmptyBodyRequest extends ByteBlobBase {
    public EmptyBodyRequest(final byte[] source) {
        super(source);
    }

    @Override
    public byte[] getBody() {
        return ByteStrings.toBytes("");
    }
}
