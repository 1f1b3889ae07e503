// Stand-in for Umeng's feedback SDK: its server can't be had, so the conversation stays on this device.
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class FeedbackAgent {

    private final Context context;

    public FeedbackAgent(Context context) {
        this.context = context;
    }

    /** There is no server to ask for replies: it tells how many messages the conversation holds. */
    public void sync() {
        Log.i("FeedbackAgent", "conversation holds " + ConversationActivity.load(context).length() + " messages");
    }

    public void startFeedbackActivity() {
        context.startActivity(new Intent(context, ConversationActivity.class));
    }
}
