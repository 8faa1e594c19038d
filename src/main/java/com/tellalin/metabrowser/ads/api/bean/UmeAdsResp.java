/*
 * Top-level envelope of an ads-config reply: a success flag, the UmeAdsData payload, and request
 * and error details. Every field besides success and data is a String, elapsedMilliseconds
 * included, so any numeric use of it needs parsing.
 */
package com.tellalin.metabrowser.ads.api.bean;

import androidx.annotation.Keep;

@Keep
public class UmeAdsResp {
    private boolean success;
    private UmeAdsData data;
    private String instanceId;
    private String errorCode;
    private String errorMessage;
    private String requestId;
    private String elapsedMilliseconds;
    private String exception;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public UmeAdsData getData() {
        return data;
    }

    public void setData(UmeAdsData data) {
        this.data = data;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getElapsedMilliseconds() {
        return elapsedMilliseconds;
    }

    public void setElapsedMilliseconds(String elapsedMilliseconds) {
        this.elapsedMilliseconds = elapsedMilliseconds;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    /**
     * A reply counts only when success is true and data is present. It does not call data.isValid,
     * so a valid reply can still carry a null or empty result list.
     */
    public boolean isValid() {
        return success && data != null;
    }
}
