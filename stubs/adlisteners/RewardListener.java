// Stand-in for the mobile-ads SDK's user-earned-reward listener, passed to RewardedAd.show(activity, listener).
package adlisteners;

public interface RewardListener {
    void onUserEarnedReward();
}
