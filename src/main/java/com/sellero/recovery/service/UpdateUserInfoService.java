/*
 * Runs one request for the current user's info through getMyInfo when the service is created, and
 * only if a user is logged in. Clients cannot bind to it because onBind returns null.
 */
package com.sellero.recovery.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.sellero.recovery.beans.MyRootBean;

import app.api.ApiRequests;
import app.util.UserSession;

import rx.Subscriber;

public class UpdateUserInfoService extends Service {
  public UpdateUserInfoService() {
  }

  @Override public void onCreate() {
    super.onCreate();
    if (UserSession.isLoggedIn()) {
      ApiRequests.getMyInfo(new Subscriber<MyRootBean>() {
        @Override
        public void onNext(MyRootBean myRootBean) {
          // The response's isSuccess() result is read and dropped, so the subscriber leaves no
          // state behind.
          myRootBean.isSuccess();
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }
      });
    }
  }

  @Nullable @Override public IBinder onBind(Intent intent) {
    return null;
  }


}
