/*
 * Holds three String values that Gson reads or writes under the capitalised keys NewPassword,
 * UserId and ResetCode. These keys differ in case from the camel-case keys used by
 * ResetPassResponse.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ResetPasswordPojo;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordPayload {
    /**
     * Gson matches keys by exact case, so the JSON must use NewPassword, UserId and ResetCode. By
     * default, Gson leaves out any of the three that is still null when writing.
     */
    @SerializedName("NewPassword")
    private String newPassword;

    @SerializedName("UserId")
    private String userId;

    @SerializedName("ResetCode")
    private String resetCode;

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setResetCode(String resetCode) {
        this.resetCode = resetCode;
    }

    public String getResetCode() {
        return resetCode;
    }

    @Override
    public String toString() {
        return
                "ResetPasswordPayload{" +
                        "newPassword = '" + newPassword + '\'' +
                        ",userId = '" + userId + '\'' +
                        ",resetCode = '" + resetCode + '\'' +
                        "}";
    }
}
