// Stand-in for Umeng's app-exchange SDK, an ad service: its list stays empty, as no ads are served here.
package com.umeng.newxp.view;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class ExchangeViewManager {

    private final Context context;

    public ExchangeViewManager(Context context) {
        this.context = context;
    }

    /** The full-screen list of apps on offer. */
    public View createListView() {
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1));
        return list;
    }
}
