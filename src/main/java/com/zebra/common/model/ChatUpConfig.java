package com.zebra.common.model;

import java.io.Serializable;

/**
 * The chat-up settings the home list answer carries (HomeResp.chatUpConf); passed on to the
 * ChatUpListener as is.
 */
public class ChatUpConfig implements Serializable {
}
