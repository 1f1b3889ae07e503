// Stand-in for Umeng's feedback screen: messages are kept in SharedPreferences, standing for its server.
package com.umeng.fb;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;

public class ConversationActivity extends Activity {

    private static final String PREFS = "umeng_fb_conversation";
    private static final String MESSAGES = "messages";

    static JSONArray load(Context context) {
        try {
            return new JSONArray(context.getSharedPreferences(PREFS, MODE_PRIVATE).getString(MESSAGES, "[]"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        final JSONArray messages = load(this);
        for (int i = 0; i < messages.length(); i++) {
            adapter.add(messages.optString(i));
        }
        final EditText input = new EditText(this);
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String message = input.getText().toString().trim();
            if (message.isEmpty()) {
                return;
            }
            messages.put(message);
            // Unlike Umeng's feedback screen, a sent message is only saved in local preferences,
            // and no reply from the developer is ever added to the list.
            getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString(MESSAGES, messages.toString()).apply();
            adapter.add(message);
            input.setText("");
        });
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(input);
        layout.addView(send);
        setContentView(layout);
    }
}
