/*
 * Stand-in for the ad SDK's load error.
 */
package s1;

public final class j {
    public final int code;
    public final String message;

    public j(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
