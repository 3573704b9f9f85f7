/*
 * Handles JPush callbacks for the app. On connect and on register, it reads the registration ID
 * and stores it locally under "pushId". If a user is logged in, it also sends the ID to the server
 * through writePush; on connect, this only happens when the connection succeeded. A notification
 * whose extras JSON has type 1 plays a sound when it arrives, and opens the order-detail screen
 * for the "orderId" in the extras when the user taps it.
 */
package com.sellero.recovery.push;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import app.api.ApiRequests;
import app.util.LocalStorage;
import app.util.UserSession;

import lib.base.app.core.ApiResponse;
import common.base.AppContextHolder;
import base.util.DebugLog;

import com.sellero.recovery.R;

import java.util.HashMap;

import rx.Subscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送router
 */

public class RecoveryReceiver extends JPushMessageReceiver {


  /**
   * Created on the first type-1 arrival and then kept, so later arrivals on this instance reuse
   * the same player.
   */
  public MediaPlayer player;

  @Override
  public void onCommandResult(Context context, CmdMessage cmdMessage) {
    super.onCommandResult(context, cmdMessage);
  }

  @Override public void onConnected(Context context, boolean isConnected) {
    super.onConnected(context, isConnected);
    // The ID is read from the SDK and saved even when isConnected is false, so the stored value is
    // refreshed on every connection change.
    String pushId = JPushInterface.getRegistrationID(AppContextHolder.getContext());
    LocalStorage.savePushValue(AppContextHolder.getContext(), "pushId", pushId);

    //链接之后
    if (UserSession.isLoggedIn()) {
      // The upload needs both a logged-in user and a live connection; after a disconnect only the
      // local copy is updated.
      if (isConnected) { //链接成功
        HashMap<String,String> map = new HashMap<>();
        map.put("pushId",pushId);
        // The subscriber only starts the request; none of its callbacks act on the response.
        ApiRequests.writePush(new Subscriber<ApiResponse>() {
          @Override
          public void onNext(ApiResponse apiResponse) {

          }

          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {

          }
        },map);
      }
    }


  }

  @Override
  public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    super.onNotifyMessageArrived(context, notificationMessage);
    int type = notificationMessage.notificationType;
    String extras = notificationMessage.notificationExtras;
    try {
      // Malformed extras, or a missing or non-integer "type", throw JSONException, which the catch
      // below prints, so no sound plays.
      JSONObject jsonObject = new JSONObject(extras);
      if (jsonObject.getInt("type") ==  1) {
        if (player == null) {
          // Built lazily from the raw resource.
          player = MediaPlayer.create(context, R.raw.pushwarn);
        }
        if (player.isPlaying()) {
          // restart from the beginning; a stopped player cannot be started again without prepare()
          player.seekTo(0);
        }
        // If the previous sound already finished, start() plays it again from the beginning.
        player.start();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    super.onNotifyMessageOpened(context, notificationMessage);
    String notificationExtras = notificationMessage.notificationExtras;
    DebugLog.log("点击推送通知的扩展消息是：" + notificationExtras);
    try {
      JSONObject jsonObject = new JSONObject(notificationExtras);
      if (jsonObject.getInt("type") ==  1) {
        // The target is resolved by action string. FLAG_ACTIVITY_NEW_TASK is needed because the
        // Context given to a receiver is not an Activity. A missing "orderId" throws JSONException
        // before startActivity runs.
        Intent intent = new Intent("com.sellero.recovery.ORDER_DETAIL");
        intent.putExtra("orderId",jsonObject.getString("orderId"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onRegister(Context context, String registrationId) {
    super.onRegister(context, registrationId);
    // The ID is re-read from JPushInterface rather than taken from the registrationId argument.
    String pushId = JPushInterface.getRegistrationID(AppContextHolder.getContext());
    LocalStorage.savePushValue(AppContextHolder.getContext(), "pushId", pushId);
    // Unlike onConnected, this upload depends only on the login state.
    if (UserSession.isLoggedIn()){
      HashMap<String,String> map = new HashMap<>();
      map.put("pushId",pushId);
      ApiRequests.writePush(new Subscriber<ApiResponse>() {
        @Override
        public void onNext(ApiResponse apiResponse) {

        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }
      },map);
    }
  }
}
