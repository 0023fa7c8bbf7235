// Stand-in for HmsInstanceId of com.huawei.hms:push (Huawei Mobile Services), which no registry here
// serves. Only the members the app calls. There are no Huawei Mobile Services here, so no push token
// is issued: getToken fails with an ApiException, as the real one does without HMS Core.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public final class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS Core is not available");
    }
}
