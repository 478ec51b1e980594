/*
 * Declares the publish screen's contracts: a callback for image selection and upload results, and
 * a view that shows per-image upload progress and an error summary with total and success counts.
 */
package com.zebra.moment.publish;

import android.net.Uri;

import com.zebra.biz_common.BaseContract;

import java.util.HashMap;

public interface PublishContract {
    interface UploadCallback {
        void onImageSelected(Uri uri, int position);
        void onUploadResult(String remoteUrls, String errorImages, long cost, HashMap<Integer, String> urlMap);
    }

    interface PublishView extends BaseContract.LifecycleView<Void> {
        void showProgress(String imageName, int currentIndex, int total, int successCount);
        void showUploadError(int totalCount, int successCount, String errorImages);
    }
}
