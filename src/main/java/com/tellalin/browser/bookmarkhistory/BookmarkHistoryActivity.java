/*
 * Screen with two tabs, bookmarks at position 0 and history at 1, that share one search field and
 * one bottom bar. onCreate finds the views, wires search and then builds the pager; the text
 * watcher reads the adapter that setupViewPager creates afterwards. The adapter remembers the page
 * currently shown, and the watcher forwards each text change to that fragment. A page change swaps
 * the bottom-bar layouts and drops search focus. Back presses and activity results reach the
 * bookmark fragment by scanning the fragment manager.
 */
package com.tellalin.browser.bookmarkhistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.bookmark.StringResources;
import app.bookmark.UiDrawableIds;
import app.bookmark.ViewIds;
import app.core.ServiceLocator;

import com.tellalin.browser.bookmarkhistory.bookmark.BookmarkFragment;
import com.tellalin.browser.bookmarkhistory.history.HistoryFragment;
import com.tellalin.commontools.utils.KeyboardUtils;
import com.tellalin.commonview.base.BaseSwipeBackActivity;
import com.tellalin.commonview.viewpager.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import base.BaseFragment;

import java.util.List;

public class BookmarkHistoryActivity extends BaseSwipeBackActivity
        implements ViewPager.OnPageChangeListener {

    public AppCompatTextView titleView;
    public AppCompatImageView doneButton;
    public View bottomBar;
    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;

    public View editLayout;
    public View normalLayout;
    public View historyNormalLayout;

    public Button deleteButton;
    public Button cancelButton;

    public Button leftButton;
    public Button editButton;

    public LinearLayout searchBarLayout;
    public AppCompatImageView searchIcon;
    public AppCompatImageView searchBack;
    public AppCompatEditText searchInput;
    public AppCompatImageView searchClear;

    public BookmarkPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return app.bookmark.LayoutRes.activity_bookmark_history;
    }

    private void setupSearch() {
        // Every focus change first empties the field, which fires the text watcher below. Gaining
        // focus hides the bottom bar and search icon and opens the keyboard; losing focus restores
        // them and closes the keyboard.
        searchInput.setOnFocusChangeListener((v, hasFocus) -> {
            searchInput.setText("");
            if (hasFocus) {
                bottomBar.setVisibility(View.GONE);
                searchIcon.setVisibility(View.GONE);
                searchBack.setVisibility(View.VISIBLE);
                searchClear.setVisibility(View.VISIBLE);
                KeyboardUtils.showKeyboard(searchInput);
            } else {
                bottomBar.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(View.VISIBLE);
                searchBack.setVisibility(View.GONE);
                searchClear.setVisibility(View.GONE);
                KeyboardUtils.hideKeyboard(searchInput);
            }
        });
        // 文本变化时搜索
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Null until the adapter has reported a primary page, in which case the change is
                // ignored.
                BaseFragment fragment = pagerAdapter.getPrimaryItem();
                if (fragment == null) {
                    return;
                }
                // Mode trace: when the field gains focus, the text is cleared while it is focused,
                // so the keyword is empty and the mode is 2. Typing "news" while focused gives
                // mode 0. The clear that runs on losing focus happens without focus, giving mode
                // 1.
                int searchMode;
                boolean showed = searchInput.hasFocus();
                String keyword = searchInput.getText().toString();
                if (showed) {
                    searchMode = TextUtils.isEmpty(keyword) ? 2 : 0;
                } else {
                    searchMode = 1;
                }
                // Only the bookmark page receives the mode; history filtering uses just the
                // keyword.
                if (fragment instanceof BookmarkFragment) {
                    ((BookmarkFragment) fragment).search(keyword, searchMode);
                } else if (fragment instanceof HistoryFragment) {
                    ((HistoryFragment) fragment).filterHistory(keyword);
                }
            }
        });
        // Any editor action calls hideKeyboard and consumes the event by returning true; searching
        // has already happened on each text change.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            hideKeyboard();
            return true;
        });
        // Dropping focus makes the focus listener leave search mode and empty the query.
        searchBack.setOnClickListener(v -> searchInput.clearFocus());
        searchClear.setOnClickListener(v -> searchInput.setText(""));
        // Tapping the title closes the screen.
        titleView.setOnClickListener(v -> finish());
    }

    /**
     * The edit and normal layouts are looked up inside the bottom bar, while the history layout
     * and search views are looked up across the whole activity. The done button is hidden here.
     */
    private void initViews() {
        titleView = findViewById(ViewIds.title);
        doneButton = findViewById(ViewIds.done);
        tabLayout = findViewById(ViewIds.tablayout);
        viewPager = findViewById(ViewIds.viewpager);
        bottomBar = findViewById(ViewIds.bottombar);

        editLayout = bottomBar.findViewById(ViewIds.bookmark_edit_layout);
        deleteButton = editLayout.findViewById(ViewIds.delete);
        cancelButton = editLayout.findViewById(ViewIds.cancel);

        normalLayout = bottomBar.findViewById(ViewIds.bookmark_normal_layout);
        leftButton = normalLayout.findViewById(ViewIds.left_button);
        editButton = normalLayout.findViewById(ViewIds.edit);

        historyNormalLayout = findViewById(ViewIds.history_normal_layout);

        searchBarLayout = findViewById(ViewIds.search_bar_layout);
        searchIcon = findViewById(ViewIds.search_icon);
        searchBack = findViewById(ViewIds.search_back);
        searchInput = findViewById(ViewIds.search_input);
        searchClear = findViewById(ViewIds.search_clear);

        doneButton.setVisibility(View.GONE);
        doneButton.setImageResource(UiDrawableIds.ic_toolbar_more);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        setupSearch();
        setupViewPager();

        Intent intent = getIntent();
        // The "index" extra picks the opening tab: 0 for bookmarks (the default) or 1 for history.
        int index = intent.getIntExtra("index", 0);
        viewPager.setCurrentItem(index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the page listener that setupViewPager added.
        viewPager.removeOnPageChangeListener(this);
    }

    public final void setupViewPager() {
        // The flag handed to both fragments is the night-mode value from settings.
        boolean showHistory = ServiceLocator.getInstance().getSettings().isNightMode();
        pagerAdapter = new BookmarkPagerAdapter(
                getApplicationContext(), getSupportFragmentManager(), showHistory);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // The bookmark tab shows its normal bar, hides the edit bar, and resets the delete button
        // to enabled with its default label. The history tab shows only its own bar.
        if (position == 0) {
            normalLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
            historyNormalLayout.setVisibility(View.GONE);

            deleteButton.setEnabled(true);
            deleteButton.setText(StringResources.delete);
        } else {
            normalLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
            historyNormalLayout.setVisibility(View.VISIBLE);

        }
        // If the field had focus, clearing it empties the query through the focus listener.
        searchInput.clearFocus();
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    /**
     * Locks or unlocks tab switching by both swipe and tap. The tab views are reached as children
     * of TabLayout's first child, which is cast to LinearLayout. Any exception in that step is
     * only logged, and the swipe and TabLayout enabled states stay changed.
     */
    public void setTabsEnabled(boolean enabled) {
        viewPager.setCanScroll(enabled);
        tabLayout.setEnabled(enabled);
        try {
            LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);
                if (tabView != null) {
                    tabView.setEnabled(enabled);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fixed two-page adapter. It passes its flag to each fragment it creates, and setPrimaryItem
     * records the shown page for the search watcher.
     */
    public static class BookmarkPagerAdapter extends FragmentPagerAdapter {

        public final Context context;
        public BaseFragment primaryItem;
        public boolean showHistory;

        public BookmarkPagerAdapter(Context context, FragmentManager fm, boolean show) {
            super(fm);
            this.context = context;
            this.showHistory = show;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return context.getString(StringResources.bookmark);
            } else {
                return context.getString(StringResources.history);
            }
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The cast requires every page fragment to be a BaseFragment.
            primaryItem = (BaseFragment)object;
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public Fragment getItem(int index) {
            if (index == 0) {
                return BookmarkFragment.newInstance(showHistory);
            } else {
                return HistoryFragment.newInstance(showHistory);
            }
        }

        public BaseFragment getPrimaryItem() {
            return primaryItem;
        }
    }

    /**
     * Returns the first BookmarkFragment attached to the support fragment manager, or null when
     * none is found or the lookup throws.
     */
    public final BookmarkFragment findBookmarkFragment() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            List<Fragment> fragments = fm.getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof BookmarkFragment) {
                        return (BookmarkFragment) fragment;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request codes 1 and 3 refresh the bookmark list, by
        // reloading its current folder.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode != 1 && requestCode != 3) {
            return;
        }
        try {
            BookmarkFragment fragment = findBookmarkFragment();
            if (fragment != null) {
                fragment.reloadCurrentFolder();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On the bookmark tab, back first leaves edit mode, then climbs one folder level, and closes
     * the screen only at the root folder. On the history tab, or when no bookmark fragment is
     * found, back behaves normally.
     */
    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() == 0) {
            BookmarkFragment fragment = findBookmarkFragment();
            if (fragment != null) {
                if (fragment.isEditMode()) {
                    fragment.setEditMode(false);
                    return;
                } else if (fragment.isRootFolder()) {
                    super.onBackPressed();
                } else {
                    fragment.navigateUp();
                }
                return;
            }
        }
        super.onBackPressed();
    }
}
