/*
 * Builds the POST request that asks for a POS RPC session, describing the device and app as a form
 * body under nested pos_device_info keys. The body is built from ApplicationInformation when the
 * object is constructed. The caller supplies the headers, and the path is fixed.
 */
package com.stripe.stripeterminal.api

import com.stripe.okhttp3.FormBody
import com.stripe.okhttp3.Headers
import com.stripe.okhttp3.RequestBody
import com.stripe.stripeterminal.model.internal.ApplicationInformation

internal class GeneratePosRpcSessionRequest(
    appInfo: ApplicationInformation,
    override val headers: Headers
) : PostRequest() {

    override val body: RequestBody = buildBody(appInfo)

    override val path: String = PATH

    companion object {
        private const val PATH = "/v1/terminal/connection_tokens/generate_pos_rpc_session"
    }

    private fun buildBody(appInfo: ApplicationInformation): RequestBody {
        return FormBody.Builder().apply {
            // device_class is always sent as "POS". Each later field is added only when its string
            // is non-empty, so blank device or app details are left out of the form instead of
            // being sent as empty values.
            add("pos_device_info[device_class]", "POS")
            if (appInfo.deviceModel.isNotEmpty()) {
                add("pos_device_info[host_hw_version]", appInfo.deviceModel)
            }
            if (appInfo.deviceOsVersion.isNotEmpty()) {
                add("pos_device_info[host_os_version]", appInfo.deviceOsVersion)
            }
            if (appInfo.deviceUuid.isNotEmpty()) {
                add("pos_device_info[device_uuid]", appInfo.deviceUuid)
            }
            if (appInfo.appId.isNotEmpty()) {
                add("pos_device_info[app_model][app_id]", appInfo.appId)
            }
            if (appInfo.appVersion.isNotEmpty()) {
                add("pos_device_info[app_model][app_version]", appInfo.appVersion)
            }
            if (appInfo.deviceName.isNotEmpty()) {
                add("pos_device_info[hardware_model][pos_info][description]",
                    appInfo.deviceName)
            }
        }.build()
    }
}
