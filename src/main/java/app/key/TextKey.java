/*
 * Wraps a string as a map key whose equality and hash follow the text's contents.
 */
package app.key;

public class TextKey {
    public final String text;

    public TextKey(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof TextKey)) {
            TextKey textKey = (TextKey) obj;
            // A null text matches nothing but the same instance, which agrees with the identity
            // hash used below for null.
            if (this.text != null && this.text.equals(textKey.text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (text != null) {
            return text.hashCode();
        }
        return super.hashCode();
    }

    @Override
    public String toString() {
        return text + "";
    }
}
