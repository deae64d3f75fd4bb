/*
 * Stand-in for Firebase's crash report: the fields its JSON holds.
 */
package report;

public final class CrashReport {
    public final String sdkVersion;
    public final String platform;
    public final String installationId;

    public CrashReport(String sdkVersion, String platform, String installationId) {
        this.sdkVersion = sdkVersion;
        this.platform = platform;
        this.installationId = installationId;
    }
}
