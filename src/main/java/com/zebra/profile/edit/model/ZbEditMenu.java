package com.zebra.profile.edit.model;

import com.ixdeza.widget.wheel_menu.wheel.MenuItem;

/**
 * One entry of an edit wheel (age, job, region): the label shown, its numeric value, and the
 * entries under it, as read from the menu assets.
 */
public class ZbEditMenu extends MenuItem<ZbEditMenu> {
    public int value;

    public ZbEditMenu(String label) {
        content = label;
    }
}
