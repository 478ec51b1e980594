package text;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

/** The movement method that lets clickable spans in a TextView take taps. */
public class LinkMovementHelper {

    public static MovementMethod getInstance() {
        return LinkMovementMethod.getInstance();
    }
}
