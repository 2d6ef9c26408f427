package ads;

/**
 * Default AdLoader callback that drops the Boolean result, so loads may pass none.
 */
public final class IgnoreResult extends y5.j implements x5.l_2 {
    public static final IgnoreResult INSTANCE = new IgnoreResult(1);

    public IgnoreResult(int i) {
        super(i);
    }

    @Override
    public final Object h(Object obj) {
        ((Boolean) obj).booleanValue();
        return j5.l_2.a;
    }
}
