/*
 * Drives a real-name verification form: initView binds authEntity and the click handler to the
 * layout, then loadAuthInfo fills the form from saved details and switches the multi-state view.
 * Picking the front and back ID images goes through PictureSelector with request codes 101 and
 * 102, and the activity must forward its results to onActivityResult so the local paths get set.
 * Submitting validates the fields, fetches one upload token, uploads both images, and lets
 * SubmitHandler submit once both upload callbacks have raised uploadCount to 2. initView must run
 * before any click, because authEntity and messageView are created there.
 */
package app.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sellero.common.view.FeiLoadingDialog;
import com.sellero.recovery.R;
import com.sellero.recovery.beans.AuthRootBean;
import com.sellero.recovery.beans.GetQiniuRootBean;
import com.sellero.recovery.databinding.RealNameAuthBinding;
import com.sellero.recovery.entity.RealNameAuthEntity;

import app.util.image.loader.ImageLoader;
import base.helper.upload.QiniuUploader;
import base.util.PictureImageEngine;
import common.util.ToastUtils;
import base.util.DebugLog;
import base.util.ValidationUtils;
import base.util.UriUtils;
import app.service.LoginService;
import app.api.ApiRequests;
import app.util.UserSession;
import rx.Subscriber;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class RealNameAuthPresenter {
    private AppCompatActivity activity;
    private RealNameAuthBinding binding;
    private ImageView retryButton;

    private FeiLoadingDialog loadingDialog;
    private RealNameAuthEntity authEntity;
    /**
     * Message code each upload callback posts; SubmitHandler ignores any other what.
     */
    private static final int UPLOAD_FINISH = 201;
    /**
     * Local paths of the chosen images, set in onActivityResult; both must be non-empty before
     * validateInput starts an upload.
     */
    private String frontImagePath;
    private String backImagePath;
    private SubmitHandler handler = new SubmitHandler(this);
    /**
     * Remote URLs built from the upload keys; uploadImages resets them to null so a URL from an
     * earlier attempt cannot reach submitAuth.
     */
    private String frontImageUrl;
    private String backImageUrl;
    private TextView messageView;
    /**
     * A new counter is made for each submit attempt; the two upload callbacks raise it to 2 and
     * SubmitHandler moves it from 2 to 3.
     */
    private AtomicInteger uploadCount;
    /**
     * Sends the final parameters and calls back onSubmitSuccess.
     */
    private LoginService submitter;

    public RealNameAuthPresenter(RealNameAuthBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
        submitter = new LoginService(activity);
    }

    /**
     * The retry button in the error view reruns the same request as the first load.
     */
    private void onRetryClick(View v) {
        loadAuthInfo();
    }

    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.selectFrontImageButton:
                // Request code 101 must match the front-image case in onActivityResult; single
                // mode with a maximum of one keeps the result to a single item.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(PictureImageEngine.create())
                        .maxSelectNum(1)
                        .minSelectNum(0)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .compress(true)
                        .forResult(101);
                break;
            case R.id.selectBackImageButton:
                // Same picker setup as the front image, but with request code 102, which
                // onActivityResult maps to the back image.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(PictureImageEngine.create())
                        .maxSelectNum(1)
                        .minSelectNum(0)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .compress(true)
                        .forResult(102);
                break;
            case R.id.submitButton:
                validateInput();
                break;
            case R.id.changePhoneTextView:
                Intent intent = new Intent("com.sellero.recovery.CHANGE_PHONE");
                // Passes the cached user's phone; the result for code 103 reaches the activity,
                // and onActivityResult here only switches on 101 and 102.
                intent.putExtra("phone", UserSession.getCachedUser().getPhone());
                activity.startActivityForResult(intent, 103);
                activity.overridePendingTransition(R.anim.activity_anim_in, R.anim.activity_anim_out);
                break;
        }
    }

    /**
     * Finishing after starting the success screen keeps the back button from returning to the
     * form.
     */
    private void onSubmitSuccess() {
        Intent intent = new Intent("com.sellero.recovery.REAL_NAME_SUBMIT_SUCCESS");
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(R.anim.activity_anim_in, R.anim.activity_anim_out);
    }

    /**
     * Checks run in order and stop at the first failure with one toast, so an empty name plus a
     * bad ID number shows only the name message. Images are checked last, so an upload starts only
     * when every text field is present and the ID number passes ValidationUtils.
     */
    private void validateInput() {
        if (TextUtils.isEmpty(authEntity.getRealName())) {
            ToastUtils.show(activity, R.string.auth_input_name);
            return;
        }

        if (TextUtils.isEmpty(authEntity.getPhone())) {
            ToastUtils.show(activity, R.string.auth_input_phone);
            return;
        }

        String idNumber = authEntity.getIdNumber();
        if (TextUtils.isEmpty(idNumber)) {
            ToastUtils.show(activity, R.string.auth_input_id_number);
            return;
        }

        if (!ValidationUtils.isValidIdNumber(idNumber)) {
            ToastUtils.show(activity, R.string.auth_invalid_id_number);
            return;
        }

        if (TextUtils.isEmpty(frontImagePath)) {
            ToastUtils.show(activity, R.string.auth_select_front_image);
            return;
        }

        if (TextUtils.isEmpty(backImagePath)) {
            ToastUtils.show(activity, R.string.auth_select_back_image);
            return;
        }

        uploadImages();
    }

    public void initView() {
        // Error state of the multi-state view
        View errorView = binding.multiStateView.getView(1);
        messageView = errorView.findViewById(R.id.messageTextView);
        retryButton = errorView.findViewById(R.id.retryButton);
        retryButton.setOnClickListener(this::onRetryClick);

        // Created before loadAuthInfo because its onNext writes into this entity.
        authEntity = new RealNameAuthEntity();
        // The layout is bound to this entity, and validateInput and submitAuth read its getters.
        binding.setEntity(authEntity);
        binding.setOnClickListener(this::onViewClick);

        loadAuthInfo();
    }

    private void loadAuthInfo() {
        // State 3 is shown while the request runs; onNext switches to 0 or 1, onError to 1.
        binding.multiStateView.setViewState(3);
        // The keys are the same ones submitAuth sends, all with empty values.
        HashMap<String, Object> param = new HashMap<>();
        param.put("name", "");
        param.put("phone", "");
        param.put("idNumber", "");
        param.put("imageOne", "");
        param.put("imageTwo", "");

        ApiRequests.authenticate(new Subscriber<AuthRootBean>() {
            @Override
            public void onNext(AuthRootBean bean) {
                if (bean.isSuccess()) {
                    binding.multiStateView.setViewState(0);
                    if (bean.getData().getAuthInfo() != null) {
                        AuthRootBean.AuthInfoBean infoBean = bean.getData().getAuthInfo();
                        // Falls back to the cached user's phone when the saved record has none.
                        authEntity.setPhone(TextUtils.isEmpty(infoBean.getPhone()) ? UserSession.getCachedUser().getPhone() : infoBean.getPhone());
                        authEntity.setIdNumber(infoBean.getIdNumber());
                        authEntity.setRealName(infoBean.getName());
                    } else {
                        // No saved record: only the phone is prefilled, from the cached user.
                        authEntity.setPhone(UserSession.getCachedUser().getPhone());
                    }
                } else {
                    binding.multiStateView.setViewState(1);
                    // messageView sits in the state-1 view, so the server message shows there;
                    // onError leaves whatever text it had.
                    messageView.setText(bean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                binding.multiStateView.setViewState(1);
            }

            @Override
            public void onCompleted() {

            }
        }, param);
    }

    /**
     * Only RESULT_OK with codes 101 or 102 is handled; on cancel the earlier path and preview
     * stay.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> result;
            switch (requestCode) {
                case 101: {
                    result = PictureSelector.obtainMultipleResult(data);
                    if (result != null && !result.isEmpty()) {
                        LocalMedia media = result.get(0);
                        frontImagePath = media.getPath();
                        // The preview uses the path the picker returned; on API 29 and above the
                        // stored path is then replaced by UriUtils.getRealPath of it, and that
                        // replaced value is what gets uploaded.
                        ImageLoader.load(activity, frontImagePath, binding.frontImageView);
                        if (Build.VERSION.SDK_INT >= 29) {
                            Uri uri = Uri.parse(frontImagePath);
                            frontImagePath = UriUtils.getRealPath(uri);
                        }
                    } else {
                        // The path keeps its previous value, so validateInput still checks it.
                        ToastUtils.show(activity, "身份证正面照片选择失败");
                    }
                    break;
                }
                case 102: {
                    result = PictureSelector.obtainMultipleResult(data);
                    if (result != null && !result.isEmpty()) {
                        LocalMedia media = result.get(0);
                        backImagePath = media.getPath();
                        ImageLoader.load(activity, backImagePath, binding.backImageView);
                        if (Build.VERSION.SDK_INT >= 29) {
                            Uri uri = Uri.parse(backImagePath);
                            backImagePath = UriUtils.getRealPath(uri);
                        }
                    } else {
                        ToastUtils.show(activity, "身份证反面照片选择失败");
                    }
                    break;
                }
            }
        }
    }

    /**
     * Submits the auth info once both image uploads have finished.
     */
    private static class SubmitHandler extends Handler {
        /**
         * A weak reference lets the presenter be collected; a message arriving after that is
         * dropped by the null check below.
         */
        private WeakReference<RealNameAuthPresenter> presenterRef;

        public SubmitHandler(RealNameAuthPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            RealNameAuthPresenter presenter = presenterRef.get();
            if (msg.what == UPLOAD_FINISH && presenter != null) {
                // Each upload callback posts one message. Only the first message that finds both
                // uploads done (count 2) closes the dialog and submits: it moves the count to 3.
                // A failed upload leaves its URL null, and then nothing is submitted.
                if (presenter.uploadCount.compareAndSet(2, 3)) {
                    presenter.loadingDialog.dismiss();
                    if (presenter.frontImageUrl == null || presenter.backImageUrl == null) {
                        ToastUtils.show(presenter.activity, R.string.auth_upload_error);
                    } else {
                        presenter.submitAuth();
                    }
                }
            }
        }
    }

    /**
     * The URLs are the ones the upload callbacks of this submit set.
     */
    private void submitAuth() {
        Map<String, Object> param = new HashMap<>();
        param.put("name", authEntity.getRealName());
        param.put("phone", authEntity.getPhone());
        param.put("idNumber", authEntity.getIdNumber());
        param.put("imageOne", frontImageUrl);
        param.put("imageTwo", backImageUrl);
        // onSubmitSuccess is handed in as the callback, so the screen only moves on when submit
        // calls it.
        submitter.submit(param, this::onSubmitSuccess);
    }

    /**
     * Resetting the counter and both URLs before the token request means each attempt starts from
     * 0 and null.
     */
    private void uploadImages() {
        // A new dialog per attempt; it is closed by SubmitHandler, a refused token, or onError.
        loadingDialog = new FeiLoadingDialog.Builder().build(activity);
        loadingDialog.show();
        uploadCount = new AtomicInteger(0);
        frontImageUrl = null;
        backImageUrl = null;
        ApiRequests.getQiniuToken(new Subscriber<GetQiniuRootBean>() {
            @Override
            public void onNext(GetQiniuRootBean bean) {
                if (bean.isSuccess()) {
                    // One token serves both uploads, and both start without waiting on each other,
                    // so either callback may be the one that brings the count to 2.
                    String token = bean.getData().getToken();
                    DebugLog.log("正面图片：" + frontImagePath);
                    QiniuUploader.upload(frontImagePath, token, (key, info, response) -> {
                        // The count is raised before the outcome is checked, so a failed upload
                        // still counts toward the two and the handler closes the dialog.
                        uploadCount.incrementAndGet();
                        if (info.isOK()) {
                            // The stored URL is a fixed prefix followed by the key the upload
                            // returned.
                            frontImageUrl = "https://images.example/" + key;
                            DebugLog.log("身份证图片正面：" + frontImageUrl);
                        } else {
                            DebugLog.log(info.error);
                            DebugLog.log("身份证图片正面上传失败");
                        }
                        handler.sendEmptyMessage(UPLOAD_FINISH);
                    });

                    DebugLog.log("反面图片：" + backImagePath);
                    QiniuUploader.upload(backImagePath, token, (key, info, response) -> {
                        uploadCount.incrementAndGet();
                        if (info.isOK()) {
                            backImageUrl = "https://images.example/" + key;
                            DebugLog.log("身份证图片反面：" + backImageUrl);
                        } else {
                            DebugLog.log("身份证图片反面上传失败");
                        }
                        handler.sendEmptyMessage(UPLOAD_FINISH);
                    });
                } else {
                    // Token refused: no upload starts and the counter stays 0, so SubmitHandler
                    // never submits.
                    loadingDialog.dismiss();
                    ToastUtils.show(activity, bean.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The dialog is closed here since no upload callback will post a message.
                loadingDialog.dismiss();
                ToastUtils.show(activity, R.string.auth_upload_error);
            }
        });
    }
}
