// Stand-in for the mobile-ads SDK's paid-event listener, wrapped in p2.N0_2.
package adlisteners;

public interface PaidEventListener {
    void onPaidEvent(long valueMicros);
}
