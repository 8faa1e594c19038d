package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.R;

/**
 * The binding of layout view_default_browser_setting_bottombar (variable handler), written by
 * hand in the shape the data-binding compiler gives it: the handler is the click listener of both
 * buttons.
 */
public class DefaultBrowserSettingBottombarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatButton openSettingsButton;
    @Nullable
    private View.OnClickListener mHandler;
    private long mDirtyFlags = -1;

    public DefaultBrowserSettingBottombarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.closeButton = root.findViewById(R.id.close_button);
        this.openSettingsButton = root.findViewById(R.id.open_settings_button);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setHandler(@Nullable View.OnClickListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable == null || variable instanceof View.OnClickListener) {
            setHandler((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            closeButton.setOnClickListener(mHandler);
            openSettingsButton.setOnClickListener(mHandler);
        }
    }
}
