package immodel;

import androidx.annotation.Keep;

/**
 * The IM token of the signed-in user and the user id it connects as.
 */
@Keep
public class ImTokenBean {
    public String token;
    public long uid;
}
