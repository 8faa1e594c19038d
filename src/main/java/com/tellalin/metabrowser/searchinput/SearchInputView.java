/*
 * Implements the search input box: an edit field with a clear button, an operator button that
 * cancels or submits, a suggestion list, a history view and a bar of URL prefix buttons. Text
 * changes are debounced through a weak-reference Handler before DefaultSuggestionProvider is asked
 * for suggestions, and the results come back through onSuggestionsLoaded and are merged into the
 * list by item type. Every way of finishing input, whether the keyboard action, the operator
 * button, a history entry or a URL suggestion, funnels into submitSearch, which hands the text to
 * the InputCallback owner. The owner must call setupInput after construction and release when
 * done.
 */
package com.tellalin.metabrowser.searchinput;

import android.content.Context;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.browser.dataprovider.searchengine.SearchEngine;
import com.tellalin.commontools.utils.AssetUtils;
import com.tellalin.commontools.utils.HistoryUtils;
import com.tellalin.commontools.utils.ImageLoader;
import com.tellalin.commontools.utils.WeakHandler;
import com.tellalin.commonview.popupmenu.ListPopupMenu;
import com.tellalin.metabrowser.searchinput.history.SearchHistoryView;
import com.tellalin.metabrowser.searchinput.suggestion.SuggestionAdapter;
import com.tellalin.metabrowser.searchinput.suggestion.SuggestionItem;

import app.resources2.ColorRes;
import app.resources2.ResourceIds;
import app.resources2.LayoutRes;
import app.resources2.StringResources;

import suggest.DefaultSuggestionProvider;
import suggest.SuggestionCallback;
import suggest.SuggestionProvider;
import suggest.UrlSuggestion;

import java.util.List;

import app.core.ServiceLocator;
import app.searchengine.SearchEngineStore;
import app.settings.UiSettings;

public class SearchInputView extends RelativeLayout implements View.OnClickListener, SuggestionCallback {

    /**
     * Holds the view only weakly, so a delayed message cannot keep a detached view alive; each
     * message carries the keyword to fetch in obj.
     */
    public static class SuggestionHandler extends WeakHandler {
        public SuggestionHandler(SearchInputView view) {
            super(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SearchInputView view = (SearchInputView) getRef().get();
            if (view != null) {
                String keyword = (String) msg.obj;
                view.fetchSuggestions(keyword);
            }
        }
    }

    public interface InputCallback {
        void onSubmit(String keyword);

        void onCancel();
    }

    public final Context context;
    public final UiSettings engineProvider;
    /**
     * Messages with what 0 are the pending suggestion fetches; removing them cancels the debounce.
     */
    public final SuggestionHandler suggestionHandler = new SuggestionHandler(this);
    public AppCompatEditText editText;
    public AppCompatImageView operatorButton;
    public View clearButton;
    public SearchHistoryView historyView;
    public InputCallback callback;
    public UrlInputHelperView urlHelper;
    public String currentEngineName;
    public ImageView searchIcon;
    public ListPopupMenu popupMenu;
    public RecyclerView suggestionList;
    public SuggestionAdapter suggestionAdapter;
    public SuggestionProvider suggestionProvider;

    /**
     * Set just before setupInput writes text into the field, so the resulting text change skips
     * one suggestion fetch; it is cleared on the next non-empty change.
     */
    public boolean suppressSuggest = false;

    public SearchInputView(Context context) {
        this(context, null);
    }

    public SearchInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        setClickable(true);
        LayoutInflater.from(context).inflate(LayoutRes.view_search_input, this);

        this.context = context;
        this.engineProvider = ServiceLocator.getInstance().getSettings();

        setBackgroundResource(ColorRes.color_normal_content_background);
        findViews();
        bindListeners();
        initSuggestionList();
        initSuggestionProvider();
    }

    @Override
    public void onSuggestionsLoaded(String keyword, List<SuggestionItem> value) {
        // The adapter's keyword is updated even when the result is empty and nothing is added.
        suggestionAdapter.setKeyword(keyword);
        if (value.isEmpty()) {
            return;
        }
        List<SuggestionItem> data = suggestionAdapter.getData();
        if (data.isEmpty()) {
            suggestionAdapter.addData(value);
        } else {
            // Only the first item's type is checked, so each batch is placed as one block.
            int itemType = value.get(0).getItemType();
            int insertIndex = findInsertIndex(data, itemType);
            suggestionAdapter.addData(insertIndex, value);
        }
        suggestionList.scrollToPosition(0);
    }

    @Override
    public void onClick(View v) {
        if (v == operatorButton) {
            onOperatorClick();
        } else if (v == clearButton) {
            editText.getEditableText().clear();
        }
    }

    /**
     * Drops any queued debounce message and cancels a fetch the provider already has in flight.
     */
    public void cancelSuggestions() {
        suggestionHandler.removeMessages(0);
        suggestionProvider.cancel();
    }

    public void clearSuggestions() {
        if (historyView != null) {
            historyView.exitEditMode();
        }
        if (suggestionAdapter != null) {
            suggestionAdapter.setNewData(null);
            suggestionList.setVisibility(GONE);
        }
    }

    /**
     * Pending work is cancelled and old rows are cleared before the new fetch, so results for an
     * earlier keyword are not mixed in.
     */
    public void fetchSuggestions(String keyword) {
        cancelSuggestions();
        suggestionAdapter.setNewData(null);
        suggestionProvider.fetch(keyword, this);
    }

    public final void bindListeners() {
        clearButton.setOnClickListener(this);
        operatorButton.setOnClickListener(this);
        urlHelper.setOnClickListener(view -> {

            CharSequence text = ((TextView) view).getText();
            Editable editable = editText.getEditableText();

            int selectionStart = editText.getSelectionStart();
            int selectionEnd = editText.getSelectionEnd();

            int selectionLength = selectionEnd - selectionStart;

            if (selectionLength <= 0) {
                editable.insert(selectionStart, text);
            } else if (selectionLength < editable.length()) {
                editable.insert(selectionEnd, text);
                editable.delete(selectionStart, selectionEnd);
            } else {
                editable.clear();
                editable.append(text);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // The tag records the operator button's mode: 0 when the trimmed text is empty, so
                // the button cancels, and 1 otherwise, so it submits.
                String keyword = s.toString().trim();
                if (keyword.length() == 0) {
                    operatorButton.setImageLevel(0);
                    operatorButton.setTag(0);
                    clearButton.setVisibility(View.GONE);
                    suggestionList.setVisibility(GONE);
                    cancelSuggestions();
                } else {
                    operatorButton.setImageLevel(1);
                    operatorButton.setTag(1);
                    clearButton.setVisibility(View.VISIBLE);
                    suggestionList.setVisibility(VISIBLE);
                    if (suppressSuggest) {
                        suppressSuggest = false;
                        return;
                    }
                    // Debounce: each change replaces the queued message, so typing "a" then "ab"
                    // within 500 ms fetches only "ab", 500 ms after the last change.
                    suggestionHandler.removeMessages(0);
                    Message message = suggestionHandler.obtainMessage(0, keyword);
                    suggestionHandler.sendMessageDelayed(message, 500);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Typed text wins; otherwise the hint is used as the query unless it is empty or is
            // the default search hint, in which case an empty string is submitted and the owner
            // ignores it.
            String trim = editText.getHint().toString().trim();
            String trim2 = editText.getEditableText().toString().trim();
            if (!TextUtils.isEmpty(trim2)) {
                trim = trim2;
            } else if (TextUtils.isEmpty(trim) || trim.equals(context.getString(StringResources.hint_search_title))) {
                trim = "";
            }
            submitSearch(trim);
            return true;
        });
        historyView.setOnSearchHistoryListener(this::submitSearch);
    }

    public final void dismissInput() {
        hideKeyboard();
        if (callback != null) {
            callback.onCancel();
        }
    }

    public final void dismissPopupMenu() {
        if (popupMenu != null) {
            popupMenu.dismiss();
        }
    }

    /**
     * Returns the first index whose type is lower than itemType, keeping the list sorted by
     * descending type: with types [3, 3, 1] a type 2 batch goes in at 2, and with [3, 1] a type 1
     * batch goes at the end, after items of equal type.
     */
    public final int findInsertIndex(List<SuggestionItem> data, int itemType) {
        int i = 0;
        for (int size = data.size(); i < size; i++) {
            if (itemType > data.get(i).getItemType()) {
                return i;
            }
        }
        return i;
    }

    public final void findViews() {
        urlHelper = findViewById(ResourceIds.url_input_helper);
        editText = findViewById(ResourceIds.edittext);
        clearButton = findViewById(ResourceIds.url_input_clear);
        operatorButton = findViewById(ResourceIds.search_operator);
        suggestionList = findViewById(ResourceIds.recycler_view);
        historyView = findViewById(ResourceIds.history_search);
        searchIcon = findViewById(ResourceIds.search_icon);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void hideSuggestions() {
        suggestionList.setVisibility(GONE);
    }

    public final void initSuggestionList() {
        suggestionAdapter = new SuggestionAdapter(null);
        suggestionList.setLayoutManager(new LinearLayoutManager(context));
        suggestionList.setHasFixedSize(true);
        suggestionList.setAdapter(suggestionAdapter);
        // Only URL suggestions act on a click; the preferred URL is submitted when the suggestion
        // is marked preferred, and the raw URL otherwise.
        suggestionAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            try {
                List<SuggestionItem> list = suggestionAdapter.getData();
                if (i < list.size()) {
                    SuggestionItem item = list.get(i);
                    int itemType = item.getItemType();
                    if (itemType == SuggestionItem.SUGGESTION_URL) {
                        UrlSuggestion suggestion = item.getUrlSuggestionItem();
                        submitSearch(suggestion.isPreferred() ? suggestion.getPreferredUrl() : suggestion.getUrl());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void initSuggestionProvider() {
        this.suggestionProvider = new DefaultSuggestionProvider();
    }

    public final void onOperatorClick() {
        // Reads the mode that afterTextChanged stored in the tag: 0 dismisses input through the
        // callback's onCancel, and any other value submits the trimmed text.
        int status = ((Integer) operatorButton.getTag()).intValue();
        if (status == 0) {
            dismissInput();
        } else {
            submitSearch(editText.getEditableText().toString().trim());
        }
    }

    /**
     * Updates whether the history section is shown, then asks HistoryUtils to refresh.
     */
    public void refreshHistory(String keyword, int fromType) {
        if (historyView != null) {
            historyView.updateVisibility();
        }
        HistoryUtils.refresh(context);
    }

    /**
     * The callback is dropped before pending suggestion work is cancelled, so nothing reaches the
     * owner after it is released.
     */
    public void release() {
        callback = null;
        cancelSuggestions();
    }

    public void setCallback(InputCallback callback) {
        this.callback = callback;
    }

    public void setInputHelperVisible(boolean visible) {
        urlHelper.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Empty keywords leave the field blank; with fromType 1 the keywords become only the hint;
     * otherwise text such as a search result URL is reduced by SearchKeywordParser, placed in the
     * field without triggering a fetch, and fully selected so typing replaces it.
     */
    public void setupInput(String keywords, int fromType) {
        if (TextUtils.isEmpty(keywords)) {
            this.editText.setText(null);
            this.clearButton.setVisibility(View.GONE);
        } else if (fromType == 1) {
            this.editText.setHint(keywords);
            this.editText.setText(null);
            this.clearButton.setVisibility(View.GONE);
        } else {
            String ret = SearchKeywordParser.extractKeyword(keywords);
            suppressSuggest = true;
            this.editText.setText(ret);
            this.editText.selectAll();
        }
        this.editText.requestFocus();
        showKeyboard();
        updateSearchEngine();
    }

    private void setSearchEngineIcon(String searchIcon) {
        if (searchIcon != null) {
            if (searchIcon.startsWith("assets://")) {
                this.searchIcon.setImageBitmap(AssetUtils.loadBitmapFromAssets(context, searchIcon.substring(9)));
            } else if (searchIcon.startsWith("http")) {
                ImageLoader.loadUrl(context, searchIcon, this.searchIcon);
            }
        }
    }

    public final void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * The keyboard is hidden and the popup is dismissed even when no callback is set.
     */
    public void submitSearch(String keyword) {
        if (callback != null) {
            callback.onSubmit(keyword);
        }
        hideKeyboard();
        dismissPopupMenu();
    }

    /**
     * The icon is reloaded only when the settings' engine name differs from the cached name, and
     * the cache is updated only when the store knows that engine, so an unknown name leaves the
     * previous icon.
     */
    public final void updateSearchEngine() {
        String searchEngineName = engineProvider.getSearch();
        if (searchEngineName != null && !searchEngineName.equals(this.currentEngineName)) {
            SearchEngineStore searchEngineStore = ServiceLocator.getInstance().getHelper();
            SearchEngine searchEngine = searchEngineStore.getEngine(searchEngineName);
            if (searchEngine != null) {
                setSearchEngineIcon(searchEngine.getSearchIcon());
                this.currentEngineName = searchEngine.getName();
            }
        }
    }
}
