package com.tellalin.commontools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rule that decides whether typed or scanned text is opened as an address or searched. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UrlUtilsTest {

    @Test
    public void addressesAreUrlsAndPlainWordsAreSearched() {
        assertTrue(UrlUtils.isUrl("https://example.com/a?b=c"));
        assertTrue(UrlUtils.isUrl("example.com"));
        assertTrue(UrlUtils.isUrl("192.168.0.1:8080/path"));
        assertTrue(UrlUtils.isUrl("localhost"));
        assertFalse(UrlUtils.isUrl("hello world"));
        assertFalse(UrlUtils.isUrl("hello"));
        assertFalse(UrlUtils.isUrl("3.14"));
    }

    @Test
    public void anAddressWithoutSchemeGetsHttp() {
        assertEquals("http://example.com", UrlUtils.toUrl("example.com"));
        assertEquals("https://example.com", UrlUtils.toUrl("https://example.com"));
    }
}
