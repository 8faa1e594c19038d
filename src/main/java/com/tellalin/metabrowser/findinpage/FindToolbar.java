package com.tellalin.metabrowser.findinpage;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;

import app.findinpage.FindToolbarObserver;
import app.resources2.ResourceIds;
import app.tab.Tab;
import listener.FindListener;

/**
 * The find-in-page bar (root of the find_toolbar_stub layout): a FindQuery field, the "n/m"
 * match status, previous/next and close buttons. Typing searches the current tab's page;
 * next/previous move between matches.
 */
public class FindToolbar extends LinearLayout implements FindListener {
    private TabModelSelector tabModelSelector;
    private FindToolbarObserver observer;
    private FindQuery findQuery;
    private TextView findStatus;
    private Tab searchedTab;

    public FindToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findQuery = findViewById(ResourceIds.find_query);
        findStatus = findViewById(ResourceIds.find_status);
        findQuery.setFindToolbar(this);
        findQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                findAll(s.toString());
            }
        });
        findViewById(ResourceIds.find_next_button).setOnClickListener(v -> findInPage(true));
        findViewById(ResourceIds.find_prev_button).setOnClickListener(v -> findInPage(false));
        findViewById(ResourceIds.close_find_button).setOnClickListener(v -> dismiss());
    }

    public void setTabModelSelector(TabModelSelector tabModelSelector) {
        this.tabModelSelector = tabModelSelector;
    }

    public void setActionModeCallbackForTextEdit(ActionMode.Callback callback) {
        if (callback != null) findQuery.setCustomSelectionActionModeCallback(callback);
    }

    public void setObserver(FindToolbarObserver observer) {
        this.observer = observer;
    }

    /**
     * Shows the bar with the keyboard on the query field.
     */
    public void activate() {
        setVisibility(View.VISIBLE);
        findQuery.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(findQuery, InputMethodManager.SHOW_IMPLICIT);
        if (observer != null) observer.onToolbarShown();
        if (!TextUtils.isEmpty(findQuery.getText())) findAll(findQuery.getText().toString());
    }

    private Tab currentTab() {
        return tabModelSelector != null ? tabModelSelector.getCurrentTab() : null;
    }

    private WebView pageView(Tab tab) {
        View view = tab != null ? tab.getTabView() : null;
        return view instanceof WebView ? (WebView) view : null;
    }

    private void findAll(String query) {
        Tab tab = currentTab();
        WebView webView = pageView(tab);
        if (webView == null) return;
        searchedTab = tab;
        tab.setNavigationDelegate(this);
        if (TextUtils.isEmpty(query)) {
            webView.clearMatches();
            findStatus.setText("");
        } else {
            webView.findAllAsync(query);
        }
    }

    /**
     * Moves to the next (forward) or previous match.
     */
    public void findInPage(boolean forward) {
        if (TextUtils.isEmpty(findQuery.getText())) return;
        Tab tab = currentTab();
        if (tab == null) return;
        if (tab != searchedTab) {
            findAll(findQuery.getText().toString());
            return;
        }
        tab.findNext(forward);
    }

    /**
     * Hides the bar and the keyboard and clears the highlighted matches.
     */
    public void dismiss() {
        WebView webView = pageView(searchedTab);
        if (webView != null) webView.clearMatches();
        if (searchedTab != null) searchedTab.setNavigationDelegate(null);
        searchedTab = null;
        findStatus.setText("");
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(findQuery.getWindowToken(), 0);
        setVisibility(View.GONE);
        if (observer != null) observer.onToolbarHidden();
    }

    @Override
    public void onFindResultReceived(int activeMatch, int matchCount, boolean isDone) {
        findStatus.setText((matchCount == 0 ? 0 : activeMatch + 1) + "/" + matchCount);
    }
}
