/*
 * Stand-in for the native library libadblock, which com.tellalin.browser.adblock.AdblockEngine
 * loads with System.loadLibrary("adblock") and which cannot be had. Written from its two native
 * calls:
 *   static native boolean init(Context context, String rulesPath, String exceptionRulesPath);
 *   static native boolean matches(String hostname, String url);
 * init reads the rules file and the exception file (Adblock Plus filter lines, as in the raw
 * resource adblockrules); matches tells whether a request to url, made by a page on hostname,
 * hits a blocking rule and no exception rule.
 *
 * Filter syntax understood: "!" comment and "[...]" header lines; "@@" exception rules (every
 * line of the exception file is an exception rule, with or without "@@"); "||" domain anchor;
 * "|" start and end anchors; "*" wildcard; "^" separator; options after "$":
 * third-party / ~third-party, domain=a.com|~b.com, match-case; other options are ignored.
 * Element-hiding lines ("##", "#@#", "#?#") and /regex/ rules are skipped.
 *
 * Plain C (C99) and JNI only. Build:
 *   gcc -shared -fPIC -O2 -std=c99 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
 *       -o libadblock.so adblock.c
 */
#include <jni.h>
#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    char *name;
    int negated;
} domain_t;

typedef struct {
    char *pattern;     /* lower-cased unless match_case */
    int domain_anchor; /* "||" */
    int start_anchor;  /* leading "|" */
    int end_anchor;    /* trailing "|" */
    int match_case;
    int party;         /* 0 any, 1 third-party only, -1 first-party only */
    domain_t *domains;
    int ndomains;
} rule_t;

typedef struct {
    rule_t *items;
    size_t count;
    size_t cap;
} rule_list_t;

static rule_list_t block_rules;
static rule_list_t exception_rules;

static char *dup_range(const char *s, size_t n) {
    char *r = (char *) malloc(n + 1);
    if (r) {
        memcpy(r, s, n);
        r[n] = '\0';
    }
    return r;
}

static void lower_in_place(char *s) {
    for (; *s; s++) *s = (char) tolower((unsigned char) *s);
}

static void free_list(rule_list_t *list) {
    size_t i;
    int d;
    for (i = 0; i < list->count; i++) {
        free(list->items[i].pattern);
        for (d = 0; d < list->items[i].ndomains; d++) free(list->items[i].domains[d].name);
        free(list->items[i].domains);
    }
    free(list->items);
    list->items = NULL;
    list->count = list->cap = 0;
}

static void add_rule(rule_list_t *list, rule_t *rule) {
    if (list->count == list->cap) {
        size_t cap = list->cap ? list->cap * 2 : 64;
        rule_t *items = (rule_t *) realloc(list->items, cap * sizeof(rule_t));
        if (!items) return;
        list->items = items;
        list->cap = cap;
    }
    list->items[list->count++] = *rule;
}

/* Parses "a.com|~b.com" into rule->domains. */
static void parse_domains(rule_t *rule, const char *s, size_t n) {
    size_t i = 0;
    while (i < n) {
        size_t j = i;
        while (j < n && s[j] != '|') j++;
        if (j > i) {
            int negated = s[i] == '~';
            size_t start = i + (negated ? 1 : 0);
            if (j > start) {
                domain_t *ds = (domain_t *) realloc(rule->domains, (rule->ndomains + 1) * sizeof(domain_t));
                if (!ds) return;
                rule->domains = ds;
                ds[rule->ndomains].name = dup_range(s + start, j - start);
                lower_in_place(ds[rule->ndomains].name);
                ds[rule->ndomains].negated = negated;
                rule->ndomains++;
            }
        }
        i = j + 1;
    }
}

static void parse_options(rule_t *rule, const char *s) {
    while (*s) {
        const char *e = strchr(s, ',');
        size_t n = e ? (size_t) (e - s) : strlen(s);
        if ((n == 11 && strncmp(s, "third-party", n) == 0) || (n == 2 && strncmp(s, "3p", n) == 0)) {
            rule->party = 1;
        } else if ((n == 12 && strncmp(s, "~third-party", n) == 0) || (n == 11 && strncmp(s, "first-party", n) == 0)
                   || (n == 2 && strncmp(s, "1p", n) == 0)) {
            rule->party = -1;
        } else if (n > 7 && strncmp(s, "domain=", 7) == 0) {
            parse_domains(rule, s + 7, n - 7);
        } else if (n == 10 && strncmp(s, "match-case", n) == 0) {
            rule->match_case = 1;
        }
        if (!e) break;
        s = e + 1;
    }
}

/* Parses one trimmed filter line into the block or exception list. */
static void parse_line(char *line, int force_exception) {
    int exception = force_exception;
    char *p = line;
    char *opts;
    size_t len;
    rule_t rule;

    if (*p == '\0' || *p == '!' || *p == '[') return;
    if (strstr(p, "##") || strstr(p, "#@#") || strstr(p, "#?#")) return;
    if (strncmp(p, "@@", 2) == 0) {
        exception = 1;
        p += 2;
    }
    memset(&rule, 0, sizeof(rule));
    opts = strrchr(p, '$');
    if (opts) {
        *opts = '\0';
        parse_options(&rule, opts + 1);
    }
    len = strlen(p);
    if (len > 1 && p[0] == '/' && p[len - 1] == '/') {
        free(rule.domains); /* regex rule: not supported */
        return;
    }
    if (strncmp(p, "||", 2) == 0) {
        rule.domain_anchor = 1;
        p += 2;
    } else if (*p == '|') {
        rule.start_anchor = 1;
        p++;
    }
    len = strlen(p);
    if (len > 0 && p[len - 1] == '|') {
        rule.end_anchor = 1;
        p[--len] = '\0';
    }
    if (len == 0 && rule.ndomains == 0) {
        free(rule.domains); /* would match everything */
        return;
    }
    rule.pattern = dup_range(p, len);
    if (!rule.pattern) {
        free(rule.domains);
        return;
    }
    if (!rule.match_case) lower_in_place(rule.pattern);
    add_rule(exception ? &exception_rules : &block_rules, &rule);
}

/* Reads a filter file line by line; returns 0 when it cannot be opened. */
static int load_file(const char *path, int force_exception) {
    FILE *f;
    char *buf;
    size_t cap = 1024, len = 0;
    int c;

    if (!path || !*path) return 0;
    f = fopen(path, "r");
    if (!f) return 0;
    buf = (char *) malloc(cap);
    if (!buf) {
        fclose(f);
        return 0;
    }
    do {
        c = fgetc(f);
        if (c == '\n' || c == EOF) {
            char *s = buf, *e;
            buf[len] = '\0';
            while (*s && isspace((unsigned char) *s)) s++;
            e = s + strlen(s);
            while (e > s && isspace((unsigned char) e[-1])) *--e = '\0';
            parse_line(s, force_exception);
            len = 0;
        } else {
            if (len + 1 >= cap) {
                char *nb = (char *) realloc(buf, cap * 2);
                if (!nb) break;
                buf = nb;
                cap *= 2;
            }
            buf[len++] = (char) c;
        }
    } while (c != EOF);
    free(buf);
    fclose(f);
    return 1;
}

static int is_separator(char c) {
    unsigned char u = (unsigned char) c;
    return !(isalnum(u) || c == '_' || c == '-' || c == '.' || c == '%');
}

/* Matches pattern p against s from s's start; "*" any run, "^" a separator or the end. */
static int glob_at(const char *p, const char *s, int end_anchor) {
    for (;;) {
        char c = *p;
        if (c == '\0') return end_anchor ? *s == '\0' : 1;
        if (c == '*') {
            while (*p == '*') p++;
            if (*p == '\0') return 1;
            for (;; s++) {
                if (glob_at(p, s, end_anchor)) return 1;
                if (*s == '\0') return 0;
            }
        }
        if (c == '^') {
            if (*s == '\0') {
                p++;
                continue;
            }
            if (!is_separator(*s)) return 0;
        } else if (*s == '\0' || *s != c) {
            return 0;
        }
        p++;
        s++;
    }
}

/* Finds the host part of url: start offset and length. */
static void url_host(const char *url, size_t *start, size_t *len) {
    const char *h = strstr(url, "://");
    const char *e;
    const char *at;
    h = h ? h + 3 : url;
    e = h;
    while (*e && *e != '/' && *e != '?' && *e != '#') e++;
    at = h;
    while (at < e && *at != '@') at++;
    if (at < e) h = at + 1;
    *start = (size_t) (h - url);
    e = h;
    while (*e && *e != '/' && *e != '?' && *e != '#' && *e != ':') e++;
    *len = (size_t) (e - h);
}

static int pattern_matches(const rule_t *rule, const char *url, size_t host_start, size_t host_len) {
    size_t i, n = strlen(url);
    if (rule->start_anchor) return glob_at(rule->pattern, url, rule->end_anchor);
    if (rule->domain_anchor) {
        for (i = host_start; i < host_start + host_len; i++) {
            if ((i == host_start || url[i - 1] == '.') && glob_at(rule->pattern, url + i, rule->end_anchor)) return 1;
        }
        return 0;
    }
    for (i = 0; i <= n; i++) {
        if (glob_at(rule->pattern, url + i, rule->end_anchor)) return 1;
    }
    return 0;
}

/* host equals domain or is a subdomain of it. */
static int host_in_domain(const char *host, size_t host_len, const char *domain) {
    size_t dl = strlen(domain);
    if (host_len < dl) return 0;
    if (strncmp(host + host_len - dl, domain, dl) != 0) return 0;
    return host_len == dl || host[host_len - dl - 1] == '.';
}

/* Start of the last two labels ("a.b.example.com" -> "example.com"). */
static const char *base_domain(const char *host, size_t len, size_t *base_len) {
    size_t i = len;
    int dots = 0;
    while (i > 0) {
        if (host[i - 1] == '.' && ++dots == 2) break;
        i--;
    }
    *base_len = len - i;
    return host + i;
}

static int options_match(const rule_t *rule, const char *req_host, size_t req_len, const char *page_host) {
    size_t page_len = strlen(page_host);
    if (rule->party != 0) {
        size_t rb_len, pb_len;
        const char *rb = base_domain(req_host, req_len, &rb_len);
        const char *pb = base_domain(page_host, page_len, &pb_len);
        int third = page_len == 0 || rb_len != pb_len || strncmp(rb, pb, rb_len) != 0;
        if ((rule->party == 1) != third) return 0;
    }
    if (rule->ndomains > 0) {
        int d, has_include = 0, included = 0;
        for (d = 0; d < rule->ndomains; d++) {
            int in = host_in_domain(page_host, page_len, rule->domains[d].name);
            if (rule->domains[d].negated) {
                if (in) return 0;
            } else {
                has_include = 1;
                if (in) included = 1;
            }
        }
        if (has_include && !included) return 0;
    }
    return 1;
}

static int list_matches(const rule_list_t *list, const char *url, const char *url_lc,
                        size_t host_start, size_t host_len, const char *page_host) {
    size_t i;
    for (i = 0; i < list->count; i++) {
        const rule_t *rule = &list->items[i];
        const char *u = rule->match_case ? url : url_lc;
        if (pattern_matches(rule, u, host_start, host_len)
            && options_match(rule, url_lc + host_start, host_len, page_host)) {
            return 1;
        }
    }
    return 0;
}

static int should_block(const char *page_host_in, const char *url) {
    char *url_lc, *page_host;
    size_t host_start, host_len;
    int blocked = 0;

    if (!url || !*url) return 0;
    url_lc = dup_range(url, strlen(url));
    page_host = dup_range(page_host_in ? page_host_in : "", page_host_in ? strlen(page_host_in) : 0);
    if (url_lc && page_host) {
        lower_in_place(url_lc);
        lower_in_place(page_host);
        url_host(url_lc, &host_start, &host_len);
        blocked = list_matches(&block_rules, url, url_lc, host_start, host_len, page_host)
                  && !list_matches(&exception_rules, url, url_lc, host_start, host_len, page_host);
    }
    free(url_lc);
    free(page_host);
    return blocked;
}

JNIEXPORT jboolean JNICALL
Java_com_tellalin_browser_adblock_AdblockEngine_init(JNIEnv *env, jclass clazz, jobject context,
                                                     jstring rulesPath, jstring exceptionRulesPath) {
    const char *rules = rulesPath ? (*env)->GetStringUTFChars(env, rulesPath, NULL) : NULL;
    const char *exceptions = exceptionRulesPath ? (*env)->GetStringUTFChars(env, exceptionRulesPath, NULL) : NULL;
    int ok;
    (void) clazz;
    (void) context;

    free_list(&block_rules);
    free_list(&exception_rules);
    ok = load_file(rules, 0);
    load_file(exceptions, 1);

    if (rules) (*env)->ReleaseStringUTFChars(env, rulesPath, rules);
    if (exceptions) (*env)->ReleaseStringUTFChars(env, exceptionRulesPath, exceptions);
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_tellalin_browser_adblock_AdblockEngine_matches(JNIEnv *env, jclass clazz, jstring hostname, jstring url) {
    const char *host = hostname ? (*env)->GetStringUTFChars(env, hostname, NULL) : NULL;
    const char *u = url ? (*env)->GetStringUTFChars(env, url, NULL) : NULL;
    int blocked;
    (void) clazz;

    blocked = should_block(host, u);

    if (host) (*env)->ReleaseStringUTFChars(env, hostname, host);
    if (u) (*env)->ReleaseStringUTFChars(env, url, u);
    return blocked ? JNI_TRUE : JNI_FALSE;
}
