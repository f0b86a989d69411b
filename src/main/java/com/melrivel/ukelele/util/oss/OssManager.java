/*
 * Holds one OSS client for the app. init must run first, as App.onCreate does, because client and
 * bucket stay null until then. uploadImages sends files from a worker thread and returns their
 * URLs through OssCallback on the main thread, and getUrl forms the URL of any stored key without
 * a network request.
 */
package com.melrivel.ukelele.util.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.melrivel.ukelele.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Uploads images to the OSS bucket and gives the URLs of stored objects. Endpoint, bucket and keys
 * come from the oss_* settings in res/values/strings.xml.
 */
public class OssManager {
    private static OssManager instance;
    private OSSClient client;
    private String bucket;

    public static synchronized OssManager getInstance() {
        if (instance == null) {
            instance = new OssManager();
        }
        return instance;
    }

    /**
     * Reads the bucket, endpoint and key pair from string resources and builds the client with the
     * default configuration.
     */
    public void init(Context context) {
        bucket = context.getString(R.string.oss_bucket);
        client = new OSSClient(context, context.getString(R.string.oss_endpoint),
                new OSSPlainTextAKSKCredentialProvider(context.getString(R.string.oss_access_key_id),
                        context.getString(R.string.oss_access_key_secret)), new ClientConfiguration());
    }

    /**
     * Uploads the files in order on a worker thread, then hands their URLs, in the same order, to
     * the callback on the main thread; null when any upload fails.
     */
    public void uploadImages(List<String> paths, OssCallback callback) {
        // Each call starts its own thread because putObject blocks until the upload finishes.
        new Thread(() -> {
            List<String> urls = new ArrayList<>();
            try {
                for (String path : paths) {
                    // For example, /sdcard/photo.jpg becomes "circle/<random uuid>_photo.jpg", so
                    // two files with the same name get different keys.
                    String key = "circle/" + UUID.randomUUID() + "_" + new File(path).getName();
                    client.putObject(new PutObjectRequest(bucket, key, path));
                    // URLs are added in the order of the paths, which keeps the result list
                    // index-aligned with the input.
                    urls.add(getUrl(key));
                }
            } catch (Exception e) {
                // One failure discards every URL gathered so far, so the callback gets null rather
                // than a partial list.
                urls = null;
            }
            // urls is reassigned in the catch, so an unchanging copy is needed for the lambda to
            // capture.
            List<String> result = urls;
            // The result is posted to the main looper so the callback can update views; an empty
            // path list results in an empty list.
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
        }).start();
    }

    public String getUrl(String fileId) {
        // The URL is formed from the bucket and key only, without signing.
        return client.presignPublicObjectURL(bucket, fileId);
    }
}
