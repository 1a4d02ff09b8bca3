package com.torvelio.goworld.pagerbottomtabstrip;

/**
 * Adds the tabs of a bottom bar, in order, then builds it; the first tab starts selected.
 */
public class TabBuilder {

    private final PagerBottomTabStrip strip;

    TabBuilder(PagerBottomTabStrip strip) {
        this.strip = strip;
    }

    public TabBuilder addItem(int normalIcon, int selectedIcon, String text, int selectedColor) {
        strip.addTab(new TabItem(strip.getContext(), normalIcon, selectedIcon, text, selectedColor));
        return this;
    }

    public BottomTabNavigator build() {
        return strip.attach();
    }
}
