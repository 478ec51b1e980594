package netty;

/**
 * Receives pushed messages from NettyClient: the message's JSON text, its action, its module and its id.
 */
public interface NettyMessageListener<T> {
    void onReceiveNettyText(String text, String action, int module, long id);
}
