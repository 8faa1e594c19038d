/*
 * Keeps the in-memory ad-blocking rule sets for a browser WebView and answers per-request and
 * per-page questions from them. init fixes the data directory and starts a background reloadRules,
 * which reads each rule list from a file in that directory or a bundled raw resource and swaps it
 * into the shared collections. shouldInterceptRequest checks the black hosts and AdblockEngine and
 * counts blocks, and reportBlockCount later drains that count into the settings. Page-level
 * methods build JavaScript from hide-CSS rules and saved marked-ad rules, escape embedded values
 * with escapeJsString, and evaluate it in the WebView.
 */
package adblock;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.widget.Toast;

import app.webview.BrowserWebView;

import com.tellalin.browser.adblock.AdblockEngine;
import com.tellalin.browser.core.db.AdblockWhitelist;
import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.browser.core.impl.settings.IWebSettings;
import com.tellalin.browser.database.AdblockMarkAd;
import com.tellalin.commontools.utils.AssetUtils;
import com.tellalin.commontools.utils.IOUtils;
import com.tellalin.commontools.utils.ThreadUtils;
import com.tellalin.commontools.utils.ToastUtils;

import app.analytics.AnalyticsUtils;
import app.browser.RawRes;
import app.browser.StringRes;
import app.core.ServiceLocator;
import app.task2.TaskExecutor;
import app.tab.Tab;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * One shared instance is obtained through getInstance, and init must run on it before any method
 * that touches context or dataDir.
 */
public class AdblockManager {

    /**
     * Monitor for markAds and for building the remove-marked-ad script, so a rule replaced by
     * loadMarkAd or reloadRules is never read half-swapped.
     */
    public static final Object lock = new Object();

    public Context context;

    public String dataDir;

    /**
     * Host suffixes from adwhitedomainrules.dat, matched with endsWith; whitelist holds
     * AdblockWhitelist entries from the browser database and is checked before these suffixes.
     */
    public final Vector whiteDomainRules = new Vector<>();
    public final Vector whitelist = new Vector<>();

    /**
     * Incremented and drained only inside synchronized(this); volatile lets
     * scheduleBlockCountReport read it without taking that monitor.
     */
    public volatile long blockCount = 0;

    /**
     * Substrings matched anywhere in a URL by containsThirdPartyRule.
     */
    public final Vector thirdPartyRules = new Vector<>();

    /**
     * Substrings matched anywhere in a request URL; a hit blocks the request before AdblockEngine
     * is consulted.
     */
    public final Vector blackHosts = new Vector<>();

    public static AdblockManager instance;

    /**
     * Loaded only from searchsensitive.dat in dataDir; there is no bundled default.
     */
    public final Vector searchSensitiveRules = new Vector<>();

    public final Vector commentSensitiveRules = new Vector<>();

    /**
     * Maps a host to its comma-joined CSS selectors; every read and swap synchronizes on this map
     * itself.
     */
    public final HashMap hideCssRules = new HashMap<>();

    /**
     * Maps a host to its AdblockMarkAd record; guarded by lock.
     */
    public final HashMap markAds = new HashMap<>();

    /**
     * One response object is returned for every blocked request, so the WebView receives an empty
     * text/html body instead of the resource.
     */
    public final WebResourceResponse emptyResponse = new WebResourceResponse("text/html", "utf-8", new ByteArrayInputStream("".getBytes()));

    /**
     * Both scripts are read from raw resources on first use and kept for the rest of the process.
     */
    public static String markAdScript;
    public static String removeMarkedAdScript;

    /**
     * The instance is created on the first call and returned unchanged afterwards.
     */
    public static AdblockManager getInstance() {
        if (instance == null) {
            instance = new AdblockManager();
        }
        return instance;
    }

    /**
     * initDataDir runs synchronously before the background load so that the loaders already see a
     * non-null dataDir.
     */
    public void init(final Context context) {
        this.context = context;
        // 数据目录
        initDataDir();
        loadRulesAsync();
    }

    /**
     * Kept apart from init, so the caller decides when the engine's rule file is copied and parsed
     * on the TaskExecutor.
     */
    public void loadAdblockEngineAsync() {
        TaskExecutor.getInstance().execute(this::loadAdblockEngine);
    }

    public boolean containsBlackHost(String sourceUrl) {
        if (!TextUtils.isEmpty(sourceUrl)) {
            for (int i = 0, size = blackHosts.size(); i < size; i++) {
                if (sourceUrl.contains((String) blackHosts.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same substring rule as containsBlackHost, applied to thirdPartyRules.
     */
    public boolean containsThirdPartyRule(String sourceUrl) {
        if (!TextUtils.isEmpty(sourceUrl)) {
            for (int i = 0, size = thirdPartyRules.size(); i < size; i++) {
                if (sourceUrl.contains((String) thirdPartyRules.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same substring rule, applied to searchSensitiveRules; returns false while that list is
     * empty.
     */
    public boolean containsSearchSensitive(final String sourceUrl) {
        if (!TextUtils.isEmpty(sourceUrl)) {
            for (int i = 0, size = searchSensitiveRules.size(); i < size; i++) {
                if (sourceUrl.contains((String) searchSensitiveRules.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only the host is compared, by suffix, so an entry "example.com" matches "cdn.example.com"; a
     * non-http URL yields an empty host and therefore false.
     */
    public boolean isWhiteDomainUrl(String sourceUrl) {
        String host = extractHost(sourceUrl);
        if (!TextUtils.isEmpty(host)) {
            for (int i = 0, size = whiteDomainRules.size(); i < size; i++) {
                if (host.endsWith((String) whiteDomainRules.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Equivalent to isWhiteListedHost on the extracted host: user whitelist entries first, then
     * the domain suffix rules.
     */
    public boolean isWhiteListedUrl(String sourceUrl) {
        String host = extractHost(sourceUrl);
        if (!TextUtils.isEmpty(host)) {
            for (int i = 0, size = whitelist.size(); i < size; i++) {
                if (((AdblockWhitelist) whitelist.get(i)).isWhiteDomain(host)) {
                    return true;
                }
            }
            for (int i = 0, size = whiteDomainRules.size(); i < size; i++) {
                if (host.endsWith((String) whiteDomainRules.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The rules are stored in the database first; only when that returns a record is the in-memory
     * entry replaced under lock, so a later buildRemoveMarkedAdScript for the same domain uses the
     * new rules. Failures are printed and leave memory unchanged.
     */
    public void loadMarkAd(String domain, String rules) {
        try {
            AdblockMarkAd markAd = ServiceLocator.getInstance().getDatabase().addAdblockRules(domain, rules);
            if (markAd != null) {
                synchronized (lock) {
                    if (markAds.containsKey(domain)) {
                        markAds.remove(domain);
                    }
                    markAds.put(domain, markAd);
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the database is updated here; markAds in memory is not touched.
     */
    public void updateMarkAdStatus(String domain, int status) {
        try {
            ServiceLocator.getInstance().getDatabase().addAdblockBlockCount(domain, status);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is evaluated when the page host has no hide-CSS rule, because buildHideCssScript
     * then returns an empty string.
     */
    public void injectHideCss(final BrowserWebView webView, final String url) {
        try {
            String css = buildHideCssScript(extractHost(url));
            if (!TextUtils.isEmpty(css)) {
                webView.evaluateScript(css, true, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The markad script is evaluated first and the call runs in its callback, so
     * removeAdElementAndSaveInfo is defined before it is invoked. Both strings are escaped before
     * being placed in double quotes, and index goes in as a bare number.
     */
    public void removeAdElement(final BrowserWebView webView, final String sourceUrl, String group, long index) {
        if (markAdScript == null) {
            markAdScript = AssetUtils.readRawResourceText(context, RawRes.markad);
        }
        webView.evaluateScript(markAdScript, true, value -> {
            String script = new StringBuilder()
                    .append("removeAdElementAndSaveInfo(\"")
                    .append(escapeJsString(sourceUrl))
                    .append("\",\"")
                    .append(escapeJsString(group))
                    .append("\",")
                    .append(index)
                    .append(");")
                    .toString();
            webView.evaluateScript(script, true, null);
        });
    }

    /**
     * Whitelisted hosts get no script, and so do hosts without a stored marked-ad record.
     */
    public void injectRemoveMarkedAd(final BrowserWebView webView, final String sourceUrl) {
        String domain = extractHost(sourceUrl);
        if (!isWhiteListedHost(domain)) {
            String script = buildRemoveMarkedAdScript(domain);
            if (!TextUtils.isEmpty(script)) {
                webView.evaluateScript(script, true, null);
            }
        }
    }

    /**
     * Returning emptyResponse blocks the request, and null lets the WebView load it normally.
     * Because of the || the black-host scan runs first and AdblockEngine is skipped when it hits.
     * The counter is raised under the same monitor that reportBlockCount uses to drain it.
     */
    public WebResourceResponse shouldInterceptRequest(final String baseUrl, final String url) {
        if ((containsBlackHost(url) || AdblockEngine.shouldBlock(url, extractHost(baseUrl)))) {
            synchronized (this) {
                blockCount++;
            }
            AnalyticsUtils.logDebug("shouldFilterUrl baseURL=%s, sourceURL=%s", baseUrl, url);
            return emptyResponse;
        }
        return null;
    }

    /**
     * Each call with a non-zero count posts its own report 3000 ms later on the main thread. When
     * two are posted close together, the first drains the count and the second reads 0, so it
     * shows no toast and adds 0 to the total.
     */
    public void scheduleBlockCountReport(final IWebSettings settings, final Tab tab) {
        if (blockCount > 0) {
            ThreadUtils.postToMainDelayed(() -> reportBlockCount(settings, tab), 3000);
        }
    }

    /**
     * The bundled rule file is copied into dataDir only when no file exists there, so a file
     * already in place is kept and AdblockEngine.initFilters always reads from the dataDir path.
     */
    public final void loadAdblockEngine() {
        try {
            String adBlockFile = dataDir + "adblockrules.dat";
            File file = new File(adBlockFile);
            if (!file.exists()) {
                AssetUtils.copyRawResourceToFile(context, RawRes.adblockrules, adBlockFile);
            }
            AdblockEngine.initFilters(context, adBlockFile, "");
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public final void initDataDir() {
        // The trailing slash lets the loaders append bare file names such as "blackhosts.dat"; a
        // failure to create the directory is ignored here.
        dataDir = context.getDir("update", Context.MODE_PRIVATE) + "/adblock/";
        try {
            File saveFileDir = new File(dataDir);
            if (!saveFileDir.exists()) {
                saveFileDir.mkdirs();
            }
        } catch (final Exception e) {
        }
    }

    public final void reportBlockCount(final IWebSettings settings, final Tab tab) {
        final long count;
        // Reading and zeroing in one synchronized step means blocks counted while the toast is
        // shown go into the next report instead of being lost or counted twice.
        synchronized (this) {
            count = blockCount;
            blockCount = 0;
        }
        try {
            // The toast appears only when a given tab is off the new-tab page. Any exception here
            // is swallowed so that the total below is still updated.
            if (count > 0 && settings.isAdblockEnabled() && tab != null && !tab.isShowingNewTabPage()) {
                String message = String.format(context.getString(StringRes.setting_this_adblock_number), count);
                ToastUtils.show(context, message, Toast.LENGTH_SHORT);
            }
        } catch (final Exception e) {
        }
        // The running total is updated even when the toast is skipped or throws; with count 0 it
        // stays the same.
        settings.setAdblockCount(settings.getAdblockCount() + count);
    }

    /**
     * Returns "" for an empty domain or a domain without rules. The script's addNewStyle only
     * creates the style element when no element with the id 'SUME_ADBLOCK_CSS' exists, so
     * injecting twice on one page adds one style. Example: selectors ".ad,#banner" become the CSS
     * text ".ad,#banner{display:none !important;}".
     */
    public final String buildHideCssScript(String domain) {
        if (!TextUtils.isEmpty(domain)) {
            String value;
            synchronized (hideCssRules) {
                value = (String) hideCssRules.get(domain);
            }
            if (value != null) {
                return new StringBuilder()
                        .append("var addNewStyle = function(styleId, newStyle) {")
                        .append("var styleElement = document.getElementById(styleId);")
                        .append("if (!styleElement) {")
                        .append("styleElement = document.createElement('style');")
                        .append("styleElement.type = 'text/css';")
                        .append("styleElement.id = styleId;")
                        .append("try {")
                        .append("styleElement.appendChild(document.createTextNode(newStyle));}")
                        .append("catch (ex) {")
                        .append("styleElement.styleSheet.cssText = newStyle;}")
                        .append("var head = document.getElementsByTagName('head');")
                        .append("if (!head || !head[0]) {")
                        .append("var headElement = document.createElement('head');")
                        .append("document.documentElement.insertBefore(headElement, document.body);")
                        .append("head = document.getElementsByTagName('head');}")
                        .append("if (head && head[0]) {")
                        .append("head[0].appendChild(styleElement);}}};")
                        .append("addNewStyle('SUME_ADBLOCK_CSS', '")
                        .append(escapeJsString(value))
                        .append("{display:none !important;}');")
                        .toString();
            }
        }
        return "";
    }

    /**
     * The lookup and the script building both happen under lock, so the record cannot be swapped
     * midway. The result is the removemarkad resource text, then three global variables, then a
     * removeMarkedAd call with the escaped rules in single quotes.
     */
    public final String buildRemoveMarkedAdScript(final String domain) {
        if (!TextUtils.isEmpty(domain)) {
            synchronized (lock) {
                AdblockMarkAd markAd = (AdblockMarkAd) markAds.get(domain);
                if (markAd != null) {
                    if (removeMarkedAdScript == null) {
                        removeMarkedAdScript = AssetUtils.readRawResourceText(context, RawRes.removemarkad);
                    }
                    return new StringBuilder()
                            .append(removeMarkedAdScript)
                            .append("var loopCount=0; var hasResponse=false;")
                            .append("var nextStr;")
                            .append("removeMarkedAd('").append(escapeJsString(markAd.getRules())).append("');")
                            .toString();
                }
            }
        }
        return "";
    }

    /**
     * User whitelist entries decide through AdblockWhitelist.isWhiteDomain, and the domain rules
     * by host suffix; an empty domain is never whitelisted.
     */
    public final boolean isWhiteListedHost(final String domain) {
        if (!TextUtils.isEmpty(domain)) {
            for (int i = 0, size = whitelist.size(); i < size; i++) {
                if (((AdblockWhitelist) whitelist.get(i)).isWhiteDomain(domain)) {
                    return true;
                }
            }
            for (int i = 0, size = whiteDomainRules.size(); i < size; i++) {
                if (domain.endsWith((String) whiteDomainRules.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String escapeJsString(final String value) {
        String str = String.valueOf(value);
        StringBuilder sb = new StringBuilder(str.length() + 16);
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == '\\' || c == '"' || c == '\'') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == 0x2028 || c == 0x2029 || c == '<' || c == '>') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Only strings starting with "http" are parsed, which covers http and https. Null, other
     * schemes and malformed URLs all give "", which every caller treats as having no host.
     */
    public static String extractHost(final String url) {
        if (url != null && url.startsWith("http")) {
            try {
                URL parsedUrl = new URL(url);
                return parsedUrl.getHost();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public final void loadRulesAsync() {
        TaskExecutor.getInstance().execute(() -> reloadRules());
    }

    /**
     * Each list is replaced only when its loader returned something, so a missing or unreadable
     * file keeps the rules already in memory. The whitelist is the exception: loadWhitelist always
     * clears and refills it.
     */
    public final void reloadRules() {
        loadWhitelist();
        Vector tprs = loadThirdPartyRules();
        if (!tprs.isEmpty()) {
            thirdPartyRules.clear();
            thirdPartyRules.addAll(tprs);
            tprs.clear();
        }
        Vector wdr = loadWhiteDomainRules();
        if (!wdr.isEmpty()) {
            whiteDomainRules.clear();
            whiteDomainRules.addAll(wdr);
            wdr.clear();
        }
        Vector bh = loadBlackHosts();
        if (!bh.isEmpty()) {
            blackHosts.clear();
            blackHosts.addAll(bh);
            bh.clear();
        }
        Vector ssr = loadSearchSensitive();
        if (!ssr.isEmpty()) {
            searchSensitiveRules.clear();
            searchSensitiveRules.addAll(ssr);
            ssr.clear();
        }
        Vector csr = loadCommentSensitive();
        if (!csr.isEmpty()) {
            commentSensitiveRules.clear();
            commentSensitiveRules.addAll(csr);
            csr.clear();
        }
        HashMap hcr = loadMarkAds();
        if (!hcr.isEmpty()) {
            synchronized (lock) {
                markAds.clear();
                markAds.putAll(hcr);
                hcr.clear();
            }
        }
        HashMap hcss = loadHideCssRules();
        if (!hcss.isEmpty()) {
            synchronized (hideCssRules) {
                hideCssRules.clear();
                hideCssRules.putAll(hcss);
                hcss.clear();
            }
        }
    }

    /**
     * A regular file in dataDir overrides the bundled raw resource.
     */
    public final Vector loadBlackHosts() {
        Vector hosts = new Vector();
        FileInputStream fis = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufReader = null;
        try {
            String adBlackHostsFile = dataDir + "blackhosts.dat";
            File file = new File(adBlackHostsFile);
            if (!file.exists() || !file.isFile()) {
                inputStreamReader = new InputStreamReader(context.getResources().openRawResource(RawRes.blackhosts));
            } else {
                fis = new FileInputStream(file);
                inputStreamReader = new InputStreamReader(fis);
            }

            bufReader = new BufferedReader(inputStreamReader);
            String line = "";
            // Reading stops at end of file or at the first empty line, so entries after a blank
            // line are never loaded.
            while (!TextUtils.isEmpty((line = bufReader.readLine()))) {
                // 只要长度>2就视为合法
                if (line.length() > 2) {
                    hosts.add(line);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing all three handles covers both branches: fis stays null when the raw resource
            // was opened.
            IOUtils.closeQuietly(inputStreamReader);
            IOUtils.closeQuietly(bufReader);
            IOUtils.closeQuietly(fis);
        }
        return hosts;
    }

    /**
     * Same file-or-resource pattern and line rules as loadBlackHosts, for the domain suffix list.
     */
    public final Vector loadWhiteDomainRules() {
        Vector result = new Vector();
        FileInputStream fis = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufReader = null;
        try {
            String adBlackHostsFile = dataDir + "adwhitedomainrules.dat";
            File file = new File(adBlackHostsFile);
            if (!file.exists() || !file.isFile()) {
                inputStreamReader = new InputStreamReader(context.getResources().openRawResource(RawRes.adwhitedomainrules));
            } else {
                fis = new FileInputStream(file);
                inputStreamReader = new InputStreamReader(fis);
            }

            bufReader = new BufferedReader(inputStreamReader);
            String line = "";
            while (!TextUtils.isEmpty((line = bufReader.readLine()))) {
                // 只要长度>2就视为合法
                if (line.length() > 2) {
                    result.add(line);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(inputStreamReader);
            IOUtils.closeQuietly(bufReader);
            IOUtils.closeQuietly(fis);
        }
        return result;
    }

    /**
     * Same pattern, reading adthirdapprules.dat or its bundled resource.
     */
    public final Vector loadThirdPartyRules() {
        Vector result = new Vector();
        FileInputStream fis = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufReader = null;
        try {
            String adThirdPartyRulesFile = dataDir + "adthirdapprules.dat";
            File file = new File(adThirdPartyRulesFile);
            if (!file.exists() || !file.isFile()) {
                inputStreamReader = new InputStreamReader(context.getResources().openRawResource(RawRes.adthirdapprules));
            } else {
                fis = new FileInputStream(file);
                inputStreamReader = new InputStreamReader(fis);
            }

            bufReader = new BufferedReader(inputStreamReader);
            String line = "";
            while (!TextUtils.isEmpty((line = bufReader.readLine()))) {
                // 只要长度>2就视为合法
                if (line.length() > 2) {
                    result.add(line);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(inputStreamReader);
            IOUtils.closeQuietly(bufReader);
            IOUtils.closeQuietly(fis);
        }
        return result;
    }

    /**
     * With no file, the result is empty and reloadRules keeps the previous list.
     */
    public final Vector loadSearchSensitive() {
        Vector result = new Vector();
        FileInputStream fis = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufReader = null;
        try {
            String adSSRFile = dataDir + "searchsensitive.dat";
            File file = new File(adSSRFile);
            if (!file.exists() || !file.isFile()) {
                return result;
            } else {
                fis = new FileInputStream(file);
                inputStreamReader = new InputStreamReader(fis);
            }
            bufReader = new BufferedReader(inputStreamReader);
            String line = "";
            while (!TextUtils.isEmpty((line = bufReader.readLine()))) {
                // 只要长度>0就视为合法
                if (line.length() > 0) {
                    result.add(line);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(inputStreamReader);
            IOUtils.closeQuietly(bufReader);
            IOUtils.closeQuietly(fis);
        }
        return result;
    }

    /**
     * Like loadSearchSensitive, this has no bundled fallback, and a missing file returns an empty
     * list.
     */
    public final Vector loadCommentSensitive() {
        Vector result = new Vector();
        FileInputStream fis = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufReader = null;
        try {
            String adCSRFile = dataDir + "commentsensitive.dat";
            File file = new File(adCSRFile);
            if (!file.exists() || !file.isFile()) {
                return result;
            }
            fis = new FileInputStream(file);
            inputStreamReader = new InputStreamReader(fis);
            bufReader = new BufferedReader(inputStreamReader);
            String line = "";
            while (!TextUtils.isEmpty((line = bufReader.readLine()))) {
                // 只要长度>0就视为合法
                if (line.length() > 0) {
                    result.add(line);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(inputStreamReader);
            IOUtils.closeQuietly(bufReader);
            IOUtils.closeQuietly(fis);
        }
        return result;
    }

    /**
     * Lines have the form "domain##selector"; selectors for the same domain are joined with commas
     * in file order.
     */
    public final HashMap loadHideCssRules() {
        HashMap result = new HashMap();
        FileInputStream fis = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufReader = null;
        try {
            String hideCssRulesFile = dataDir + "adclearcssrules.dat";
            File file = new File(hideCssRulesFile);
            if (!file.exists() || !file.isFile()) {
                inputStreamReader = new InputStreamReader(context.getResources().openRawResource(RawRes.adclearcssrules));
            } else {
                fis = new FileInputStream(file);
                inputStreamReader = new InputStreamReader(fis);
            }

            bufReader = new BufferedReader(inputStreamReader);
            String line = "";
            while (!TextUtils.isEmpty((line = bufReader.readLine()))) {
                // 只要长度>2就视为合法
                if (line.length() > 2) {
                    // A line with no "##", or with more than one, does not split into two parts
                    // and is skipped. A line ending in "##" also yields one part because trailing
                    // empty strings are dropped, so spl[1] is never empty at the charAt below.
                    String[] spl = line.split("##");
                    if (spl.length == 2) {
                        // Selector parts that start with '$' are skipped.
                        if (spl[1].charAt(0) == '$') continue;
                        // Example: "a.com##.ad" followed by "a.com###banner" leaves ".ad,#banner"
                        // stored under "a.com".
                        String selectors = (String) result.get(spl[0]);
                        if (selectors == null) {
                            // 第一个
                            selectors = spl[1];
                            result.put(spl[0], selectors);
                        } else {
                            // 第 2~n 个
                            result.put(spl[0], new StringBuilder().append(selectors).append(",").append(spl[1]).toString());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(inputStreamReader);
            IOUtils.closeQuietly(bufReader);
            IOUtils.closeQuietly(fis);
        }
        return result;
    }

    /**
     * Records are keyed by host; when two share a host, the later one in the list wins.
     */
    public final HashMap loadMarkAds() {
        HashMap result = new HashMap(8);
        try {
            final List<AdblockMarkAd> all = ServiceLocator.getInstance().getDatabase().listAdblockMarkAds();
            for (AdblockMarkAd markAd : all) {
                result.put(markAd.getHost(), markAd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The list is cleared before the database read, so if that read throws, the whitelist stays
     * empty until the next reload.
     */
    public final void loadWhitelist() {
        try {
            whitelist.clear();
            whitelist.addAll(BrowserDatabase.getInstance().getAdblockWhitelist());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
