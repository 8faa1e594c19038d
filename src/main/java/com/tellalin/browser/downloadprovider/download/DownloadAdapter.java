/*
 * Renders one list that mixes section headers (type 0) with download rows (type 1). convert
 * switches on the item type, casts to the matching entity, and either sets the header title or
 * hands the row's DownloadInfo to DownloadViewHolder.bind. bind picks the icon, size text, state
 * text, state icon and progress bar from the download status flag. editMode is shared by all rows:
 * when it is on, each row shows a checkbox that mirrors DownloadInfo.isSelected, and setEditMode
 * redraws the whole list. Taps on the state icon and the checkbox are passed to the adapter's
 * child-click listener.
 */
package com.tellalin.browser.downloadprovider.download;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.download.FileUtils2;
import app.res.DrawableIds;
import app.res.ResLayouts;
import app.res.StringResources;
import app.res.ViewIds;

import com.tellalin.commontools.utils.FileSizeUtils;
import com.tellalin.commontools.utils.ImageLoader;
import com.tellalin.tools.downloader.DownloadStatus;
import com.tellalin.tools.downloader.db.DownloadInfo;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.text.DateFormat;
import java.util.Date;

public class DownloadAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, DownloadAdapter.DownloadViewHolder> {

    public final Context context;
    public final DateFormat dateFormat;
    public boolean editMode;

    public DownloadAdapter(Context context) {
        // The adapter starts with no data; the list is supplied later through the base adapter.
        super(null);
        this.context = context;
        // Finished rows show their date in this medium-length, locale-dependent format.
        this.dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);

        // These ids must match DownloadSectionEntity (0) and DownloadItemEntity (1), because
        // convert casts by type and a mismatch would throw ClassCastException.
        addItemType(0, ResLayouts.item_file_download_section);
        addItemType(1, ResLayouts.item_file_download);
    }

    @Override
    public void convert(DownloadViewHolder holder, MultiItemEntity entity) {
        switch (entity.getItemType()) {
            case 0:
                DownloadSectionEntity sectionEntity = (DownloadSectionEntity) entity;
                holder.setText(ViewIds.title, sectionEntity.title);
                break;
            case 1:
                DownloadItemEntity itemEntity = (DownloadItemEntity) entity;
                holder.bind(itemEntity.getDownloadInfo());

                // Visibility is set in both branches because holders are recycled; a row that was
                // bound in edit mode would otherwise keep its checkbox.
                if (editMode) {
                    holder.checkBox.setVisibility(View.VISIBLE);
                    holder.checkBox.setChecked(itemEntity.getDownloadInfo().isSelected());
                } else {
                    holder.checkBox.setVisibility(View.GONE);
                }

                // Registering these ids sends taps on the state icon and checkbox to the item
                // child-click listener, not the row click.
                holder.addOnClickListener(ViewIds.icon_download_state);
                holder.addOnClickListener(ViewIds.checkbox);
                break;
            default:
                break;
        }
    }

    public void setEditMode(boolean enabled) {
        editMode = enabled;
        // Every row is rebound so each checkbox can be shown or hidden.
        notifyDataSetChanged();
    }

    public void destroy() {
    }

    public class DownloadViewHolder extends BaseViewHolder {
        public AppCompatImageView iconView;
        public AppCompatTextView titleView;
        public ProgressBar progressBar;
        public AppCompatTextView infoView;
        public AppCompatTextView stateView;
        public AppCompatImageView stateIconView;
        public MaterialCheckBox checkBox;

        public DownloadViewHolder(View parent) {
            super(parent);
            iconView = parent.findViewById(ViewIds.icon_file_type);
            titleView = parent.findViewById(ViewIds.title);
            progressBar = parent.findViewById(ViewIds.download_item_progress);
            infoView = parent.findViewById(ViewIds.info);
            stateView = parent.findViewById(ViewIds.state);
            stateIconView = parent.findViewById(ViewIds.icon_download_state);
            checkBox = parent.findViewById(ViewIds.checkbox);
        }

        public void bind(final DownloadInfo downloadInfo) {
            // The stored status is turned into a single flag; the switch below handles 1, 2, 4, 8,
            // 16 and 32.
            int status = DownloadStatus.toNetworkFlag(downloadInfo.getStatus());
            // Only a finished download (8) takes its icon from the saved file; every other status
            // uses an icon picked from the file name.
            if (status == 8) {
                FileUtils2.setFileIcon(context, downloadInfo.getFullSaveFilePath(), iconView);
            } else {
                ImageLoader.loadResource(context, FileUtils2.getFileIconResId(downloadInfo.getFileName()),
                        iconView);
            }
            titleView.setText(downloadInfo.getFileName());

            // The info line reads current/total, for example "1.2 MB/5.0 MB"; finished rows later
            // overwrite it with the total alone.
            String currentSize = FileSizeUtils.formatFileSize(context, downloadInfo.getCurrentBytes());
            String totalSize = FileSizeUtils.formatFileSize(context, downloadInfo.getTotalBytes());
            infoView.setText(currentSize + '/' + totalSize);

            // Each handled status sets the state text, state icon and progress bar; any other
            // status leaves them as the holder last showed them.
            switch (status) {
                case 2: // downloading
                    String fmtSpeed = FileSizeUtils.formatFileSize(context, downloadInfo.getSpeed());
                    // The speed is shown per second, for example 512 KB becomes "512 KB/s".
                    stateView.setText(String.format("%s/s", fmtSpeed));
                    stateIconView.setVisibility(View.VISIBLE);
                    // The pause icon appears only while downloading; paused, queued, error and
                    // retry rows show the start icon instead.
                    stateIconView.setImageResource(DrawableIds.download_pause);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(downloadInfo.getProgress());
                    break;
                case 4: // paused
                    stateIconView.setVisibility(View.VISIBLE);
                    stateIconView.setImageResource(DrawableIds.download_start);
                    stateView.setText(context.getString(StringResources.download_paused));
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(downloadInfo.getProgress());
                    break;
                case 1: // queued
                    stateView.setText(context.getString(StringResources.download_queued));
                    stateIconView.setVisibility(View.VISIBLE);
                    stateIconView.setImageResource(DrawableIds.download_start);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(downloadInfo.getProgress());
                    break;
                case 8: // downloaded
                    // A finished row hides the progress bar, shows the more-menu icon, and puts
                    // the creation date in place of a state label.
                    progressBar.setVisibility(View.GONE);
                    stateIconView.setVisibility(View.VISIBLE);
                    stateIconView.setImageResource(DrawableIds.ic_menu_more);
                    stateView.setText(dateFormat.format(new Date(downloadInfo.getCreateDate())));
                    infoView.setText(totalSize);
                    break;
                case 16: // error
                    stateIconView.setVisibility(View.VISIBLE);
                    stateIconView.setImageResource(DrawableIds.download_start);
                    stateView.setText(context.getString(StringResources.download_error));
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(downloadInfo.getProgress());
                    break;
                case 32: // retry
                    stateView.setText(context.getString(StringResources.download_retry));
                    stateIconView.setVisibility(View.VISIBLE);
                    stateIconView.setImageResource(DrawableIds.download_start);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(downloadInfo.getProgress());
                    break;
                default:
                    break;
            }
        }
    }
}
