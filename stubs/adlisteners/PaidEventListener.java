// Stand-in for the mobile-ads SDK's paid-event listener, wrapped in PaidEventListenerWrapper.
package adlisteners;

public interface PaidEventListener {
    void onPaidEvent(long valueMicros);
}
