/*
 * Holds one history row: id, title, URL and a favicon decoded from bytes, with item type 1 so the
 * adapter tells rows from type-0 date headers.
 */
package com.tellalin.browser.bookmarkhistory.history;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 表示一条历史记录的数据item
 */
public class HistoryItem implements MultiItemEntity {

    public long id;
    public String title;
    public String url;
    public Bitmap favicon;
    public int position;

    public HistoryItem(long id, String title,String url, byte[] favcion){
        this.id = id;
        this.title = title;
        this.url = url;
        // Null bytes, undecodable data or an out-of-memory decode all leave favicon null.
        if(favcion!=null){
            try {
                favicon = BitmapFactory.decodeByteArray(favcion,0,favcion.length);
            }catch (OutOfMemoryError error){

            }
        }
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
