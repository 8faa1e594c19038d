/*
 * A screen for editing top sites. It switches its edit view into edit mode at creation and closes
 * when Done is tapped. When destroyed, it posts a BusEvent with code 514 and no payload on the
 * default EventBus for subscribers elsewhere.
 */
package com.tellalin.metabrowser.homeview.topsite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tellalin.commonview.base.BaseActivity;
import com.google.android.material.button.MaterialButton;

import app.resources3.ResourceIds;
import app.resources3.LayoutRes;

import org.greenrobot.eventbus.EventBus;
import events.BusEvent;

/**
 * 编辑topsite的activity
 *
 */

public class TopsiteEditActivity extends BaseActivity {

    public TopsiteEditView websiteView;
    public MaterialButton doneButton;

    /**
     * Starts the screen from the given context, with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TopsiteEditActivity.class));
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_topsite_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        websiteView = (TopsiteEditView) findViewById(ResourceIds.website_view);
        doneButton = (MaterialButton) findViewById(ResourceIds.done);
        // setEditMode(true) is called once at creation and nothing here turns it off. Done only
        // finishes the activity.
        websiteView.setEditMode(true);

        doneButton.setOnClickListener(v -> finish());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted in onDestroy, so it is sent whenever the activity is destroyed, not only when
        // Done is tapped.
        EventBus.getDefault().post(new BusEvent(514, null));
    }
}
