/*
 * Base of a token-driven parser. initialiseParse sets up a fresh document, character reader,
 * tokeniser and element stack, and it must run before runParser. runParser then pulls tokens one
 * at a time and hands each to the subclass's process method until end of input. The helpers let a
 * subclass feed itself start and end tags by name, reusing two shared token objects, and read the
 * innermost open element.
 */
package org.jsoup.parser;

import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.Reader;
import java.util.ArrayList;

import validation.Checks;

public abstract class TreeBuilder {
    public CharacterReader reader;
    public Tokeniser tokeniser;
    public Document doc;
    public ArrayList stack;
    public String baseUri;
    public Token currentToken;
    public ParseSettings settings;
    public Token.StartTag start = new Token.StartTag();
    public Token.EndTag end = new Token.EndTag();
    public ParseErrorList errors;

    public void initialiseParse(Reader input, String baseUri, ParseErrorList errors, ParseSettings settings) {
        Checks.notNull(input, "String input must not be null");
        Checks.notNull(baseUri, "BaseURI must not be null");
        this.doc = new Document(baseUri);
        this.settings = settings;
        this.reader = new CharacterReader(input);
        this.errors = errors;
        this.currentToken = null;
        this.tokeniser = new Tokeniser(this.reader, errors);
        this.stack = new ArrayList(32);
        this.baseUri = baseUri;
    }

    public void runParser() {
        Token token;

        // The EOF token is still passed to process before the loop ends, and each token is reset
        // after it has been processed.
        do {
            token = this.tokeniser.read();
            this.process(token);
            token.reset();
        } while (token.type != Token.TokenType.EOF);

    }

    public abstract boolean process(Token token);

    public boolean processStartTag(String name) {
        // If the shared start token is the one being processed, a new token is built instead, so
        // the token in use is not reset under the caller.
        return this.currentToken == this.start ? this.process(new Token.StartTag().name(name)) : this.process(this.start.reset().name(name));
    }

    public boolean processStartTag(String name, Attributes attrs) {
        if (this.currentToken == this.start) {
            return this.process((new Token.StartTag()).nameAttr(name, attrs));
        } else {
            this.start.reset();
            this.start.nameAttr(name, attrs);
            return this.process(this.start);
        }
    }

    public boolean processEndTag(String name) {
        // Same reuse rule as for start tags, applied to the shared end token.
        return this.currentToken == this.end ? this.process(new Token.EndTag().name(name)) : this.process(this.end.reset().name(name));
    }

    public Element currentElement() {
        int size = this.stack.size();
        // The last stack entry is the innermost open element; an empty stack gives null.
        return size > 0 ? (Element) this.stack.get(size - 1) : null;
    }
}
