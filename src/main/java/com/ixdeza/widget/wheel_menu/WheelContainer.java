/*
 * Builds one RecyclerView per menu level, side by side in a row, each of equal width and with a
 * snap helper. initialMenu fills the first wheel, and fill cascades down so that each wheel gets
 * the sub entries of the entry selected in the wheel before it. When a wheel stops scrolling on a
 * new entry, every wheel after it is refilled. selectedIndex keeps the chosen position of each
 * wheel, and getSelectedMenuItems reads it back.
 */
package com.ixdeza.widget.wheel_menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdeza.widget.wheel_menu.wheel.MenuAdapter;
import com.ixdeza.widget.wheel_menu.wheel.MenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wheels side by side, one per menu level. Each wheel shows three rows and the middle one is the
 * selected entry; a wheel after the first lists the sub entries of the entry selected before it.
 */
public class WheelContainer extends LinearLayout {
    private final List<RecyclerView> wheels = new ArrayList<>();
    private final List<MenuAdapter> adapters = new ArrayList<>();
    /**
     * One position per wheel, sized by initialMenu; it starts empty, so getSelectedMenuItems
     * called before initialMenu returns an empty array.
     */
    private int[] selectedIndex = new int[0];
    /**
     * Preferred entry per wheel, matched by array position. Every fill reads it, including the
     * fills that scrolling triggers, so a refilled later wheel jumps back to its preferred entry
     * if that entry is among the new items.
     */
    private MenuItem<?>[] selectedMenu;

    public WheelContainer(Context context) {
        this(context, null);
    }

    public WheelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** The entries to show selected when the menu is next initialised. */
    public void setSelectedMenu(MenuItem<?>[] selectedMenu) {
        this.selectedMenu = selectedMenu;
    }

    public void initialMenu(int depth, ArrayList<MenuItem<?>> menuItems) {
        removeAllViews();
        wheels.clear();
        adapters.clear();
        selectedIndex = new int[depth];
        for (int i = 0; i < depth; i++) {
            final int column = i;
            RecyclerView wheel = new RecyclerView(getContext());
            wheel.setLayoutManager(new LinearLayoutManager(getContext()));
            MenuAdapter adapter = new MenuAdapter();
            wheel.setAdapter(adapter);
            new LinearSnapHelper().attachToRecyclerView(wheel);
            wheel.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Only the settled position counts, and the first fully visible item is taken
                    // as the selection. A negative result (no item fully visible) or an unchanged
                    // index is ignored, so settling on the same entry does not refill the later
                    // wheels.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                    int top = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (top < 0 || top == selectedIndex[column]) return;
                    selectedIndex[column] = top;
                    if (column + 1 < wheels.size()) fill(column + 1, subItemsOf(adapters.get(column).getItem(top)));
                }
            });
            // Before the first layout the height is 0; onSizeChanged sets it later.
            if (getHeight() > 0) adapter.setItemHeight(getHeight());
            addView(wheel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            wheels.add(wheel);
            adapters.add(adapter);
        }
        if (depth > 0) fill(0, menuItems);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<? extends MenuItem> subItemsOf(MenuItem<?> item) {
        if (item == null || item.subMenuItems == null) return Collections.emptyList();
        return (List<? extends MenuItem>) (List) item.subMenuItems;
    }

    @SuppressWarnings("rawtypes")
    private void fill(int column, List<? extends MenuItem> items) {
        MenuAdapter adapter = adapters.get(column);
        adapter.setItems(items == null ? Collections.<MenuItem>emptyList() : items);
        int index = 0;
        // When the preferred entry is not found, indexOf gives a negative index, which is clamped
        // to 0, the first item.
        if (selectedMenu != null && selectedMenu.length > column && selectedMenu[column] != null) {
            index = Math.max(0, adapter.indexOf(selectedMenu[column]));
        }
        // Recorded here so that the scroll listener sees this position as already selected.
        selectedIndex[column] = index;
        ((LinearLayoutManager) wheels.get(column).getLayoutManager()).scrollToPositionWithOffset(index, 0);
        if (column + 1 < wheels.size()) fill(column + 1, subItemsOf(adapter.getItem(index)));
    }

    public MenuItem<?>[] getSelectedMenuItems() {
        MenuItem<?>[] selected = new MenuItem<?>[adapters.size()];
        for (int i = 0; i < adapters.size(); i++) {
            selected[i] = adapters.get(i).getItem(selectedIndex[i]);
        }
        return selected;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h == oldh) return;
        for (MenuAdapter adapter : adapters) adapter.setItemHeight(h);
    }
}
