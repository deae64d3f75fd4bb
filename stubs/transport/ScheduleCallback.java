/*
 * Stand-in for Firebase transport's completion callback: null when the work succeeded.
 */
package transport;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
