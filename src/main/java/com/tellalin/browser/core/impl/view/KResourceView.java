/*
 * Shows the entries of DownloadQueue as a list under a toolbar titled with the video-sniffer
 * string. The constructor inflates the layout, then wires the toolbar and the RecyclerView.
 * loadResources fills the adapter from the queue. Tapping a row or its play icon plays the entry.
 * The download icon starts a download using both the entry's getArtist value and the browser's
 * user agent. Tapping the toolbar calls the BackListener set through setCallBack, if one is set.
 */
package com.tellalin.browser.core.impl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.commontools.utils.FileSizeUtils;
import com.tellalin.commontools.utils.ImageLoader;
import com.tellalin.commonview.recyclerview.FixedLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.browser.BrowserManager;
import app.browser.ColorResources;
import browser.DrawableIds;
import app.browser.LayoutIds;
import app.browser.ResourceIds;
import browser.StringIds;
import app.download.FileUtils2;
import app.download2.DownloadLauncher;
import app.key.TextKey;
import app.video.DownloadQueue;
import app.video.MediaUtils;
import events.BusEvent;
import media.MediaFile;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class KResourceView extends LinearLayout {

    /**
     * Looks up the row's views once, so that convert can set them on each bind without searching
     * the row again.
     */
    public static class ResourceViewHolder extends BaseViewHolder {

        public AppCompatImageView fileTypeIcon;
        public AppCompatTextView titleText;
        public AppCompatTextView infoText;

        public ResourceViewHolder(View itemView) {
            super(itemView);
            fileTypeIcon = itemView.findViewById(ResourceIds.icon_file_type);
            titleText = itemView.findViewById(ResourceIds.title);
            infoText = itemView.findViewById(ResourceIds.info);
            AppCompatImageView icon = itemView.findViewById(ResourceIds.icon_download);
            icon = itemView.findViewById(ResourceIds.icon_play);
        }

    }

    /**
     * Binds each MediaFile to a row with a title, a size line and a type icon. It also registers
     * the two row icons as child click targets, so that taps on them reach the listener set in
     * initRecyclerView.
     */
    public static class ResourceAdapter extends BaseQuickAdapter<MediaFile, ResourceViewHolder> {

        public ResourceAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(ResourceViewHolder helper, MediaFile item) {

            // A null item is skipped, so a recycled row keeps whatever it showed before.
            if (item != null) {
                try {
                    helper.titleText.setText(item.getThumbnail());

                    // The long from getLastModified is formatted as a file size and shown as the
                    // info line.
                    String strSize = FileSizeUtils.formatFileSize(mContext, item.getLastModified());
                    helper.infoText.setText(strSize);
                    // Icon choice: media entries get the music icon and m3u8 extensions get the
                    // video icon. Any other entry loads a model keyed by getArtist, with the video
                    // icon as placeholder.
                    if (item.isMedia()) {
                        ImageLoader.loadResource(mContext, DrawableIds.ic_file_music, helper.fileTypeIcon);
                    } else if (MediaUtils.isM3u8(item.getExtension())) {
                        ImageLoader.loadResource(mContext, DrawableIds.ic_file_video, helper.fileTypeIcon);
                    } else {
                        ImageLoader.loadModelWithPlaceholder(mContext, new TextKey(item.getArtist()), DrawableIds.ic_file_video, helper.fileTypeIcon);
                    }
                    // Without these registrations, onItemChildClick would never fire for the
                    // download and play icons.
                    helper.addOnClickListener(ResourceIds.icon_download);
                    helper.addOnClickListener(ResourceIds.icon_play);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Created in initRecyclerView; loadResources replaces its data.
     */
    public ResourceAdapter adapter;
    /**
     * Null until setCallBack is called; onBackClick checks for that.
     */
    public BackListener callback;

    public KResourceView(Context context) {
        this(context, null);
    }

    public KResourceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KResourceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Inflating with this view as root attaches the layout's children here. That is why
        // initToolbar and initRecyclerView, which look them up, must run after this line.
        LayoutInflater.from(context).inflate(LayoutIds.view_resource_list, this);
        setBackgroundResource(ColorResources.color_dialog_background);
        initToolbar();
        initRecyclerView();

    }

    public final void initRecyclerView() {
        RecyclerView mRecyclerView = findViewById(android.R.id.list);
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // laying itself out again.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new FixedLinearLayoutManager(getContext()));
        adapter = new ResourceAdapter(LayoutIds.item_resource);
        mRecyclerView.setAdapter(adapter);

        // Both listeners forward to methods of the view, which read this.adapter and getContext.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KResourceView.this.onItemClick(adapter, view, position);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                KResourceView.this.onItemChildClick(adapter, view, position);
            }
        });
    }

    /**
     * The View argument exists only to match the click-listener signature used in initToolbar.
     */
    public final void onBackClick(View view) {
        if (callback != null) {
            callback.onBack();
        }
    }

    /**
     * The bounds check drops stale positions; for example, a tap on position 3 after the list
     * shrank to 2 items is ignored. It plays with the same three values the play icon uses.
     */
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        try {
            List<MediaFile> data = this.adapter.getData();
            if (position >= 0 && position < data.size()) {
                MediaFile item = data.get(position);
                FileUtils2.playMedia(getContext(), item.getThumbnail(), item.getArtist(), item.isMedia());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            List<MediaFile> data = this.adapter.getData();
            if (position >= 0 && position < data.size()) {
                MediaFile item = data.get(position);

                // The clicked child's id picks the action; an id other than the two icons does
                // nothing.
                int id = view.getId();
                if (id == ResourceIds.icon_download) {


                    // startDownload receives the entry's own getArtist value and also the
                    // browser's current user agent, taken from the web settings at the moment of
                    // the tap.
                    String browserUserAgent = BrowserManager.getInstance().getWebSettings().getUserAgentString();
                    String userAgent = item.getArtist();
                    String url = item.getPath();
                    String mimeType = item.getMimeType();
                    long size = item.getLastModified();
                    String filename = item.getDisplayName();
                    String title = item.getThumbnail();
                    DownloadLauncher.startDownload(getContext(),
                            userAgent, browserUserAgent, url, mimeType, size, filename, title);
                    // Posted only when startDownload returns; if it throws, the catch skips this
                    // post.
                    EventBus.getDefault().post(new BusEvent(1287));

                } else if (id == ResourceIds.icon_play) {
                    FileUtils2.playMedia(getContext(), item.getThumbnail(),item.getArtist(), item.isMedia());

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void initToolbar() {
        View toolbar = findViewById(ResourceIds.toolbar);
        AppCompatTextView tv = findViewById(ResourceIds.title);
        tv.setText(StringIds.download_video_sniffer);

        // The whole toolbar acts as the back control: a tap anywhere on it calls onBackClick.
        toolbar.setOnClickListener(this::onBackClick);
    }


    /**
     * Hands the queue's list to the adapter and redraws the rows. Call it again to show the
     * queue's current entries.
     */
    public void loadResources() {
        ArrayList<MediaFile> mediaList = DownloadQueue.getQueue();
        adapter.setNewData(mediaList);

    }

    public void setCallBack(BackListener callback) {
        this.callback = callback;
    }

    /**
     * Receives the toolbar tap; onBack is its only event.
     */
    public interface BackListener {
        void onBack();
    }
}
