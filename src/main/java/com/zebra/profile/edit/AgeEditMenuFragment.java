/*
 * Supplies the single-level wheel menu of ages for the profile editor. onAttach copies an optional
 * "ageList" integer list from the fragment arguments. The OnSubscribe from
 * getArrayListOnSubscribe, which the base class runs on an IO thread, turns each age into a
 * ZbEditMenu labelled with the number and holding it as its value.
 */
package com.zebra.profile.edit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixdeza.widget.wheel_menu.wheel.MenuItem;
import com.zebra.profile.edit.model.ZbEditMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 年龄
 */

public class AgeEditMenuFragment extends BaseProfileEditMenuFragment {
    /**
     * Stays null unless the arguments carry an "ageList", and null or empty selects the fixed
     * fallback range.
     */
    private List<Integer> ageList;

    @NonNull
    @Override
    public rx.Observable.OnSubscribe<ArrayList<MenuItem<?>>> getArrayListOnSubscribe() {
        return new rx.Observable.OnSubscribe<ArrayList<MenuItem<?>>>() {
            @Override
            public void call(Subscriber<? super ArrayList<MenuItem<?>>> subscriber) {
                try {
                    ArrayList<MenuItem<?>> menuItems = new ArrayList<>();
                    // A supplied list is used as is, in its own order and with any duplicates; the
                    // fallback covers 18 to 99 inclusive, which gives 82 items.
                    if (ageList != null && !ageList.isEmpty()) {
                        for (int i = 0; i < ageList.size(); i++) {
                            ZbEditMenu item = new ZbEditMenu(String.format("%d", ageList.get(i)));
                            item.value = ageList.get(i);
                            menuItems.add(item);
                        }
                    } else {
                        for (int i = 18; i <= 99; i++) {
                            ZbEditMenu item = new ZbEditMenu(String.format("%d", i));
                            item.value = i;
                            menuItems.add(item);
                        }
                    }
                    subscriber.onNext(menuItems);
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // The list must be present and non-null, otherwise ageList keeps its earlier value, which
        // is null before any attach.
        if (args != null && args.getIntegerArrayList("ageList") != null) {
            ageList = args.getIntegerArrayList("ageList");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle("年龄");
    }

    @Override
    public int getMenuDepth() {
        // The base class passes this depth of 1 to onMenuInitialized together with the items.
        return 1;
    }
}
