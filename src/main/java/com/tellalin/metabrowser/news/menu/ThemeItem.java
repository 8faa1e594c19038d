package com.tellalin.metabrowser.news.menu;

/**
 * One colour swatch of the news detail menu's theme row: its background colour ("#rrggbb") and
 * whether it is the theme in use.
 */
public class ThemeItem {
    private final String bgColor;
    private final boolean selected;

    public ThemeItem(String bgColor, boolean selected) {
        this.bgColor = bgColor;
        this.selected = selected;
    }

    public String getBgColor() {
        return bgColor;
    }

    public boolean isSelected() {
        return selected;
    }
}
