package app.service;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zebra.common.model.UserInfo;

import java.util.List;

/**
 * View operations for the room screen.
 */
public interface RoomView {
    /** Show the room UI in an activity. */
    void show2(FragmentActivity activity);

    /** Update the displayed room title. */
    void setTitle(String room);

    /** Update the displayed message in the room. */
    void setMessage(String msg);

    /** Create a view for a seat. */
    View createSeatView(FragmentActivity activity, long uid, long position);

    /** Hide the room UI. */
    void hide();

    /** Dismiss the room. */
    void dismiss();

    /** Create a mic view with the given mic list. */
    View createMicView(FragmentActivity context, boolean onSeat, long myUid, long roomId, int position, List<UserInfo> micList);

    /** Reset the state. */
    void reset();

    /** Create an action view for the room. */
    View createActionView(FragmentActivity context, boolean onSeat, long myUid, long roomId, View.OnClickListener actionListener);
}
