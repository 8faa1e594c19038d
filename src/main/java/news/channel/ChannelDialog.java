/*
 * Builds a full-height bottom sheet for editing news channels and splits the repository's channel
 * list into the selected and recommended lists that ChannelAdapter shows. On dismiss it reads both
 * lists back from the adapter, passes the selected ones to the listener and writes both to a JSON
 * file. The constructor finds the RecyclerView before calling setupChannels, which creates the
 * ItemTouchHelper, the adapter and the four-column grid together.
 */
package news.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.tellalin.commontools.utils.DisplayUtils;
import com.tellalin.commontools.utils.FileUtils2;
import com.tellalin.commontools.utils.PathUtils;
import com.tellalin.metabrowser.homeview.news.model.InfoHubTabItem;
import com.tellalin.metabrowser.homeview.news.network.NewsRepository;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import app.resources3.ResourceIds;
import app.resources3.LayoutRes;
import app.resources3.StyleRes;

/**
 * @Description:信息接入中心
 */
public class ChannelDialog extends BottomSheetDialog {
    /**
     * Created in setupChannels during construction; dismiss reads the edited lists back from it.
     */
    public ChannelAdapter adapter;

    public Context context;

    /**
     * Optional; given the selected channels on dismiss.
     */
    public ChannelChangeListener changeListener;

    public ChannelDialog(Context con) {
        super(con, StyleRes.dialog);
        this.context = con;
        final View sheetView = LayoutInflater.from(con).inflate(LayoutRes.news_layout_channel_dialog, null);
        closeButton = sheetView.findViewById(ResourceIds.channel_close);
        channelList = sheetView.findViewById(ResourceIds.channelRecyclerView);
        closeButton.setOnClickListener(v -> {
            dismiss();
        });
        // Needs channelList, so it runs after the views are looked up.
        setupChannels();
        setContentView(sheetView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setDismissWithAnimation(true);
        setCanceledOnTouchOutside(true);
        // The sheet container can be found only after setContentView; its height is then set to
        // the full screen height.
        FrameLayout bottomSheet = findViewById(ResourceIds.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = DisplayUtils.getScreenHeight(context);
        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // Skipping the collapsed state and starting expanded keeps the sheet fully open instead of
        // half shown.
        bottomSheetBehavior.setSkipCollapsed(true);
        // 高度
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            //回调监听
            @Override
            public void onSlide(@NonNull View view, float v) {
            }

            @Override
            public void onStateChanged(@NonNull View view, int i) {
            }
        });
    }

    public AppCompatImageView closeButton;

    public RecyclerView channelList;

    private void setupChannels() {
        NewsRepository repository = NewsRepository.getInstance(context);
        List allChannels = repository.loadInfoHubTabs();
        ArrayList selectedTabs = new ArrayList();
        ArrayList recommendTabs = new ArrayList();
        // 设置频道类型
        for (InfoHubTabItem item : (List<InfoHubTabItem>) allChannels) {
            if (item.isRecommendTab()) {
                item.setItemType(3);
                recommendTabs.add(item);
            } else {
                item.setItemType(1);
                selectedTabs.add(item);
            }
        }
        // The helper is attached before the adapter is built because the adapter starts drags
        // through it.
        ChannelTouchCallback callback = new ChannelTouchCallback();
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(channelList);
        adapter = new ChannelAdapter(context, touchHelper, selectedTabs, recommendTabs);
        GridLayoutManager mgr = new GridLayoutManager(context, 4);
        channelList.setLayoutManager(mgr);
        channelList.setAdapter(adapter);
        mgr.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Channel cells take one of the 4 columns and headers take the whole row, so each
                // section starts on a new row.
                int viewType = adapter.getItemViewType(position);
                // 频道项占一格，标题占整行
                return (viewType == 3 ||
                        viewType == 1) ? 1 : 4;
            }
        });
    }

    public void setChangeListener(ChannelChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public final void saveChannels(List selectedTabs, List recommendTabs) {
        try {
            // Selected channels are written first, then recommended ones, keeping each section's
            // order; the recommend flag set by the adapter getters tells the sections apart.
            List newList = new ArrayList();
            newList.addAll(selectedTabs);
            newList.addAll(recommendTabs);
            String fileName = "news_category.json";
            String folder = PathUtils.getNewsCategoryPath(context);
            String filePath = folder + fileName;
            // Any failure while building the path or writing the file is printed and otherwise
            // ignored.
            FileUtils2.writeFileText(filePath, JSON.toJSONString(newList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // The dialog closes first; the lists are read, reported and saved afterwards on the same
        // thread.
        super.dismiss();
        // These getters also reset each item's recommend flag, which has to happen before saving.
        List selectedTabs = adapter.getSelectedTabs();
        List recommendTabs = adapter.getRecommendTabs();
        if (null != changeListener) {
            changeListener.onChannelsChanged(selectedTabs);
        }

        // 保存到本地
        saveChannels(selectedTabs, recommendTabs);
    }

    public interface ChannelChangeListener {
        void onChannelsChanged(List<InfoHubTabItem> infoHubTabItems);
    }
}
