/*
 * Makes the list view that ExchangeViewManager builds for this activity the activity's whole
 * content, with no layout resource.
 */
package org.lanlavia;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.newxp.view.ExchangeViewManager;

/** Umeng's app-exchange list (the ad wall), full screen by the manifest's theme. */
public class ExchangeUmeng extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ExchangeViewManager(this).createListView());
    }
}
