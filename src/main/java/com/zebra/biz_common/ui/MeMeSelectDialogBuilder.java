/*
 * Builds and shows a centred AlertDialog whose body is a custom list of string choices, keeping
 * the last dialog it produced in a public field.
 */
package com.zebra.biz_common.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.zebra.biz_common.AppResources;

import androidx.annotation.StyleRes;
import androidx.annotation.NonNull;

import listadapter.ChoiceListAdapter;

public class MeMeSelectDialogBuilder extends AlertDialog.Builder {

    public AlertDialog dialog;
    public Context context;

    public MeMeSelectDialogBuilder(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public MeMeSelectDialogBuilder(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public AlertDialog showItems(String[] items, DialogInterface.OnClickListener listener) {
        View dialogMeme = LayoutInflater.from(context).inflate(AppResources.Layouts.meme_dialog, null, false);
        ListView listView = dialogMeme.findViewById(AppResources.Ids.dialog_alert_list);
        setView(dialogMeme);
        // If show() throws, create() still builds the dialog so the rest of the method and the
        // caller get a non-null dialog, though it is not displayed.
        try {
            dialog = show();
        } catch (Exception e) {
            e.printStackTrace();
            dialog = create();
        }
        // The adapter is made once the dialog exists, so a picked row can report and dismiss it.
        ChoiceListAdapter adapter = new ChoiceListAdapter(dialog, items, listener);
        listView.setAdapter(adapter);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows around the list; the window and its decor view are then centred.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().getDecorView().setForegroundGravity(Gravity.CENTER);
        return dialog;
    }
}
