/*
 * Plays one video full screen, taking its address from an intent. Playback resumes from the
 * position saved in the play-history repository and saves it again on pause. When the device
 * supports picture-in-picture, a title-bar button shrinks the player into a small window. There,
 * the on-screen controller is removed and a single play, pause or replay remote action is shown.
 * That action sends a broadcast which PipControlReceiver turns into calls on the video view.
 * Player state changes swap this action, and lifecycle callbacks pause, resume and release the
 * player.
 */
package com.tellalin.tools.player;

import xyz.doikki.videoplayer.player.VideoViewManager;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Rational;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tellalin.commonview.base.BaseActivity;
import com.tellalin.tools.player.database.PlayInfoRepository;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsUtils;

import app.drawable2.DrawableRes;
import support.IdRes;
import support.LayoutRes;
import app.drawable2.PipActions;
import app.drawable2.PipParams;
import support.WindowUtils;

import factory.VideoPlayerFactory;

public class PlayerActivity extends BaseActivity {
   public VideoView videoView;
   public PlayInfoRepository historyDb;
   public StandardVideoController controller;
   public TitleView titleView;
   public BaseVideoView.OnStateChangeListener stateListener;

   public String videoUrl;
   public String videoTitle;
   /**
    * Read from the "internal" extra on each intent.
    */
   public boolean isInternal;
   //小窗口播放
   public PictureInPictureParams.Builder pipParamsBuilder;

   public boolean pipSupported;
   /**
    * Exists only while the activity is in picture-in-picture mode. It is registered on entering
    * and unregistered and nulled on leaving.
    */
   public PipControlReceiver pipReceiver;
   public boolean isStopped;//activity 是否进入stop 态

   /**
    * Maps the control_type extra to player calls: 1 starts, 2 pauses and 3 replays. These match
    * the control types passed to updatePipActions. A missing extra defaults to 0 and matches no
    * case.
    */
   public static class PipControlReceiver extends BroadcastReceiver {
      public final WeakReference<PlayerActivity> activityRef;

      public PipControlReceiver(PlayerActivity activity) {
         //采用弱引用持有activity
         this.activityRef = new WeakReference<>(activity);
      }

      @Override
      public void onReceive(Context context, Intent intent) {
         if (!"intent.action.media_control".equals(intent.getAction())) {
            return;
         }
         PlayerActivity activity = activityRef.get();
         // The broadcast can arrive after the activity has been collected or is finishing, so both
         // cases are ignored.
         if (activity == null || activity.isFinishing()) {
            return;
         }
         VideoView videoView = activity.videoView;

         switch (intent.getIntExtra("control_type", 0)) {
            case 2:
               videoView.pause();//暂停视频播放
               break;
            case 1:
               videoView.start();//开始视频播放
               break;
            case 3:
               videoView.replay(true);//重新播放
               break;
         }
      }
   }

   @Override
   public int getLayoutId() {
      return LayoutRes.activity_player;
   }

   @Override
   public void onCreate(Bundle saveInstanceState) {
      super.onCreate(saveInstanceState);
      AnalyticsUtils.logDebug("onCreate");
      // The order matters: the history repository is initialised first because the state listener
      // reads it, and initPlayer creates videoView and titleView, which handleIntent then uses.
      applyWindowFlags();
      historyDb = PlayInfoRepository.getInstance();
      historyDb.init(this.getApplicationContext());
      initPlayer();
      handleIntent(getIntent());
   }

   public final void applyWindowFlags() {
      // On Android 9 and later, the window's cutout handling is adjusted on a copy of the
      // attributes. It only takes effect once the attributes are set back on the window.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         WindowManager.LayoutParams params =
              getWindow().getAttributes();
         WindowUtils.applyCutoutMode(params,
              1);
         getWindow().setAttributes(params);
      }
   }

   public final boolean isPipSupported() {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
           getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      handleIntent(intent);
   }

   /**
    * Also called from onNewIntent, so a new intent replaces whatever is playing. When neither a
    * "url" extra nor intent data is present, the previous title and address are kept.
    */
   public final void handleIntent(Intent intent) {
      // 优先读取传入的 "url"；若没有，再使用 Intent Data
      String url = intent.getStringExtra("url");
      if (TextUtils.isEmpty(url)) {
         Uri uri = intent.getData();
         if (uri != null) {
            // Intent data carries no title, so the URI path stands in as the displayed title.
            videoTitle = uri.getPath();
            videoUrl = uri.toString();
         }
      } else {
         videoTitle = intent.getStringExtra("title");
         videoUrl = url;
      }
      isInternal = intent.getBooleanExtra("internal", false);

      // The player is released before the new address is set, so the old stream stops before the
      // new one starts.
      videoView.release();
      titleView.setTitle(videoTitle);
      videoView.setUrl(videoUrl);
      videoView.start();
   }

   public final void initPlayer() {
      // Lets playback start on a mobile network.
      VideoViewManager.instance().setPlayOnMobileNetwork(true);
      pipSupported = isPipSupported();
      videoView = findViewById(IdRes.player);
      videoView.setPlayerFactory(VideoPlayerFactory.create());
      videoView.startFullScreen();
      controller = new StandardVideoController(this);
      controller.addControlComponent(new CompleteView(this));//完成界面
      controller.addControlComponent(new ErrorView(this));//错误界面
      controller.addControlComponent(new PrepareView(this));//准备播放界面
      controller.addControlComponent(new GestureView(this));//滑动控制视图
      titleView = new TitleView(this);//标题
      // The float-window button lives inside the title view and opens picture-in-picture. It is
      // hidden on devices without picture-in-picture support.
      ImageView floatButton = titleView.findViewById(IdRes.iv_float_window);
      if (pipSupported) {
         floatButton.setVisibility(View.VISIBLE);
         floatButton.setOnClickListener(v -> enterPip());
      } else {
         floatButton.setVisibility(View.GONE);
      }
      controller.addControlComponent(titleView);
      VodControlView vodControlView = new VodControlView(this);//点播控制条
      controller.addControlComponent(vodControlView);
      controller.setEnableInNormal(true);//正常播放状态下可隐藏、显示控制条
      videoView.setVideoController(controller);
      stateListener = new BaseVideoView.OnStateChangeListener() {
         @Override
         public void onPlayStateChanged(int state) {
            switch (state) {
               // Once the player is prepared, it seeks to the saved position for this address. A
               // saved 0 or nothing saved leaves playback at the start.
               case 2:
                  //准备完成，恢复上次播放位置
                  long position = historyDb.getSavedPosition(videoUrl);
                  if (position > 0) {
                     videoView.seekTo(position);
                  }
                  break;
               case 3:
                  //播放中
                  updatePipActions(
                       DrawableRes.dkplayer_ic_action_pause,
                       "pause", 2,
                       2);
                  break;
               case 4:
                  //已暂停
                  updatePipActions(
                       DrawableRes.dkplayer_ic_action_play_arrow,
                       "play", 1,
                       1);
                  break;
               case 5:
                  //播放完成
                  updatePipActions(
                       DrawableRes.dkplayer_ic_action_replay,
                       "replay", 3,
                       3);
                  break;
            }
         }

         @Override
         public void onPlayerStateChanged(int playMode) {
         }
      };
      videoView.addOnStateChangeListener(stateListener);
   }

   /**
    * The listener is removed before release so no state callback reaches this activity while the
    * player is torn down.
    */
   public final void releasePlayer() {
      //退出界面移除listener
      videoView.removeOnStateChangeListener(stateListener);
      videoView.release();
   }

   /**
    * The activity only closes when controller.onBackPressed() returns false.
    */
   @Override
   public void onBackPressed() {
      if (!controller.onBackPressed()) {
         super.onBackPressed();
      }
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
   }

   @Override
   public void onPause() {
      super.onPause();
      AnalyticsUtils.logDebug("onPause");
      //小窗口模式下不暂停
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !isInPictureInPictureMode()) {
         videoView.pause();
      }
      //保存播放位置
      historyDb.savePosition(videoTitle, videoUrl, videoView.getCurrentPosition());
   }

   @Override
   public void onResume() {
      super.onResume();
      isStopped = false;
      videoView.resume();
      AnalyticsUtils.logDebug("onResume");
   }

   @Override
   public void onStart() {
      super.onStart();
      videoView.start();
      AnalyticsUtils.logDebug("onStart");
   }

   @Override
   public void onStop() {
      super.onStop();
      // Checked when picture-in-picture ends, to tell a closed small window from a return to full
      // screen.
      isStopped = true;
      videoView.pause();
      AnalyticsUtils.logDebug("onStop");
   }

   @Override
   public void onRestart() {
      super.onRestart();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      releasePlayer();
      AnalyticsUtils.logDebug("onDestroy");
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
   }

   @Override
   public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
      super.onPictureInPictureModeChanged(isInPictureInPictureMode);
   }

   //小窗口播放
   public final void enterPip() {
      if (isPipSupported()) {
         Rational aspectRatio = new Rational(16, 9);//宽高比
         pipParamsBuilder = PipParams.createBuilder();
         pipParamsBuilder.setAspectRatio(aspectRatio).build();
         enterPictureInPictureMode(pipParamsBuilder.build());
      }
   }

   /**
    * Does nothing unless picture-in-picture is supported, a builder exists and the activity is in
    * picture-in-picture mode. Each call replaces the actions with a single one whose broadcast
    * carries controlType.
    */
   public void updatePipActions(int resId, String title, int controlType, int requestCode) {
      if (!pipSupported) return;
      if (pipParamsBuilder == null) {
         return;
      }
      if (!isInPictureInPictureMode()) return;
      List<RemoteAction> actions = new ArrayList<>();
      Intent intent = new Intent("intent.action.media_control")
           .putExtra("control_type", controlType);
      int flags = 0;
      // Android 12 and later require each PendingIntent to declare whether it can be changed, so
      // it is marked immutable there.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         flags |= PendingIntent.FLAG_IMMUTABLE;
      }
      PendingIntent pendingIntent = PendingIntent.getBroadcast(
           this,
           requestCode,
           intent,
           flags);
      Icon icon = Icon.createWithResource(this, resId);
      actions.add(
           PipActions.createAction(
                icon,
                title,
                title,
                pendingIntent
           )
      );
      pipParamsBuilder.setActions(actions);
      setPictureInPictureParams(pipParamsBuilder.build());
   }

   @Override
   public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
      super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
      if (isInPictureInPictureMode) {
         //进入小窗口模式
         //移除控制器
         videoView.setVideoController(null);
         //添加广播接收器监听控制事件
         pipReceiver = new PipControlReceiver(this);
         // Android 14 and later require receivers registered at runtime to state whether they are
         // exported. Exported lets the broadcast sent by the system window's PendingIntent reach
         // this receiver.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(pipReceiver, new IntentFilter("intent.action.media_control"),
                 Context.RECEIVER_EXPORTED);
         } else {
            registerReceiver(pipReceiver, new IntentFilter("intent.action.media_control"));
         }
         // The playing-state callback may have fired before the mode changed, when
         // updatePipActions still returned early. So if the video is playing, the pause action is
         // set here.
         if (videoView.isPlaying()) {
            updatePipActions(
                 DrawableRes.dkplayer_ic_action_pause,
                 "pause", 2,
                 2);
         }
      } else {
         //退出小窗口
         unregisterReceiver(pipReceiver);
         pipReceiver = null;
         videoView.setVideoController(controller);
         //若之前在小窗口初始onStop 流程，则离开小窗口需要手动finish（）掉
         if (isStopped) {
            finish();
         }
      }
   }

}
