/*
 * Puts one local file into Qiniu storage. upload makes a fresh random key and a fresh
 * UploadManager on each call, and uploadManager reads the system property each time, so changing
 * it affects the next upload. With the property set, the configured host becomes the only upload
 * host, overriding the zone the token would choose.
 */
package base.helper.upload;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.net.URI;
import java.util.UUID;

/**
 * Uploads files to Qiniu with a token from the app's server. The upload goes to the host that the
 * system property qiniu.upload.url names (e.g. http://127.0.0.1:8089); unset, Qiniu picks the host
 * from the token's bucket.
 */
public class QiniuUploader {
    public static final String UPLOAD_URL_PROPERTY = "qiniu.upload.url";

    /**
     * Uploads the file under a new random key. The handler gets that key, the ResponseInfo and the
     * answer on the main thread.
     */
    public static void upload(String filePath, String token, UpCompletionHandler handler) {
        // A UUID without its hyphens: 36 characters become 32 hex digits, so keys never repeat in
        // practice.
        String key = UUID.randomUUID().toString().replace("-", "");
        // The last argument null passes no UploadOptions, so the upload uses the SDK defaults.
        uploadManager().put(filePath, key, token, handler, null);
    }

    private static UploadManager uploadManager() {
        String url = System.getProperty(UPLOAD_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            return new UploadManager();
        }
        URI uri = URI.create(url);
        return new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{uri.getAuthority()}))
                .useHttps("https".equals(uri.getScheme()))
                .build());
    }
}
