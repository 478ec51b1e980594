/*
 * Groups the app's EventBus event types as static nested classes, so each is named Events.X and
 * subscribers pick the ones they want by class. A class with no fields carries no data, and
 * posting it is the whole message. The other classes copy their constructor arguments into public
 * mutable fields for subscribers to read directly. A subscriber that changes a field changes it
 * for every later subscriber of the same posted object.
 */
package event;

import android.content.Intent;

import com.zebra.common.model.AwardFreeTimeMsg;
import com.zebra.common.model.HeartScoreMsg;
import com.zebra.common.model.NettyIncomeMsg;
import com.zebra.common.model.NettyMatchMsg;
import com.zebra.common.model.SystemNoticeMsg;
import com.zebra.common.model.TaskCompletedMsg;
import com.zebra.common.model.UserInfo;

import java.util.List;

/**
 * The app's EventBus events: each a plain holder of what its poster hands to its subscribers.
 */
public final class Events {

    /**
     * Private so that Events is never instantiated; it only holds the nested types.
     */
    private Events() {
    }

    /**
     * Holds the request code, result code and intent exactly as passed in; data is whatever the
     * poster gave, null included.
     */
    public static class ActivityResultEvent {
        public int requestCode;
        public int resultCode;
        public Intent data;

        public ActivityResultEvent(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    public static class AudioSendEvent {
        public String path;
        public long duration;

        public AudioSendEvent(String path, long duration) {
            this.path = path;
            this.duration = duration;
        }
    }

    /**
     * Matched by type alone; there is nothing to read from it.
     */
    public static class BagTab {
    }

    /**
     * The balance travels as a double, so a subscriber that shows it chooses its own rounding and
     * format.
     */
    public static class BalanceEvent {
        public double balance;

        public BalanceEvent(double balance) {
            this.balance = balance;
        }
    }

    public static class BalanceRefresh {
    }

    public static class BeKickedEvent {
    }

    public static class BeansEvent {
        public double beans;

        public BeansEvent(double beans) {
            this.beans = beans;
        }
    }

    /**
     * One class serves both directions: isBlack may be true or false, alongside the uid it
     * concerns.
     */
    public static class BlackEvent {
        public boolean isBlack;
        public long uid;

        public BlackEvent(boolean isBlack, long uid) {
            this.isBlack = isBlack;
            this.uid = uid;
        }
    }

    public static class CallEvent2 {
        public NettyMatchMsg msg;

        public CallEvent2(NettyMatchMsg msg) {
            this.msg = msg;
        }
    }

    public static class ChatUnlockEvent {
        public long uid;

        public ChatUnlockEvent(long uid) {
            this.uid = uid;
        }
    }

    public static class CustomerServiceEvent {
    }

    public static class DiscountCheckEvent {
    }

    /**
     * ErrorEvent, ErrorTipEvent, MessageEvent, ShowMessageEvent, ToastEvent and WarningEvent each
     * hold one String. They are still separate classes, so a subscriber for one of them does not
     * receive the others.
     */
    public static class ErrorEvent {
        public String message;

        public ErrorEvent(String message) {
            this.message = message;
        }
    }

    public static class ErrorTipEvent {
        public String message;

        public ErrorTipEvent(String message) {
            this.message = message;
        }
    }

    public static class FollowEvent {
        public boolean isFollow;
        /**
         * This field is boxed and not set by the constructor, so it is null unless the poster
         * assigns it after creating the event. Subscribers must check for null before unboxing it.
         */
        public Integer friendStatus;
        public long uid;

        public FollowEvent(boolean isFollow, long uid) {
            this.isFollow = isFollow;
            this.uid = uid;
        }
    }

    /**
     * FreeTimeEvent, HeartScoreEvent, IncomeEvent, SystemNoticeEvent and TaskCompletedEvent each
     * wrap one message object by reference, so subscribers see the same instance the poster holds.
     */
    public static class FreeTimeEvent {
        public AwardFreeTimeMsg msg;

        public FreeTimeEvent(AwardFreeTimeMsg msg) {
            this.msg = msg;
        }
    }

    public static class GenericEvent {
    }

    public static class GiftEventAction {
        public UserInfo user;

        public GiftEventAction(UserInfo user) {
            this.user = user;
        }
    }

    public static class HalfRechargeDismissed {
    }

    public static class HeartDialogEvent {
    }

    public static class HeartMatchClickEvent {
    }

    public static class HeartScoreEvent {
        public HeartScoreMsg heartScoreMsg;

        public HeartScoreEvent(HeartScoreMsg heartScoreMsg) {
            this.heartScoreMsg = heartScoreMsg;
        }
    }

    /**
     * count is an int paired with uid. The class does not check its range, so zero or negative
     * values pass through unchanged.
     */
    public static class HeartSentEvent {
        public long uid;
        public int count;

        public HeartSentEvent(long uid, int count) {
            this.uid = uid;
            this.count = count;
        }
    }

    public static class HomeRefreshEvent {
    }

    public static class HomeShownEvent {
    }

    public static class IncomeEvent {
        public NettyIncomeMsg data;

        public IncomeEvent(NettyIncomeMsg data) {
            this.data = data;
        }
    }

    public static class InsufficientBalanceEvent {
        public int callNextConsume;

        public InsufficientBalanceEvent(int callNextConsume) {
            this.callNextConsume = callNextConsume;
        }
    }

    public static class InsufficientBalanceHangupEvent {
    }

    public static class JVerifyInitEvent {
        public int code;
        public String message;

        public JVerifyInitEvent(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    /**
     * A single class covers both states, so subscribers branch on loggedIn. LogoutEvent, by
     * contrast, carries nothing.
     */
    public static class LoginStateEvent {
        public boolean loggedIn;

        public LoginStateEvent(boolean loggedIn) {
            this.loggedIn = loggedIn;
        }
    }

    public static class LogoutEvent {
    }

    public static class MainSollatixEvent {
        public int time;

        public MainSollatixEvent(int time) {
            this.time = time;
        }
    }

    public static class MatchDialogEvent {
        public String text;

        public MatchDialogEvent(String text) {
            this.text = text;
        }
    }

    public static class MatchFailedEvent {
    }

    /**
     * Pairs the new matching state with a stream id. The constructor always sets the id, even when
     * matching is false.
     */
    public static class MatchingStateChanged {
        public boolean matching;
        public long streamId;

        public MatchingStateChanged(boolean matching, long streamId) {
            this.matching = matching;
            this.streamId = streamId;
        }
    }

    public static class MessageEvent {
        public String message;

        public MessageEvent(String message) {
            this.message = message;
        }
    }

    /**
     * Carries the counts and liked together for one momentId, so a subscriber can update every
     * shown copy of that moment from a single event.
     */
    public static class MomentCountsEvent {
        public long momentId;
        public long commentNum;
        public long likeNum;
        public int liked;

        public MomentCountsEvent(long momentId, long commentNum, long likeNum, int liked) {
            this.momentId = momentId;
            this.commentNum = commentNum;
            this.likeNum = likeNum;
            this.liked = liked;
        }
    }

    public static class MomentDeletedEvent {
        public long momentId;

        public MomentDeletedEvent(long momentId) {
            this.momentId = momentId;
        }
    }

    public static class MomentPublishedEvent {
    }

    public static class MomentRefreshEvent {
    }

    public static class MomentUpdatedEvent {
        public long id;

        public MomentUpdatedEvent(long id) {
            this.id = id;
        }
    }

    public static class NoticeChanged {
    }

    public static class OpenPublishEvent {
    }

    public static class PageFinishEvent {
    }

    public static class PopupShown {
    }

    /**
     * The price is kept as a String, exactly as the poster formatted it, so subscribers that need
     * a number must parse it.
     */
    public static class PriceChanged {
        public String price;

        public PriceChanged(String price) {
            this.price = price;
        }
    }

    public static class ProfileEvent {
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the poster makes to that list
     * are seen by subscribers.
     */
    public static class ReadMessagesEvent {
        public List<Long> uids;

        public ReadMessagesEvent(List<Long> uids) {
            this.uids = uids;
        }
    }

    public static class RechargeDone {
    }

    public static class RefreshEvent {
    }

    public static class ReplySollatixEvent {
    }

    public static class RoomCloseEvent {
    }

    public static class ShowMessageEvent {
        public String message;

        public ShowMessageEvent(String message) {
            this.message = message;
        }
    }

    public static class SignInEvent {
    }

    public static class SignInForcedEvent {
        public boolean forced;

        public SignInForcedEvent(boolean forced) {
            this.forced = forced;
        }
    }

    public static class SollatixCheckEvent {
        public double score;

        public SollatixCheckEvent(double score) {
            this.score = score;
        }
    }

    public static class SollatixCountEvent {
        public int count;

        public SollatixCountEvent(int count) {
            this.count = count;
        }
    }

    /**
     * SollatixErrorEvent and SollatixFailedEvent have the same shape but are distinct types; which
     * one is sent is the poster's choice.
     */
    public static class SollatixErrorEvent {
        public String message;

        public SollatixErrorEvent(String message) {
            this.message = message;
        }
    }

    public static class SollatixFailedEvent {
        public String message;

        public SollatixFailedEvent(String message) {
            this.message = message;
        }
    }

    public static class SquareFullEvent {
        public boolean isFull;

        public SquareFullEvent(boolean isFull) {
            this.isFull = isFull;
        }
    }

    public static class SystemBanEvent {
        public String message;

        public SystemBanEvent(String message) {
            this.message = message;
        }
    }

    public static class SystemNoticeEvent {
        public SystemNoticeMsg msg;

        public SystemNoticeEvent(SystemNoticeMsg msg) {
            this.msg = msg;
        }
    }

    /**
     * The tab is named by a String, so the poster and the subscriber must use the same spelling.
     */
    public static class TabSwitchEvent {
        public String tab;

        public TabSwitchEvent(String tab) {
            this.tab = tab;
        }
    }

    public static class TaskCompletedEvent {
        public TaskCompletedMsg msg;

        public TaskCompletedEvent(TaskCompletedMsg msg) {
            this.msg = msg;
        }
    }

    public static class ToastEvent {
        public String message;

        public ToastEvent(String message) {
            this.message = message;
        }
    }

    /**
     * delay is a plain long with no unit attached, so the poster and the subscriber must agree on
     * one.
     */
    public static class UploadLogEvent {
        public long delay;

        public UploadLogEvent(long delay) {
            this.delay = delay;
        }
    }

    public static class UserInfoEvent {
        public UserInfo user;

        public UserInfoEvent(UserInfo user) {
            this.user = user;
        }
    }

    public static class VerifyStatusChanged {
    }

    /**
     * Like MomentCountsEvent, it carries an int liked and a long likeNum together, here for one
     * videoId.
     */
    public static class VideoLikeEvent {
        public long videoId;
        public long likeNum;
        public int liked;

        public VideoLikeEvent(long videoId, long likeNum, int liked) {
            this.videoId = videoId;
            this.likeNum = likeNum;
            this.liked = liked;
        }
    }

    /**
     * All three minute counts are set on every post, so a subscriber replaces all three at once.
     */
    public static class VideoMinutesEvent {
        public int voiceFreeMinutes;
        public int videoFreeMinutes;
        public int oneDiscountMinutes;

        public VideoMinutesEvent(int voiceFreeMinutes, int videoFreeMinutes, int oneDiscountMinutes) {
            this.voiceFreeMinutes = voiceFreeMinutes;
            this.videoFreeMinutes = videoFreeMinutes;
            this.oneDiscountMinutes = oneDiscountMinutes;
        }
    }

    public static class WarningEvent {
        public String message;

        public WarningEvent(String message) {
            this.message = message;
        }
    }

    /**
     * The last of the field-less markers: subscribers react to its arrival alone.
     */
    public static class WithdrawSuccessEvent {
    }
}
