package com.dueeeke.pip;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videoplayer.controller.GestureVideoController;

public class FloatController extends GestureVideoController {
    public FloatController(Context context) {
        super(context);
    }

    public FloatController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void u() {
        super.u();
        m(new CompleteView(getContext()));
        m(new ErrorView(getContext()));
        m(new PipControlView(getContext()));
    }
}
