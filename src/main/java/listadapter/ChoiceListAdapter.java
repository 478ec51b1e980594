/*
 * A BaseAdapter over a fixed String array that inflates item_common_dialog rows and fills each
 * row's item_text; the dialog and listener from the constructor are used only by the row's click
 * handler.
 */
package listadapter;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zebra.biz_common.AppResources;

/**
 * Rows of a pick-one list: a tap hands the row's position to the listener, then closes the dialog.
 */
public class ChoiceListAdapter extends BaseAdapter {
    private final DialogInterface dialog;
    private final String[] items;
    private final DialogInterface.OnClickListener listener;

    public ChoiceListAdapter(DialogInterface dialog, String[] items, DialogInterface.OnClickListener listener) {
        this.dialog = dialog;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null array gives an empty list rather than failing.
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when given, so rows are inflated only as needed.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(AppResources.Layouts.item_common_dialog, parent, false);
        TextView text = view.findViewById(AppResources.Ids.item_text);
        text.setText(items[position]);
        // The handler is set again on each bind so a recycled row reports its current position;
        // the listener runs before the dismiss, and either may be null.
        view.setOnClickListener(v -> {
            if (listener != null) listener.onClick(dialog, position);
            if (dialog != null) dialog.dismiss();
        });
        return view;
    }
}
