package suggest;

import com.tellalin.metabrowser.searchinput.suggestion.SuggestionItem;

import java.util.List;

/**
 * Receives a batch of suggestions for a keyword, on the main thread.
 */
public interface SuggestionCallback {
    void onSuggestionsLoaded(String keyword, List<SuggestionItem> value);
}
