/*
 * Stands in for RongCloud IMKit's io.rong.imkit.utils.RouteUtils, with the fields the app's modified kit
 * carried (isGroup, enterGroupMills, maxGroupHistoryMsgCount): opens the registered chat activity.
 */
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.HashMap;
import java.util.Map;

public class RouteUtils {
    public static boolean isGroup;
    public static long enterGroupMills;
    public static int maxGroupHistoryMsgCount = -1;
    public static final String TARGET_ID = "targetId";
    public static final String CONVERSATION_IDENTIFIER = "ConversationIdentifier";
    private static final Map<RongActivityType, Class<? extends Activity>> activities = new HashMap<>();

    public enum RongActivityType {
        ConversationActivity
    }

    public static void registerActivity(RongActivityType type, Class<? extends Activity> c) {
        activities.put(type, c);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId,
                                                   boolean disableSystemEmoji, Bundle bundle) {
        Class<? extends Activity> c = activities.get(RongActivityType.ConversationActivity);
        // With no activity registered this stub starts nothing, while IMKit falls back to its own
        // conversation activity.
        if (c == null) return;
        Intent intent = new Intent(context, c);
        intent.putExtra(TARGET_ID, targetId);
        intent.putExtra(CONVERSATION_IDENTIFIER, new ConversationIdentifier(type, targetId));
        if (bundle != null) intent.putExtras(bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
