package app.payload;

import java.nio.charset.StandardCharsets;

public final class ByteStrings {
    private ByteStrings() {
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
