package request;

import androidx.annotation.Keep;

/**
 * Body of the contact list calls: one page of size items from offset.
 */
@Keep
public class ContactListRequest {

    public int offset;
    public int size;

    public ContactListRequest(int offset, int size) {
        this.offset = offset;
        this.size = size;
    }
}
