package ads;

/**
 * One holder per placement, each built from that placement's AdProvider constant. REQUEST has none
 * here because every AdLoader holds its own.
 */
public abstract class AdKeys {
    public static final j5.h_2 animationAd = p1.l_2.j(AdProvider.ANIMATION);

    public static final j5.h_2 backAd = p1.l_2.j(AdProvider.BACK);

    public static final j5.h_2 connectAd = p1.l_2.j(AdProvider.CONNECT);

    public static final j5.h_2 loadingAd = p1.l_2.j(AdProvider.LOADING);

    public static final j5.h_2 resultAd = p1.l_2.j(AdProvider.RESULT);

    public static final j5.h_2 rewardAd = p1.l_2.j(AdProvider.REWARD);

    public static final j5.h_2 routeAd = p1.l_2.j(AdProvider.ROUTE);

    public static final j5.h_2 stopAd = p1.l_2.j(AdProvider.STOP);

    public static final j5.h_2 waitingAd = p1.l_2.j(AdProvider.WAITING);
}
