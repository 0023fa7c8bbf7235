// Stand-in for ApiException of com.huawei.hms:base (Huawei Mobile Services), which no registry here
// serves: the error HMS calls fail with.
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
