package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.settings.NightModeUtils;

/**
 * Base of the bookmark, history, download and offline-page fragments: keeps the host activity,
 * the context, the created root view and whether the host shows the night theme.
 */
public abstract class BaseFragment extends Fragment {

    public Activity activity;
    public Context context;
    public View rootView;
    public boolean nightMode;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
        this.nightMode = NightModeUtils.isDarkMode(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }
}
