/*
 * Stands in for RongCloud IMKit's InputPanel (setOnSendBtnClickListener and emojiBtnClick as in the app's
 * modified kit): the chat input bar inflated from rc_extension_input_panel; the send button hands over
 * to the page's listener, or else sends the text through the store. The voice toggle swaps the input box
 * for the press-to-speak button, which records while held and then posts the app's AudioSendEvent
 * (file path, seconds), as the app's modified kit did. The emoji button shows a row of emoji below the bar,
 * or hides it; a tapped emoji goes into the input box at the cursor.
 */
package io.rong.imkit.conversation.extension.component.inputpanel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.view.MotionEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.feature.mention.RongMentionManager;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class InputPanel {
    public interface OnSendBtnClickListener {
        void onClick();
    }

    private static final int[] EMOJI = {0x1F600, 0x1F602, 0x1F60D, 0x1F618, 0x1F60A, 0x1F44D, 0x1F339, 0x1F389};
    private final ViewGroup parent;
    private LinearLayout emojiBoard;
    private final View rootView;
    private final EditText editText;
    private OnSendBtnClickListener sendListener;
    private Runnable defaultSend;
    private MediaRecorder recorder;
    private File recordFile;
    private long recordStart;

    public InputPanel(Context context, ViewGroup parent) {
        this.parent = parent;
        rootView = LayoutInflater.from(context).inflate(R.layout.rc_extension_input_panel, parent, false);
        editText = rootView.findViewById(R.id.edit_btn);
        RongMentionManager.getInstance().attach(editText);
        View send = rootView.findViewById(R.id.input_panel_send_btn);
        if (send != null) send.setOnClickListener(v -> {
            if (sendListener != null) sendListener.onClick();
            else if (defaultSend != null) defaultSend.run();
        });
        View toggle = rootView.findViewById(R.id.input_panel_voice_toggle);
        View speak = rootView.findViewById(R.id.press_to_speech_btn);
        if (toggle != null && speak != null) {
            toggle.setOnClickListener(v -> {
                boolean voice = speak.getVisibility() != View.VISIBLE;
                speak.setVisibility(voice ? View.VISIBLE : View.GONE);
                editText.setVisibility(voice ? View.GONE : View.VISIBLE);
            });
            speak.setOnTouchListener(this::onSpeakTouch);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean onSpeakTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            try {
                recordFile = new File(v.getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
                recorder = new MediaRecorder();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setOutputFile(recordFile.getPath());
                recorder.prepare();
                recorder.start();
                recordStart = System.currentTimeMillis();
            } catch (Exception ex) {
                recorder = null;
            }
        } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            if (recorder == null) return true;
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
            }
            recorder.release();
            recorder = null;
            long seconds = (System.currentTimeMillis() - recordStart) / 1000;
            if (e.getAction() == MotionEvent.ACTION_UP)
                EventBus.getDefault().post(new event.Events.AudioSendEvent(recordFile.getPath(), seconds));
        }
        return true;
    }

    public View getRootView() {
        return rootView;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setOnSendBtnClickListener(OnSendBtnClickListener listener) {
        sendListener = listener;
    }

    public void setDefaultSend(Runnable send) {
        defaultSend = send;
    }

    /** Shows the emoji board below the bar, or hides it when it shows. */
    public void emojiBtnClick() {
        if (emojiBoard != null) {
            emojiBoard.setVisibility(emojiBoard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return;
        }
        emojiBoard = new LinearLayout(rootView.getContext());
        for (int emoji : EMOJI) {
            TextView key = new TextView(rootView.getContext());
            key.setText(new String(Character.toChars(emoji)));
            key.setTextSize(24);
            key.setPadding(16, 16, 16, 16);
            key.setOnClickListener(v -> editText.getText().replace(Math.max(0, editText.getSelectionStart()),
                    Math.max(0, editText.getSelectionEnd()), key.getText()));
            emojiBoard.addView(key);
        }
        parent.addView(emojiBoard);
    }
}
