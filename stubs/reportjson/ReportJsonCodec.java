/*
 * Stand-in for Firebase's crash report JSON encoder.
 */
package reportjson;

import org.json.JSONException;
import org.json.JSONObject;

import report.CrashReport;

/**
 * Encodes three report fields as JSON; the library's encoder writes every field.
 */
public final class ReportJsonCodec {
    public static final ReportJsonCodec encoder = new ReportJsonCodec();

    public final String encode(CrashReport report) {
        try {
            return new JSONObject()
                    .put("sdkVersion", report.sdkVersion)
                    .put("platform", report.platform)
                    .put("installationUuid", report.installationId)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
