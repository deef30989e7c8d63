/*
 * Stand-in for ChatKit (com.github.stfalcon:chatkit, not served by Maven): a text field with a send
 * button. Send hands the text to the InputListener and clears the field when it returns true.
 */
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class MessageInput extends LinearLayout {
    private final EditText messageInput;
    private InputListener inputListener;
    /** ChatKit hides the attachment button unless asked; this replacement has none to show. */
    private AttachmentsListener attachmentsListener;

    public MessageInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        messageInput = new EditText(context);
        addView(messageInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        // Unlike ChatKit's image send button, disabled while the field is empty, this is an
        // always-enabled text button; a tap on an empty field does nothing.
        send.setText("Send");
        send.setOnClickListener(view -> {
            CharSequence text = messageInput.getText();
            if (!TextUtils.isEmpty(text) && inputListener != null && inputListener.onSubmit(text)) {
                messageInput.setText("");
            }
        });
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }

    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }
}
