package com.ixdeza.widget.wheel_menu.wheel;

import java.util.List;

/**
 * One entry of a wheel menu: the text shown and, for linked wheels, the entries of the next wheel.
 * Entries compare by their text.
 */
public class MenuItem<T> implements Comparable<MenuItem<?>> {
    public String content;
    public List<T> subMenuItems;

    public MenuItem() {
    }

    public MenuItem(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int compareTo(MenuItem<?> other) {
        if (other == null) return 1;
        String a = content == null ? "" : content;
        String b = other.content == null ? "" : other.content;
        return a.compareTo(b);
    }
}
