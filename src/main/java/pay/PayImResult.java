package pay;

import androidx.annotation.Keep;

/**
 * The answer to a paid chat message: the message ids, what it cost, the balance left, and whether a
 * free message was used (freeStatus 1) with the free-message position.
 */
@Keep
public class PayImResult {
    public String appPreMsgId;
    public String msgId;
    public int price;
    public double balance;
    public Integer freeStatus;
    public Integer position;

    public boolean isFree() {
        return freeStatus != null && freeStatus == 1;
    }
}
