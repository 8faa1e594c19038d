/*
 * Receives Firebase Cloud Messaging callbacks. New registration tokens are only logged. An
 * incoming message that carries a notification payload is split into its title, body, image link
 * and data fields and passed to AnalyticsManager. The data map's "messageType" chooses the call:
 * the large-style call also reads "bigTitle", "bigBody" and "largeIcon", and any other value uses
 * the plain call.
 */
package com.tellalin.metabrowser.notification;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import tracking.AnalyticsManager;

import java.util.Map;

import app.analytics.AnalyticsUtils;

/**
 * Fcm推送消息服务
 */
public class UmeFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String s) {
        AnalyticsUtils.logInfo("fcm_token=%s" ,s);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        AnalyticsUtils.logInfo("onMessageReceived:form=%s" , remoteMessage.getFrom());
        try {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            // Messages without a notification block, such as data-only messages, are logged above
            // and then dropped here.
            if(notification!=null){
                //标题
                String title = notification.getTitle();
                //内容
                String body = notification.getBody();
                //banner 展示图片之类的
                String  picLink =notification.getImageUrl() == null ? null : notification.getImageUrl().toString();
                //消息附带的数据
                Map<String, String> stringMap = remoteMessage.getData();
                //消息形式的 类型
                String msgType = stringMap.get("messageType");
                //自己的深度link
                String schemeLink = stringMap.get("link");
                // Calling equals on the constant keeps a missing "messageType" key (null) on the
                // plain branch instead of throwing.
                if ("largeStyle".equals(msgType)) {
                    //需要展示更大图片的
                    String bigTitle = stringMap.get("bigTitle");
                    String bigBody = stringMap.get("bigBody");
                    String largeIcon = stringMap.get("largeIcon");
                    AnalyticsManager.getInstance().showLargeStyleNotification(title,body,schemeLink,picLink,bigTitle,bigBody,largeIcon);
                } else {
                    AnalyticsManager.getInstance().showNotification(title,body,schemeLink,picLink);
                }
            }

        }catch (Exception e){
            // Any exception from reading the message or from the AnalyticsManager calls is caught
            // and printed here, so it does not leave this callback.
            e.printStackTrace();
        }

    }

    /**
     * Left empty, so nothing is done when this callback fires.
     */
    @Override
    public void onDeletedMessages() {

    }
}
